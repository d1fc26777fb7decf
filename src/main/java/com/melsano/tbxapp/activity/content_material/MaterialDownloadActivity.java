/*
 * Shows the names of files in FileUtils' material directory in a list under a title bar, or a
 * no-data text instead. onCreate inflates the layout and looks up each required child view in
 * turn. It builds the binding only when all three exist, and otherwise throws with the name of the
 * first view not found. After setContentView it wires the back button, status bar, title and
 * adapter, then fills the list. An empty listing or any exception from listing counts as no data.
 */
package com.melsano.tbxapp.activity.content_material;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_material.adapter.FileNameAdapter;
import com.melsano.tbxapp.manager.FileUtils;

import ui.binding.ListWithTitleBinding;
import ui.binding.ProfileInfoBinding;
import androidx.viewbinding.ViewBindings;

public class MaterialDownloadActivity extends BActivity {
    public static final int DEFAULT_INDEX = 0;

    public ListWithTitleBinding binding;
    public FileNameAdapter adapter;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 手动绑定布局，缺少控件时按其id报错
        View root = getLayoutInflater().inflate(R.layout.activity_my_material, null, false);
        // missingId is moved forward before each lookup, so the exception at the end names exactly
        // the view that was not found.
        int missingId = R.id.appBar;
        View titleView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (titleView != null) {
            ProfileInfoBinding titleBar = ProfileInfoBinding.bind(titleView);
            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) root;
            missingId = R.id.lvList;
            ListView listView = (ListView) ViewBindings.findChildViewById(root, R.id.lvList);
            if (listView != null) {
                missingId = R.id.tvNoData;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.tvNoData);
                if (titleText != null) {
                    // The no-data view is passed as the binding's titleText, so titleText in this
                    // class means the empty-state message, not a heading.
                    binding = new ListWithTitleBinding(rootLayout, titleBar, listView, titleText);
                    setContentView(rootLayout);

                    binding.titleBar.avatarImage.setOnClickListener(new DownloadBackClickListener(this));
                    // 沉浸式状态栏
                    setStatusBarDark();

                    // 标题
                    binding.titleBar.subtitleText.setText("已下载资料");

                    // 设置数据源
                    adapter = new FileNameAdapter(this);
                    // The adapter is attached before it has items, so the list starts out empty
                    // until setItems runs below.
                    binding.listView.setAdapter(adapter);
                    try {
                        String materialDir = FileUtils.materialDir;
                        // The directory is listed here and listed again for setItems, so a file
                        // added between the two calls can show while the empty check missed it.
                        if (FileUtils.listFileNames(materialDir).size() == 0) {
                            binding.titleText.setVisibility(View.VISIBLE);
                        } else {
                            binding.titleText.setVisibility(View.GONE);
                            adapter.setItems(FileUtils.listFileNames(materialDir));
                        }
                    } catch (Exception e) {
                        // Any failure while listing, such as a missing directory, is shown the
                        // same way as an empty directory.
                        binding.titleText.setVisibility(View.VISIBLE);
                    }
                    // Returning here skips the throw below; execution reaches the throw only when
                    // one of the view lookups returned null.
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
