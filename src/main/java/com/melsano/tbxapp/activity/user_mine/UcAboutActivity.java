/*
 * Shows an about screen. onCreate binds the layout, sets the header title, shows the version name
 * with a "V" prefix and picks the logo image from the app's channel value. One onClick handles
 * every tap. The header back view finishes the activity, and the two agreement links open
 * PrivacyProtocolLocalActivity with a title and an address passed as extras. The logo counts taps,
 * and the tenth one opens SystemConfigActivity. bindContentView must run first, because every
 * later line in onCreate reads the binding field it assigns.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.widget.RoundImageView;

import ui.binding.AboutBinding;
import ui.binding.ProfileInfoBinding;
import app.util2.NetworkUtil;
import androidx.viewbinding.ViewBindings;

public class UcAboutActivity extends BActivity implements View.OnClickListener {
    public AboutBinding binding;
    /**
     * Counts logo taps for this activity instance. It starts at zero and nothing here resets it,
     * so only the tap that brings it to exactly 10 opens SystemConfigActivity; taps 11 and later
     * fall through.
     */
    public int clickCount = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindContentView();

        // The activity is the single listener for all four views, and onClick tells them apart by
        // view id.
        binding.profile.avatarImage.setOnClickListener(
                this
        );
        binding.userAgreementLink.setOnClickListener(
                this
        );
        binding.privacyLink.setOnClickListener(
                this
        );
        binding.appLogo.setOnClickListener(
                this
        );

        setStatusBarDark();
        binding.profile.subtitleText.setText("关于我们");

        // The version name gets a "V" prefix before display; for example "2.3.1" becomes "V2.3.1".
        String versionName = NetworkUtil
                .getVersionName(
                        UcAboutActivity.this
                );
        binding.versionText.setText(
                "V" + versionName
        );

        // Putting the literal first in equals means a null channel takes the else branch and gets
        // the default icon instead of throwing.
        if ("vivo".equals(
                App
                        .instance
                        .channel
        )) {
            binding.appLogo.setImageResource(
                    R.mipmap.img_main_icon_vivo
            );

        } else {
            binding.appLogo.setImageResource(
                    R.mipmap.img_main_icon
            );
        }

        // Blanks the footer text view (the one with id tvDebug).
        binding.footerText.setText("");
    }

    /**
     * Inflates the layout, looks up its required views and sets it as the content view.
     */
    private void bindContentView() {
        // The layout is inflated with no parent and is not attached here; setContentView attaches
        // the root once every required child is found.
        View root = getLayoutInflater()
                .inflate(
                        R.layout.activity_about,
                        null,
                        false
                );
        // missingId is set to each view's id just before that view is looked up, so a failed
        // lookup leaves it naming that view. For example, if appBar and imgIcon exist but
        // llAgreement does not, the exception names llAgreement.
        int missingId = R.id.appBar;
        View header = ViewBindings.findChildViewById(root, R.id.appBar);
        if (header != null) {
            ProfileInfoBinding profile = ProfileInfoBinding.bind(header);
            missingId = R.id.imgIcon;
            RoundImageView appLogo = (RoundImageView) ViewBindings.findChildViewById(root, R.id.imgIcon);
            if (appLogo != null) {
                missingId = R.id.llAgreement;
                if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.llAgreement) != null) {
                    missingId = R.id.tvAppVersion;
                    TextView versionText = (TextView) ViewBindings.findChildViewById(root, R.id.tvAppVersion);
                    if (versionText != null) {
                        missingId = R.id.tvDebug;
                        TextView footerText = (TextView) ViewBindings.findChildViewById(root, R.id.tvDebug);
                        if (footerText != null) {
                            missingId = R.id.tvPrivacyStatement;
                            TextView privacyLink = (TextView) ViewBindings.findChildViewById(root, R.id.tvPrivacyStatement);
                            if (privacyLink != null) {
                                missingId = R.id.tvUserAgreement;
                                TextView userAgreementLink = (TextView) ViewBindings.findChildViewById(root, R.id.tvUserAgreement);
                                if (userAgreementLink != null) {
                                    // The layout's root must be a RelativeLayout, or this cast
                                    // throws ClassCastException.
                                    RelativeLayout layout = (RelativeLayout) root;
                                    binding = new AboutBinding(
                                            layout,
                                            profile,
                                            appLogo,
                                            versionText,
                                            footerText,
                                            privacyLink,
                                            userAgreementLink
                                    );
                                    setContentView(
                                            layout
                                    );
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some required child is absent. getResourceName turns the
        // numeric id into its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId))
        );
    }

    @Override
    public void onClick(View view) {
        // Taps are routed by the clicked view's id, and ids not listed are ignored by the default
        // case.
        switch (view.getId()) {
            case R.id.imgBack: {
                finish();

                break;
            }

            case R.id.imgIcon: {
                clickCount += 1;
                if (clickCount == 10) {
                    Intent intent = new Intent(
                            UcAboutActivity.this,
                            SystemConfigActivity.class
                    );
                    startActivity(
                            intent
                    );
                }

                break;
            }

            case R.id.tvUserAgreement: {
                Intent intent = new Intent(
                        UcAboutActivity.this,
                        PrivacyProtocolLocalActivity.class
                );
                // The target activity receives the page title and the address as the string extras
                // "title" and "url". Both link cases follow this same pattern.
                intent.putExtra(
                        "title",
                        "用户协议"
                );
                intent.putExtra(
                        "url",
                        api.ApiUrls.at("http://www.studyhub.example/index/index/user_agreement")
                );
                startActivity(
                        intent
                );

                break;
            }

            case R.id.tvPrivacyStatement: {
                Intent intent = new Intent(
                        UcAboutActivity.this,
                        PrivacyProtocolLocalActivity.class
                );
                intent.putExtra(
                        "title",
                        "隐私声明"
                );
                intent.putExtra(
                        "url",
                        api.ApiUrls.at("https://studyhub.example/index/index/privacy_policy_english")
                );
                startActivity(
                        intent
                );

                break;
            }

            default:
                break;
        }
    }
}
