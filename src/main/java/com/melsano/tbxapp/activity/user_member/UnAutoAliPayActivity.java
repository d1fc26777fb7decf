/*
 * Screen that builds its view by hand: it inflates its layout, binds the included app bar as a
 * ProfileInfoBinding inside a TitleOnlyBinding, sets the bar's subtitle and hands avatar taps to
 * NavClickListener. Other code opens it through launch, which passes no extras.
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
import com.melsano.tbxapp.activity.manager_ai_agent_chat.NavClickListener;

import ui.binding.ProfileInfoBinding;
import ui.binding.TitleOnlyBinding;
import androidx.viewbinding.ViewBindings;

public class UnAutoAliPayActivity extends BActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, UnAutoAliPayActivity.class));
    }

    public static final int ZERO_VALUE = 0;
    public TitleOnlyBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewBinding 初始化
        View view = getLayoutInflater().inflate(R.layout.activity_un_auto_ali_apy, null, false);
        View includedView = ViewBindings.findChildViewById(view, R.id.appBar);
        // Fails with the missing resource's name when the layout has no app bar view, instead of
        // failing later on a null binding.
        if (includedView == null) {
            String resourceName = view.getResources().getResourceName(R.id.appBar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ProfileInfoBinding titleBar = ProfileInfoBinding.bind(includedView);
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout layout = (LinearLayout) view;
        binding = new TitleOnlyBinding(layout, titleBar);
        setContentView(layout);

        binding.titleBar.subtitleText.setText("解除自动续费服务");

        binding.titleBar.avatarImage.setOnClickListener(new NavClickListener(this, 1));

    }
}
