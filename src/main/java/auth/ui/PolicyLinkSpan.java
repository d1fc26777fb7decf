/*
 * A clickable span tied to a single AuthWebDialog. Tapping it shows that dialog unless it is null
 * or already showing, and drawing styles the text in the configured link color without an
 * underline.
 */
package auth.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import core.AuthSdkManager;

/**
 * 隐私协议链接的点击事件
 */

public final class PolicyLinkSpan extends ClickableSpan {

    public final Context context;
    public final AuthConfig config;
    public final AuthWebDialog dialog;

    public PolicyLinkSpan(Context context, AuthConfig config, String text, String url, AuthWebDialog dialog){
        this.context = context;
        this.config = config;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        // Throws NullPointerException if config is null, before any dialog opens.
        config.getClass();
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        try {
            // Falls back to the Builder's default link color if the manager or config lookup
            // throws.
            ds.setColor(AuthSdkManager.getInstance(context).getAuthConfig().privacyLinkColor);
        } catch (Exception e) {
            ds.setColor(0xff0bbe06);
        }
    }
}
