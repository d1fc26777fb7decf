/*
 * Shows a result dialog that cannot be cancelled; its tv_click button is wired to
 * OpenSignInListener. The callback passed in is kept in a final field that the listener reads on
 * click. Back presses and outside touches do not close the dialog; the button dismisses it and
 * moves on to the sign-in page.
 */
package app.signin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_sign_return_cash.SignDialogCallback;

/**
 * 返现金额结果对话框
 */
public final class ReturnCashDialog extends Dialog {
    /**
     * Empty marker type. SignDialogCallback must implement it, because the constructor assigns one
     * to a field of this type.
     */
    public interface Callback {}

    /**
     * May be null; the button then only dismisses the dialog.
     */
    public final Callback callback;

    public ReturnCashDialog(@NonNull Context context, SignDialogCallback callback) {
        super(context, R.style.style_7f14012d);
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*
          设置对话框不可取消
         */
        setCancelable(false);
        // With both cancel paths turned off, tv_click is the dialog's own way to close.
        setCanceledOnTouchOutside(false);
        /*
          设置对话框要加载使用的视图布局
         */
        setContentView(R.layout.dialog_qian_dao_ti_shi);

        /*
          设置显示对话框后后面内容的亮度
         */
        final Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // On the scale from 0 (no dimming) to 1 (black), 0.7 darkens the content behind the dialog
        // heavily.
        attributes.dimAmount = 0.7f;

        // 初始化
        final ImageView ivResult = findViewById(R.id.iv_result);
        final TextView titleView = findViewById(R.id.tv_title_text);
        final TextView tvText = findViewById(R.id.tv_text);
        final TextView tvClick = findViewById(R.id.tv_click);

        // 点击监听器
        tvClick.setOnClickListener(new OpenSignInListener(this));
    }
}
