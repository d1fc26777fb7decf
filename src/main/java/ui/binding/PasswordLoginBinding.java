/*
 * Holds the password login screen's views as final fields so the screen code can wire inputs,
 * toggles and buttons without repeated lookups. The constructor is the only place values are set,
 * and getRoot exposes the layout given as the first argument.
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
 * View holder for the layout that PasswordLoginActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class PasswordLoginBinding implements ViewBinding {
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

    @NonNull
    public final ImageView captchaImage;

    /**
     * Typed as a plain TextView, not a checkable widget, so any checked state has to be kept
     * outside this class.
     */
    @NonNull
    public final TextView agreementCheck;

    @NonNull
    public final TextView forgetPasswordButton;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView privacyButton;

    @NonNull
    public final TextView registerButton;

    @NonNull
    public final TextView userAgreementButton;

    public PasswordLoginBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText phoneInput, @NonNull CustomEditText passwordInput, @NonNull CustomEditText captchaInput, @NonNull ImageView backButton, @NonNull ImageView passwordToggle, @NonNull ImageView captchaImage, @NonNull TextView agreementCheck, @NonNull TextView forgetPasswordButton, @NonNull TextView loginButton, @NonNull TextView closeButton, @NonNull TextView privacyButton, @NonNull TextView registerButton, @NonNull TextView userAgreementButton) {
        this.rootView = rootView;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.captchaInput = captchaInput;
        this.backButton = backButton;
        this.passwordToggle = passwordToggle;
        this.captchaImage = captchaImage;
        this.agreementCheck = agreementCheck;
        this.forgetPasswordButton = forgetPasswordButton;
        this.loginButton = loginButton;
        this.closeButton = closeButton;
        this.privacyButton = privacyButton;
        this.registerButton = registerButton;
        this.userAgreementButton = userAgreementButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
