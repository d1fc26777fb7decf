/*
 * Shows a free partner page that has only a title bar: onCreate binds it, sets the title and makes
 * the left icon close the page through onClick.
 */
package com.melsano.tbxapp.activity.manager_r_code;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ui.binding.ContainerBinding;
import ui.binding.ItemDualIconBinding;
import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;

/**
 * 自由合伙人页面
 */
public class HhRActivity extends BActivity implements View.OnClickListener {

    public static final int NO_ID = 0;
    public ContainerBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_hhr, null, false);
        // appPar is the single required view; without it the page throws a NullPointerException
        // naming that resource.
        View titleView = ViewBindings.findChildViewById(rootView, R.id.appPar);
        if (titleView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.appPar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ItemDualIconBinding content = ItemDualIconBinding.bind(titleView);
        // The layout root must be a LinearLayout for this cast to succeed.
        LinearLayout layout = (LinearLayout) rootView;
        binding = new ContainerBinding(layout, content);
        setContentView(layout);

        //点击事件
        binding.content.leftIcon.setOnClickListener(this);
        //标题设置
        binding.content.subtitleText.setText("自由合伙人");

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clicks from any other view id are ignored.
        if (id == R.id.imgBack) {//返回
            finish();
        }
    }
}
