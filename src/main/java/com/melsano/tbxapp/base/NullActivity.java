/*
 * Shows an empty page under a shared header. It inflates the layout, binds the header into an
 * ItemDualIconBinding, and wraps both in PageHolderBinding. It then points the header's left icon
 * at this activity's click handler. The listener exists only after onCreate completes, so onClick
 * cannot fire earlier.
 */
package com.melsano.tbxapp.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;

import ui.binding.ItemDualIconBinding;
import ui.binding.PageHolderBinding;
import androidx.viewbinding.ViewBindings;

public class NullActivity extends BActivity implements View.OnClickListener {
    public PageHolderBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_null, null, false);
        View header = ViewBindings.findChildViewById(root, R.id.appPar);
        // A layout without the header view throws NullPointerException naming that resource, so a
        // mismatch shows up as soon as the screen opens.
        if (header == null) {
            String resourceName = root.getResources().getResourceName(R.id.appPar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ItemDualIconBinding headerBinding = ItemDualIconBinding.bind(header);
        LinearLayout layout = (LinearLayout) root;
        binding = new PageHolderBinding(layout, headerBinding);
        setContentView(layout);

        binding.contentBinding.leftIcon.setOnClickListener(this);
        // Clears the subtitle so the header shows no text on this page.
        binding.contentBinding.subtitleText.setText("");
    }

    @Override
    public void onClick(View v) {
        // Only a view whose id is imgBack closes the screen. Clicks on any other view are ignored.
        if (v.getId() == R.id.imgBack) {
            finish();
        }
    }
}
