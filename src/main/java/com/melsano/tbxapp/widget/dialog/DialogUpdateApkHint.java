/*
 * Shows a centred update notice with a version label, a list of change notes and a confirm action
 * reported through onConfirm. The isForce flag decides in onCreate whether the user can leave
 * without confirming. In forced mode the cancel and close buttons are hidden and back and outside
 * taps are blocked, so confirm is the only on-screen way out.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.dialog.adapter.ApkUpdateAdapter;

/**
 * 更新提示
 */
@Deprecated
public class DialogUpdateApkHint extends Dialog {

    private OnCallBackListener onCallBackListener;
    private boolean isForce;
    private String note, versionName;

    public DialogUpdateApkHint(Context context, String versionName, boolean isForce, String note, OnCallBackListener callBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.onCallBackListener = callBackListener;
        this.isForce = isForce;
        this.note = note;
        this.versionName = versionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apk_update_hint);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7f;

        // 绑定控件
        TextView tvVersionName = findViewById(R.id.tvVersionName);
        ListView listViewJournal = findViewById(R.id.listViewJournal);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        ImageView imgClose = findViewById(R.id.img_close);

        // 设置控件
        tvVersionName.setText("发现新版本V" + versionName);  // 版本名
        // With null or empty notes no adapter is set, so the list stays empty.
        if (!TextUtils.isEmpty(note)) {
            // Splits only on the full-width comma. For example, "A，B，C" gives three rows, while
            // text using ASCII commas stays a single row.
            String[] tmp = note.split("，");
            listViewJournal.setAdapter(new ApkUpdateAdapter(getContext(), tmp));  // 日志
        }

        // 设置是否强制更新
        if (isForce) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            tvCancel.setVisibility(View.GONE);
            imgClose.setVisibility(View.GONE);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            tvCancel.setVisibility(View.VISIBLE);
            imgClose.setVisibility(View.VISIBLE);
        }


        // 监听事件
        tvCancel.setOnClickListener(view -> {
            dismiss();  // 取消关闭弹窗
        });
        // Dismisses before calling onConfirm, in both forced and optional mode.
        tvConfirm.setOnClickListener(view -> {
            dismiss();
            if (onCallBackListener != null)
                onCallBackListener.onConfirm();
        });

        imgClose.setOnClickListener(view -> {
            dismiss();
        });

    }


    /**
     * 回调
     */
    public interface OnCallBackListener {
        void onConfirm();   // 确认更新
    }
}
