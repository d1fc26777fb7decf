/*
 * Shows a centered confirmation dialog that the user can close only through its two buttons, and
 * reports 0 for cancel and 1 for confirm. onCreate chooses the prompt and labels from one of three
 * index constants, and any other index keeps the layout's own texts. Both buttons dismiss the
 * dialog before calling the optional callback.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.melsano.tbxapp.R;

public class DialogHintCancelable extends Dialog {

    private int indexes;

    private OnCallBackListener onCallBackListener;


    /**
     * These numbers overlap DialogHint's constants but select different prompts; for example, 1000
     * here is not DialogHint's 1000 case.
     */
    public static final int INDEXES_VIP = 1000;
    public static final int INDEXES_RESOURCE_UPDATE = 2000;
    public static final int INDEXES_OPEN_FILE = 3000;

    public interface OnCallBackListener {
        void callBack(int result);
    }

    public DialogHintCancelable(Context context, int indexes, OnCallBackListener onCallBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.onCallBackListener = onCallBackListener;
        this.indexes = indexes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside taps are disabled, so the caller gets a 0 or 1 result unless the dialog
        // is dismissed from code.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_hint_cancelable);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7f;

        TextView tv_hint_context = (TextView) findViewById(R.id.tv_hint_context);
        TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) findViewById(R.id.tv_confirm);

        switch (indexes) {
            case INDEXES_VIP:
                tv_hint_context.setText("当前章节需要开通会员!");
                tv_cancel.setText("暂不开通");
                tv_confirm.setText("开通会员");
                break;
            case INDEXES_RESOURCE_UPDATE:
                tv_hint_context.setText("该课本点读数据已更新,新版本更完善,是否更新!");
                tv_cancel.setText("用旧版本");
                tv_confirm.setText("我要更新");
                break;
            case INDEXES_OPEN_FILE:
                tv_hint_context.setText("文件已下载,是否打开?");
                tv_cancel.setText("查看我的资料");
                tv_confirm.setText("现在打开");
                break;
        }
        tv_cancel.setOnClickListener(view -> {
            dismiss();
            if (onCallBackListener != null) {
                // 0 comes from tv_cancel, and the confirm handler below sends 1.
                onCallBackListener.callBack(0);
            }
        });
        tv_confirm.setOnClickListener(view -> {
            dismiss();
            if (onCallBackListener != null) {
                onCallBackListener.callBack(1);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

}
