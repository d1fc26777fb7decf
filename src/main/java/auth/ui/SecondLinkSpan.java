/*
 * A clickable span for the second privacy link. On click, it opens the web dialog at index 1 of a
 * dialog list shared with the other link spans. When drawn, it shows link-colored text without an
 * underline.
 */
package auth.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;

import core.AuthSdkManager;

public final class SecondLinkSpan extends ClickableSpan {

    public final Context context;
    public final AuthConfig config;
    public final ArrayList<String> linkTexts;
    public final ArrayList<AuthWebDialog> linkDialogs;

    public SecondLinkSpan(Context context, AuthConfig config, ArrayList<String> texts, ArrayList<AuthWebDialog> dialogs){
        this.context = context;
        this.config = config;
        this.linkTexts = texts;
        this.linkDialogs = dialogs;
    }
    @Override
    public final void onClick(View v) {
        // Both lists need at least two entries, or this throws IndexOutOfBoundsException before
        // any dialog is shown.
        String second = linkTexts.get(1);
        config.getClass();
        config.getClass();
        if (linkDialogs.get(1) != null && !linkDialogs.get(1).isShowing()) {
            linkDialogs.get(1).show();
        }
    }
    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        try {
            // Falls back to 0xff0bbe06, the Builder's default link color, if the manager or config
            // lookup throws.
            ds.setColor(AuthSdkManager.getInstance(context).getAuthConfig().privacyLinkColor);
        } catch (Exception e) {
            ds.setColor(0xff0bbe06);
        }
    }
}
