package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.RoundImageView;

/**
 * View holder for the layout that UcAboutActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class AboutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProfileInfoBinding profile;

    @NonNull
    public final RoundImageView appLogo;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView privacyLink;

    @NonNull
    public final TextView userAgreementLink;

    public AboutBinding(@NonNull RelativeLayout rootView, @NonNull ProfileInfoBinding profile, @NonNull RoundImageView appLogo, @NonNull TextView versionText, @NonNull TextView footerText, @NonNull TextView privacyLink, @NonNull TextView userAgreementLink) {
        this.rootView = rootView;
        this.profile = profile;
        this.appLogo = appLogo;
        this.versionText = versionText;
        this.footerText = footerText;
        this.privacyLink = privacyLink;
        this.userAgreementLink = userAgreementLink;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
