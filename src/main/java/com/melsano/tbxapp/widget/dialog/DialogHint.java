/*
 * Shows a centered two-button confirmation dialog whose prompt and button labels come from the
 * index passed at construction. onCreate maps each known index to fixed texts. Cancel only
 * dismisses, while confirm dismisses and then calls the optional no-argument callback.
 * setCancelable is never turned off here, so the back key closes the dialog without any callback.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.melsano.tbxapp.R;

public class DialogHint extends Dialog {

    /**
     * Set once in the constructor and read only by the switch in onCreate.
     */
    private int indexes;

    private OnCallBackListener onCallBackListener;

    /**
     * These values only select texts inside this class. DialogHintCancelable reuses some of the
     * same numbers for different prompts, so constants from the two classes are not
     * interchangeable.
     */
    public static final int INDEXES_HOME_PAGE_DELETE_BOOK = 1000;
    public static final int INDEXES_LOGOUT = 2000;
    public static final int INDEXES_VERSION_UPGRADE = 3000;
    public static final int INDEXES_INSTALL_APP = 4000;
    public static final int INDEXES_CLOSE = 5000;
    public static final int INDEXES_POINT_READING = 6000;
    public static final int INDEXES_VIP = 7000;
    public static final int INDEXES_DOWMLOAD = 8000;
    public static final int INDEXES_UPDATE = 9000;
    public static final int INDEXES_VIP_DOWNLOAD_MATERIAL = 10000;

    public interface OnCallBackListener {
        void callBack();
    }

    public DialogHint(Context context, int indexes, OnCallBackListener onCallBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.onCallBackListener = onCallBackListener;
        this.indexes = indexes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_hint);
        // The window attributes are edited in place to center the dialog and dim the area behind
        // it to 0.7.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7f;

        TextView tv_hint_context = (TextView) findViewById(R.id.tv_hint_context);
        TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) findViewById(R.id.tv_confirm);

        // An index with no case, such as INDEXES_UPDATE or any unknown number, keeps whatever
        // texts the layout itself defines.
        switch (indexes) {
            case INDEXES_CLOSE:
                tv_hint_context.setText("是否退出?");
                tv_cancel.setText("取消");
                tv_confirm.setText("退出");
                break;
            case INDEXES_LOGOUT:
                tv_hint_context.setText("确认退出登录?");
                tv_cancel.setText("取消");
                tv_confirm.setText("确认");
                break;
            case INDEXES_VERSION_UPGRADE:
                tv_hint_context.setText("发现新版本?");
                tv_cancel.setText("取消");
                tv_confirm.setText("升级");
                break;
            case INDEXES_INSTALL_APP:
                tv_hint_context.setText("是否现在安装?");
                tv_cancel.setText("取消");
                tv_confirm.setText("安装");
                break;
            case INDEXES_HOME_PAGE_DELETE_BOOK:
                tv_hint_context.setText("确认删除吗?");
                tv_cancel.setText("取消");
                tv_confirm.setText("确认");
                break;
            case INDEXES_POINT_READING:
                tv_hint_context.setText("是否退出点读学习?");
                tv_cancel.setText("继续学习");
                tv_confirm.setText("我要休息");
                break;
            case INDEXES_VIP:
                tv_hint_context.setText("当前课题需要开通VIP才能继续使用");
                tv_cancel.setText("取消");
                tv_confirm.setText("开通");
                break;
            case INDEXES_DOWMLOAD:
                tv_hint_context.setText("点读资源包需要下载或已更新?");
                tv_cancel.setText("取消");
                tv_confirm.setText("下载/更新");
                break;
            case INDEXES_VIP_DOWNLOAD_MATERIAL:
                tv_hint_context.setText("开通VIP?");
                tv_cancel.setText("取消");
                tv_confirm.setText("开通");
                break;
        }

        tv_cancel.setOnClickListener(view -> {
            dismiss();
        });
        // Dismiss runs first so the callback acts after this dialog has started closing. With a
        // null listener, confirm behaves like cancel.
        tv_confirm.setOnClickListener(view -> {
            dismiss();
            if (onCallBackListener != null) {
                onCallBackListener.callBack();
            }
        });
    }

    /**
     * The empty override makes focus changes do nothing in this dialog.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

}
