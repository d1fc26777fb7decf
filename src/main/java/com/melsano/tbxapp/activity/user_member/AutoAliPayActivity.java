/*
 * Screen that builds its view by hand: it inflates its layout, wraps the included app bar in a
 * ProfileInfoBinding and the root in an IncludedInfoBinding, then sets the bar's subtitle and a
 * click handler on its avatar image. Other code opens it through launch.
 */
package com.melsano.tbxapp.activity.user_member;

import com.melsano.tbxapp.R;
import android.content.Intent;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.activity.BActivity;

import ui.binding.IncludedInfoBinding;
import ui.binding.ProfileInfoBinding;
import listeners.SignAgreementClickListener;
import androidx.viewbinding.ViewBindings;

public class AutoAliPayActivity extends BActivity {

    /**
     * Uses a plain explicit intent with no extras, so onCreate reads nothing from the intent.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AutoAliPayActivity.class));
    }

    public static final int ZERO_VALUE = 0;
    public IncludedInfoBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewBinding 初始化
        View view = getLayoutInflater().inflate(R.layout.activity_auto_ali_apy, null, false);
        View includedView = ViewBindings.findChildViewById(view, R.id.appBar);
        // findChildViewById returns null when the layout has no view with this ID, so the failure
        // names the missing resource instead of surfacing later as a bare null dereference.
        if (includedView == null) {
            String resourceName = view.getResources().getResourceName(R.id.appBar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ProfileInfoBinding includedInfo = ProfileInfoBinding.bind(includedView);
        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        LinearLayout layout = (LinearLayout) view;
        binding = new IncludedInfoBinding(layout, includedInfo);
        setContentView(layout);

        binding.includedInfo.subtitleText.setText("自动续费服务协议");

        // Taps on the app bar's avatar image go to SignAgreementClickListener, which gets this
        // activity and the argument 1.
        binding.includedInfo.avatarImage.setOnClickListener(new SignAgreementClickListener(this, 1));

    }
}
