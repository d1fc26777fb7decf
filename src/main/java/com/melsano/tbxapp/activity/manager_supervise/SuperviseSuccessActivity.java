/*
 * Shows the purchase-success screen with a title bar and a button that copies a fixed code to the
 * clipboard. onCreate binds the views by hand and throws, naming the missing view, if one is
 * absent. onClick then handles back and copy.
 */
package com.melsano.tbxapp.activity.manager_supervise;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;

import ui.binding.HeaderTextBinding;
import ui.binding.ProfileInfoBinding;
import app.util2.NetworkUtil;

@Deprecated
public class SuperviseSuccessActivity extends BActivity implements View.OnClickListener{

    public static final int resultCode = 0;
    public HeaderTextBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 手动绑定布局中的控件，缺少控件时抛出带资源名的异常
        View root = getLayoutInflater().inflate(R.layout.activity_supervise_success, null, false);
        // missingId is advanced before each lookup, so the final throw names whichever view was
        // not found.
        int missingId = R.id.appBar;
        View titleBarView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (titleBarView != null) {
            ProfileInfoBinding titleBar = ProfileInfoBinding.bind(titleBarView);
            missingId = R.id.tvContent;
            // tvContent and tvHint must exist but are not kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(root, R.id.tvContent) != null) {
                missingId = R.id.tvHint;
                if ((TextView) ViewBindings.findChildViewById(root, R.id.tvHint) != null) {
                    missingId = R.id.tvIkNow;
                    TextView copyButton = (TextView) ViewBindings.findChildViewById(root, R.id.tvIkNow);
                    if (copyButton != null) {
                        // Assumes the layout root is a LinearLayout.
                        LinearLayout rootLayout = (LinearLayout) root;
                        binding = new HeaderTextBinding(rootLayout, titleBar, copyButton);
                        setContentView(rootLayout);

                        setStatusBarDark();
                        binding.titleBar.titleText.setText("购买成功");
                        // Registered before return, so onClick only runs once binding is fully
                        // set.
                        binding.titleBar.avatarImage.setOnClickListener(this);
                        binding.copyButton.setOnClickListener(this);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvIkNow:
                // Copies the same value that SuperviseActivity1.JsBridge.copyWxCode copies.
                NetworkUtil.copyToClipboard(currentActivity, "HELP-0001");
                break;
        }
    }

}
