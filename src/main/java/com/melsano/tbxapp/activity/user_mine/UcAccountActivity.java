/*
 * Shows the account screen. It binds the layout and wires four clickable views to one onClick.
 * Each time the activity starts, it shows the stored phone number, or the user id when no phone is
 * stored. When there is no phone, the bind-mobile row and its divider stay visible. Taps finish
 * the activity or open SetPasswordActivity, UserBindMobileActivity (through ActivityLauncher) or
 * UcDeleteAccountActivity. Because the display is refreshed in onStart rather than onCreate,
 * preference changes made while another activity was in front show up when this one returns to the
 * foreground.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ActivityLauncher;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_login.SetPasswordActivity;

import ui.binding.DetailBinding;
import ui.binding.ProfileInfoBinding;
import app.util2.UserPrefs;
import androidx.viewbinding.ViewBindings;

/**
 * 账号
 */
public class UcAccountActivity extends BActivity implements View.OnClickListener {
    public DetailBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindContentView();
        setStatusBarDark();

        binding.toolbarLayout.avatarImage.setOnClickListener(
                this
        );
        binding.contentLayout.setOnClickListener(
                this
        );

        binding.subtitleText.setOnClickListener(
                this
        );
        binding.titleText.setOnClickListener(
                this
        );

        // Sets the header title, which reads "账号密码".
        binding.toolbarLayout.subtitleText.setText("账号密码");
    }

    /**
     * Inflates the layout, looks up its required views and sets it as the content view.
     */
    private void bindContentView() {
        View root = getLayoutInflater()
                .inflate(
                        R.layout.activity_account,
                        null,
                        false
                );
        // missingId follows each lookup in turn, so the exception below names the first required
        // view that the layout lacks.
        int missingId = R.id.appBar;
        View header = ViewBindings.findChildViewById(root, R.id.appBar);
        if (header != null) {
            ProfileInfoBinding toolbarLayout = ProfileInfoBinding.bind(header);
            missingId = R.id.lineBindMobile;
            View divider = ViewBindings.findChildViewById(root, R.id.lineBindMobile);
            if (divider != null) {
                missingId = R.id.reUpdate;
                RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.reUpdate);
                if (contentLayout != null) {
                    missingId = R.id.tvBindMobile;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.tvBindMobile);
                    if (titleText != null) {
                        missingId = R.id.tvDestructionAccount;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, R.id.tvDestructionAccount);
                        if (subtitleText != null) {
                            missingId = R.id.tvUserNo;
                            TextView valueText = (TextView) ViewBindings.findChildViewById(root, R.id.tvUserNo);
                            if (valueText != null) {
                                // The layout's root must be a LinearLayout for this cast to
                                // succeed.
                                LinearLayout layout = (LinearLayout) root;
                                binding = new DetailBinding(
                                        layout,
                                        toolbarLayout,
                                        divider,
                                        contentLayout,
                                        titleText,
                                        subtitleText,
                                        valueText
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
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId))
        );
    }

    @Override
    public final void onStart() {
        super.onStart();

        try {
            // TextUtils.isEmpty is true for both null and "", so a missing phone preference and an
            // empty one both take this branch.
            if (TextUtils
                    .isEmpty(
                            UserPrefs
                                    .getStringPref(
                                            "phone"
                                    )
                    )) {
                // Without a phone number, the user id is shown in the same text view, and the
                // bind-mobile row and divider are made visible.
                binding.valueText.setText(
                        UserPrefs
                                .getStringPref(
                                        "userId"
                                )
                );


                binding.titleText.setVisibility(
                        View.VISIBLE
                );
                binding.divider.setVisibility(
                        View.VISIBLE
                );

            } else {
                binding.valueText.setText(
                        UserPrefs
                                .getStringPref(
                                        "phone"
                                )
                );

                // GONE removes the bind-mobile row and divider from layout entirely, so no blank
                // gap is left once a phone is stored.
                binding.titleText.setVisibility(
                        View.GONE
                );
                binding.divider.setVisibility(
                        View.GONE
                );
            }

        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    @Override
    public void onClick(View view) {
        // There is no default case, so taps on views with other ids do nothing.
        switch (view.getId()) {
            case R.id.imgBack: {
                finish();
                break;
            }

            case R.id.reUpdate: {
                startActivity(
                        new Intent(
                                currentActivity,
                                SetPasswordActivity.class
                        )
                );
                break;
            }

            case R.id.tvBindMobile: {
                ActivityLauncher
                        .startActivity(
                                currentActivity,
                                UserBindMobileActivity.class
                        );
                break;
            }

            case R.id.tvDestructionAccount: {
                startActivity(
                        new Intent(
                                currentActivity,
                                UcDeleteAccountActivity.class
                        )
                );
                break;
            }
        }
    }
}
