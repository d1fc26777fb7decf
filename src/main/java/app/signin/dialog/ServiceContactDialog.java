/*
 * Shows a cancelable dialog with a close icon and a submit button. Both buttons load the customer
 * service list through the stored callback; the close icon also dismisses the dialog first. The
 * constructor takes a ServiceContactCallback, which is the type both listeners cast the field back
 * to.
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

/**
 * 客服联系方式对话框
 */
public final class ServiceContactDialog extends Dialog {
    /**
     * Empty marker type. ServiceContactCallback must implement it so the constructor can store one
     * here.
     */
    public interface Callback {}

    /**
     * Both listeners read this on click; when it is null, the close icon only dismisses and the
     * submit button does nothing.
     */
    public final Callback callback;

    /**
     * Only ServiceContactCallback instances are accepted, which both listeners rely on when
     * casting the callback back.
     */
    public ServiceContactDialog(@NonNull Context context, ServiceContactCallback callback) {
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
        // A back press or an outside touch closes the dialog without reaching the callback.
        setCanceledOnTouchOutside(true);
        /*
          设置对话框要加载使用的视图布局
         */
        setContentView(R.layout.dialog_submit_info_success);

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
        ivClose.setOnClickListener(new DismissContactListener(this));
        // The submit button keeps the dialog showing while the service list loads.
        submitView.setOnClickListener(new ContactServiceListener(this));
    }
}
