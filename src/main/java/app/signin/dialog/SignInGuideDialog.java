/*
 * Shows a cancelable guide dialog after a sign-in action. Its submit button runs
 * ConfirmSubmitListener, which goes through the stored SignInGuideCallback to open the
 * collection-info page and finish the sign-in activity. The close icon is handled by
 * ActionClickListener with the argument 1.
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
import com.melsano.tbxapp.activity.book_read_video.ActionClickListener;

/**
 * 签到指导对话框
 */
public final class SignInGuideDialog extends Dialog {
    /**
     * Empty marker type. SignInGuideCallback must implement it so the constructor can store one
     * here.
     */
    public interface Callback {}

    public static final int FLAG_NONE = 0;
    /**
     * ConfirmSubmitListener reads this on each click; when it is null, confirming does nothing.
     */
    public final Callback callback;

    public SignInGuideDialog(@NonNull Context context, SignInGuideCallback callback) {
        super(context, R.style.style_7f14012d);
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*
          设置对话框可取消
         */
        setCancelable(true);
        // A back press or an outside touch closes the dialog without calling the callback.
        setCanceledOnTouchOutside(true);
        /*
          设置对话框要加载使用的视图布局
         */
        setContentView(R.layout.dialog_sing_activity_success);

        /*
          设置显示对话框后后面内容的亮度
         */
        final Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.7f;

        // 初始化
        final ImageView ivClose = findViewById(R.id.btn_close);
        final TextView submitView = findViewById(R.id.btn_submit);

        // 设置监听器
        ivClose.setOnClickListener(new ActionClickListener(this, 1));
        submitView.setOnClickListener(new ConfirmSubmitListener(this));
    }
}
