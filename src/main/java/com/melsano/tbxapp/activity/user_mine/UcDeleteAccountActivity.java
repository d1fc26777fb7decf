/*
 * Shows the account-deletion screen. Tapping the agreement row flips the agreed flag and mirrors
 * it in the check image's selected state. The delete button proceeds only when agreed is true and
 * both MembershipDateUtils checks return false. In that case it shows a loading message and posts
 * to deleteAccountUrl through xUtils. The response goes to UcDeleteAccountCallback together with a
 * TypeToken for BRes<DataStrBean>. In every other case the delete button shows a toast and sends
 * nothing.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;
import com.melsano.tbxapp.manager.MembershipDateUtils;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import ui.binding.ImageTextRowBinding;
import ui.binding.ProfileInfoBinding;
import app.util2.ToastUtil;
import androidx.viewbinding.ViewBindings;

/**
 * 账号注销
 */
public class UcDeleteAccountActivity extends BActivity implements View.OnClickListener {
    /**
     * Starts false for each new activity instance, and the onClick toggle keeps imageView's
     * selected state equal to it.
     */
    public boolean agreed = false;
    public ImageTextRowBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindContentView();

        binding.header.subtitleText.setText("注销账号");

        binding.header.avatarImage.setOnClickListener(
                this
        );
        binding.container.setOnClickListener(
                this
        );
        binding.textView.setOnClickListener(
                this
        );
    }

    /**
     * Inflates the layout, looks up its required views and sets it as the content view.
     */
    private void bindContentView() {
        View root = getLayoutInflater()
                .inflate(
                        R.layout.activity_delete_account,
                        null,
                        false
                );
        // missingId follows each lookup in turn, so the exception below names the first required
        // view that the layout lacks.
        int missingId = R.id.appBar;
        View headerView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (headerView != null) {
            ProfileInfoBinding header = ProfileInfoBinding.bind(headerView);
            missingId = R.id.imgAgree;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imgAgree);
            if (imageView != null) {
                missingId = R.id.llAgree;
                LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llAgree);
                if (container != null) {
                    missingId = R.id.tvDeleteAccount;
                    TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.tvDeleteAccount);
                    if (textView != null) {
                        LinearLayout layout = (LinearLayout) root;
                        binding = new ImageTextRowBinding(
                                layout,
                                header,
                                imageView,
                                container,
                                textView
                        );
                        setContentView(
                                layout
                        );
                        return;
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId))
        );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack: {
                finish();
                break;
            }


            case R.id.llAgree: {
                // Flips the flag and sets the image's selected state to match, so a selector
                // drawable can show a checked or unchecked box.
                if (agreed) {
                    agreed = false;
                    binding.imageView.setSelected(
                            false
                    );

                } else {
                    agreed = true;
                    binding.imageView.setSelected(
                            true
                    );
                }

                break;
            }

            case R.id.tvDeleteAccount: {
                // The agreement is tested first, so a user who has not agreed sees the agreement
                // toast even when the membership checks would also block deletion.
                if (agreed) {
                    // Both checks must be false to continue. If either isWithinDateRange or
                    // isVipValid returns true, the VIP toast is shown instead and no request is
                    // sent.
                    if (!MembershipDateUtils
                            .isWithinDateRange()
                            && !MembershipDateUtils
                            .isVipValid()) {
                        showLoadingWithMessage(
                                "加载中.."
                        );

                        final RequestParams params = new RequestParams(
                                ApiUrls
                                        .deleteAccountUrl
                        );
                        // The two empty arrays add no business fields, but the request still
                        // passes through addEncryptedParams like the other requests in these
                        // screens.
                        addEncryptedParams(
                                params,
                                new String[]{

                                },
                                new String[]{

                                }
                        );

                        // The anonymous TypeToken subclass keeps the generic type
                        // BRes<DataStrBean> available at runtime, so Gson can parse the response.
                        // The callback receives this activity twice and the request URI.
                        x
                                .http()
                                .post(
                                        params,
                                        new UcDeleteAccountCallback(
                                                this,
                                                UcDeleteAccountActivity.this,
                                                params
                                                        .getUri(),
                                                new TypeToken<
                                                        BRes<
                                                                DataStrBean
                                                                >
                                                        >() {

                                                }
                                        )
                                );

                    } else {
                        ToastUtil
                                .show("您已是VIP会员暂不支持注销账号");
                    }

                } else {
                    ToastUtil
                            .show("请阅读并同意注意事项");
                }

                break;
            }
        }
    }
}
