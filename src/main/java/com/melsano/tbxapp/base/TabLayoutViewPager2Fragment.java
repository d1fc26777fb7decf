/*
 * Displays a single title. newInstance stores the title in the arguments bundle, and onCreateView
 * inflates the layout and binds its text view. onViewCreated then reads the title back and sets it
 * on that view. Keeping the title in the arguments lets the fragment system restore it when the
 * fragment is recreated.
 */
package com.melsano.tbxapp.base;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsano.tbxapp.fragment.BFrag;

import ui.binding.RelativeTextBinding;
import androidx.viewbinding.ViewBindings;

public class TabLayoutViewPager2Fragment extends BFrag implements View.OnClickListener {
    /**
     * Bundle key shared by newInstance, which writes the title, and onViewCreated, which reads it.
     */
    private static final String title_params = "title";
    public static final int DEFAULT_INDEX = 0;
    public RelativeTextBinding binding;

    //传入参数的方法
    public static TabLayoutViewPager2Fragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(title_params, title);
        TabLayoutViewPager2Fragment fragment = new TabLayoutViewPager2Fragment();
        // Arguments are set before the fragment is returned, so the title is available once its
        // view is created.
        fragment.setArguments(args);
        return fragment;
    }
	
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tab_v2, container, false);
        // A layout without tvTitle throws NullPointerException naming that resource.
        TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
        if (textView == null) {
            String resourceName = root.getResources().getResourceName(R.id.tvTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout layout = (RelativeLayout) root;
        binding = new RelativeTextBinding(layout, textView);
        return layout;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expects the fragment to have been created through newInstance. Without arguments this
        // bundle is null and the next line throws.
        Bundle bundle = getArguments();//获取传递过来的数据
        String title = bundle.getString(title_params);
        // binding was set in onCreateView, which runs before this callback.
        binding.textView.setText(title);
    }

    @Override
    public final void onClick(View v) {

    }
}
