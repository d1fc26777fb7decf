/*
 * Shows one message as a bottom-anchored dialog. onCreate inflates the layout and checks that the
 * three required child views exist, then wraps them in a binding. It fills the title and subtitle
 * from the message and lets a tap on the image close the dialog. If any required view is absent,
 * it throws instead of showing a partial layout.
 */
package coupon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_coupon.bean.MessageItemBean;

import androidx.viewbinding.ViewBindings;

import ui.binding.ImageTextItemBinding;

/**
 * 消息内容弹窗
 */
public final class CouponInfoDialog extends Dialog {
    /**
     * Supplies the title and content text; it is read only in onCreate, so it must be set when the
     * dialog is constructed.
     */
    public final MessageItemBean message;
    public ImageTextItemBinding binding;

    public CouponInfoDialog(Context context, MessageItemBean message) {
        super(context, R.style.CustomDialogScale);
        this.message = message;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        View rootView = this.getLayoutInflater().inflate(R.layout.dialog_content, null, false);
        // id is reassigned before each lookup, so when a view is missing the exception at the end
        // names the exact resource that failed.
        int id = R.id.backgroundImage;
        ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
        if (topImageView != null) {
            id = R.id.subtitleText;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView != null) {
                id = R.id.titleText;
                TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
                if (titleTextView != null) {
                    // The root is cast to RelativeLayout, so the layout's root element must be
                    // one.
                    this.binding = new ImageTextItemBinding((RelativeLayout) rootView, topImageView, subtitleTextView, titleTextView);
                    this.setContentView(this.binding.getRoot());
                    Window window = this.getWindow();
                    // Full width, content height and bottom gravity make the dialog sit along the
                    // bottom edge of the screen.
                    android.view.WindowManager.LayoutParams attrs = window.getAttributes();
                    attrs.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
                    attrs.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
                    attrs.gravity = Gravity.BOTTOM;
                    attrs.dimAmount = 0.7f; // 用于控制灰色覆盖层的透明度
                    window.setWindowAnimations(R.style.BottomDialogAnimation);

                    // 点击事件：顶部图片 退出按钮
                    binding.avatarImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            CouponInfoDialog.this.dismiss();
                        }
                    });

                    // 显示数据
                    binding.titleText.setText(message.getTitle());
                    binding.subtitleText.setText(message.getContent());
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's resource ID, so
        // getResourceName yields its full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
