/*
 * Keeps typed references to the views of a registration form: three CustomEditText inputs, two
 * ImageViews and five TextViews under a LinearLayout root. The constructor assigns each argument
 * to its field unchanged, and getRoot returns that root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.CustomEditText;

/**
 * View holder for the layout that RegisterActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class RegisterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomEditText phoneInput;

    @NonNull
    public final CustomEditText passwordInput;

    @NonNull
    public final CustomEditText captchaInput;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView passwordToggle;

    /**
     * agreementCheck is typed as a plain TextView, so no checked-state methods are available
     * through this field.
     */
    @NonNull
    public final TextView agreementCheck;

    @NonNull
    public final TextView sendCodeButton;

    @NonNull
    public final TextView privacyButton;

    @NonNull
    public final TextView registerButton;

    @NonNull
    public final TextView userAgreementButton;

    /**
     * Arguments are stored as passed, with no null check. The three inputs share one type and the
     * five text views another, so a swapped pair compiles and only shows up at run time.
     */
    public RegisterBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText phoneInput, @NonNull CustomEditText passwordInput, @NonNull CustomEditText captchaInput, @NonNull ImageView backButton, @NonNull ImageView passwordToggle, @NonNull TextView agreementCheck, @NonNull TextView sendCodeButton, @NonNull TextView privacyButton, @NonNull TextView registerButton, @NonNull TextView userAgreementButton) {
        this.rootView = rootView;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.captchaInput = captchaInput;
        this.backButton = backButton;
        this.passwordToggle = passwordToggle;
        this.agreementCheck = agreementCheck;
        this.sendCodeButton = sendCodeButton;
        this.privacyButton = privacyButton;
        this.registerButton = registerButton;
        this.userAgreementButton = userAgreementButton;
    }

    /**
     * Returns the LinearLayout given first, typed as View as the ViewBinding interface declares.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
