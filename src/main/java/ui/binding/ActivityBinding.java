/*
 * Stores fourteen views exactly as passed and returns the NestedScrollView as the root. It sets no
 * listeners, text or state of its own, so all behaviour lies with the code that uses these fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.CustomEditText;

/**
 * View holder for the layout that MsgCodeLoginActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class ActivityBinding implements ViewBinding {
    /**
     * This is both getRoot's result and the first constructor argument. It is a NestedScrollView,
     * unlike the LinearLayout roots of the sibling bindings.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * phoneInput and codeInput are both CustomEditText, so only their position in the constructor
     * tells them apart.
     */
    @NonNull
    public final CustomEditText phoneInput;

    @NonNull
    public final CustomEditText codeInput;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView oneClickButton;

    @NonNull
    public final TextView wechatButton;

    @NonNull
    public final TextView passwordButton;

    /**
     * Its field type is TextView, so any checked state is reachable only through a cast to the
     * view actually passed.
     */
    @NonNull
    public final TextView agreeCheckBox;

    @NonNull
    public final TextView sendCodeButton;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView honorLoginButton;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final TextView registerText;

    @NonNull
    public final TextView userAgreementText;

    /**
     * Ten TextView arguments follow closeButton, from oneClickButton to userAgreementText. A
     * swapped pair among them still compiles, so the caller's order must match this list.
     */
    public ActivityBinding(@NonNull NestedScrollView rootView, @NonNull CustomEditText phoneInput, @NonNull CustomEditText codeInput, @NonNull ImageView closeButton, @NonNull TextView oneClickButton, @NonNull TextView wechatButton, @NonNull TextView passwordButton, @NonNull TextView agreeCheckBox, @NonNull TextView sendCodeButton, @NonNull TextView loginButton, @NonNull TextView honorLoginButton, @NonNull TextView privacyText, @NonNull TextView registerText, @NonNull TextView userAgreementText) {
        this.rootView = rootView;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.closeButton = closeButton;
        this.oneClickButton = oneClickButton;
        this.wechatButton = wechatButton;
        this.passwordButton = passwordButton;
        this.agreeCheckBox = agreeCheckBox;
        this.sendCodeButton = sendCodeButton;
        this.loginButton = loginButton;
        this.honorLoginButton = honorLoginButton;
        this.privacyText = privacyText;
        this.registerText = registerText;
        this.userAgreementText = userAgreementText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
