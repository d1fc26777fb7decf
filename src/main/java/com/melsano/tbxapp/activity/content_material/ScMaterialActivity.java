/*
 * Lists the study-material documents passed in from a selected combination. onCreate inflates the
 * layout and requires both the app bar and the list view. It then reads a parcelable item list and
 * a read-book id from the intent. The document id, purchase flag and name of each item are copied
 * into a MaterialItemModel for the MaterialCategoryAdapter, which also receives the read-book id.
 * If a required view is missing, onCreate throws a NullPointerException that names it.
 */
package com.melsano.tbxapp.activity.content_material;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean;
import com.melsano.tbxapp.activity.content_material.adapter.MaterialCategoryAdapter;
import com.melsano.tbxapp.activity.content_material.bean.MaterialItemModel;

import java.util.ArrayList;

import ui.binding.ListWithHeaderBinding;
import ui.binding.ProfileInfoBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 资料的目录页面
 */
public class ScMaterialActivity extends BActivity {

    final static public int defaultIndex = 0;
    public ListWithHeaderBinding binding;

    public ArrayList<SCItemBean> selectedItems;
    public MaterialCategoryAdapter adapter;
    /**
     * The empty default is overwritten in onCreate by the intent extra, which is null when that
     * extra is absent.
     */
    public String readBookId = "";

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The root must be a LinearLayout, because it is cast to one before the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_super_combination_list_material, null, false);
        int missingId = R.id.appBar;
        View headerView = ViewBindings.findChildViewById(view, R.id.appBar);
        if (headerView != null) {
            ProfileInfoBinding header = ProfileInfoBinding.bind(headerView);
            LinearLayout root = (LinearLayout) view;
            ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.lvList);
            if (listView != null) {
                binding = new ListWithHeaderBinding(root, header, listView);
                setContentView(root);

                //标题栏返回键
                binding.headerBinding.avatarImage.setOnClickListener(new ScMaterialBackClickListener(this));

                //设置状态栏样式
                setStatusBarDark();
                //获取intent
                Intent intent = getIntent();
                // This is null when the intent has no "list" extra. In that case the loading step
                // below is skipped and no items are set on the adapter.
                selectedItems = intent.getParcelableArrayListExtra("list");
                readBookId = intent.getStringExtra("readBookId");
                //设置标题
                binding.headerBinding.subtitleText.setText("学习资料");
                binding.headerBinding.divider.setBackgroundResource(R.color.placeholder);

                adapter = new MaterialCategoryAdapter(this);
                // The id is handed over before any items are set, and a null id is passed on as it
                // is.
                adapter.readBookId = readBookId;
                binding.listView.setAdapter(adapter);

                //装载子项
                if (selectedItems != null) {
                    // A fresh model list is built in the same order as the beans; for example, two
                    // beans become two models, at indexes 0 and 1.
                    ArrayList<MaterialItemModel> items = new ArrayList<>();
                    for (int i = 0; i < selectedItems.size(); i++) {
                        SCItemBean bean = selectedItems.get(i);
                        MaterialItemModel model = new MaterialItemModel();
                        model.setId(bean.getDocument_id());
                        model.setIs_buy(bean.getIs_buy());
                        model.setName(bean.getName());
                        items.add(model);
                    }
                    // An empty list from the intent still reaches setItems, as an empty model
                    // list.
                    adapter.setItems(items);
                }
                // Returning here skips the missing-view exception; the code reaches this line only
                // when both views exist.
                return;
            }
            // This line is reached only when the header exists but the list view is missing.
            missingId = R.id.lvList;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
