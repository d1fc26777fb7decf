package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Back arrow of the auto-renewal agreement page (AutoAliPayActivity, kind 1): closes the page.
 */
public final class SignAgreementClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SignAgreementClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            ((Activity) target).finish();
        }
    }
}
