/*
 * Shows a customer-service screen whose header title comes from the "title" intent extra. The
 * header back view finishes the activity. The copy label calls NetworkUtil.openCustomerService
 * with this activity and a fixed code string.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;

import ui.binding.HeaderContainerBinding;
import ui.binding.ProfileInfoBinding;
import app.util2.NetworkUtil;
import androidx.viewbinding.ViewBindings;

/**
 * 客服
 */
@Deprecated
public class UcCustomerServiceActivity extends BActivity implements View.OnClickListener {
    public HeaderContainerBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindContentView();

        Intent intent = getIntent();
        // getStringExtra returns null when the launching intent carries no "title" extra, and that
        // null is passed straight to setText.
        String title = intent
                .getStringExtra(
                        "title"
                );
        binding.header.subtitleText.setText(
                title
        );

        binding.header.avatarImage.setOnClickListener(
                this
        );
        binding.label.setOnClickListener(
                this
        );
    }

    /**
     * Inflates the layout, looks up its required views and sets it as the content view.
     */
    private void bindContentView() {
        View root = getLayoutInflater()
                .inflate(
                        R.layout.activity_customer_service,
                        null,
                        false
                );
        // Here missingId moves to tvCopy only after that lookup returns null, which has the same
        // effect as setting it beforehand: the message names the absent view.
        int missingId = R.id.appBar;
        View headerView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (headerView != null) {
            ProfileInfoBinding header = ProfileInfoBinding.bind(headerView);
            TextView label = (TextView) ViewBindings.findChildViewById(root, R.id.tvCopy);
            if (label != null) {
                // The layout's root must be a LinearLayout for this cast to succeed.
                LinearLayout layout = (LinearLayout) root;
                binding = new HeaderContainerBinding(
                        layout,
                        header,
                        label
                );
                setContentView(
                        layout
                );
                return;
            }
            missingId = R.id.tvCopy;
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
            case R.id.tvCopy: {
                NetworkUtil
                        .openCustomerService(
                                UcCustomerServiceActivity.this,
                                "TBX-0001"
                        );

                break;
            }
        }
    }
}
