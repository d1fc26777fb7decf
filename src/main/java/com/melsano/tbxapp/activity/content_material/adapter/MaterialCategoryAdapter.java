/*
 * Lists material categories and opens MaterialFileActivity for the tapped one. Row views are
 * filled by xUtils @ViewInject into a CategoryViewHolder kept in each row's tag. Purchased items
 * get a "(已购)" prefix before the name. The public readBookId field decides which extras the opened
 * activity receives, so callers set it before the user taps.
 */
package com.melsano.tbxapp.activity.content_material.adapter;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.content_material.MaterialFileActivity;
import com.melsano.tbxapp.activity.content_material.bean.MaterialItemModel;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public final class MaterialCategoryAdapter extends ShareAdapter<MaterialItemModel> {
    /**
     * Empty selects the plain branch in CategoryClickListener; it is read at click time, so
     * setting it later also affects rows already shown.
     */
    public String readBookId = "";

    public MaterialCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        CategoryViewHolder categoryViewHolder;
        if (view == null) {
            categoryViewHolder = new CategoryViewHolder();
            view = inflateView(viewGroup, R.layout.item_material_parent);
            // Injection fills the holder's annotated fields from the inflated view, and the static
            // getters read those fields, so it must run before the first bind.
            x.view().inject(categoryViewHolder, view);
            view.setTag(categoryViewHolder);
        } else {
            categoryViewHolder = (CategoryViewHolder) view.getTag();
        }
        if (getItem(i).isPurchase()) {
            // A null or empty name yields just the "(已购)" prefix; the unpurchased branch passes
            // the name through as-is.
            CategoryViewHolder.getMaterialText(categoryViewHolder).setText("(已购)" + (TextUtils.isEmpty(getItem(i).getName()) ? "" : getItem(i).getName()));
        } else {
            CategoryViewHolder.getMaterialText(categoryViewHolder).setText(getItem(i).getName());
        }
        // A fresh listener per bind carries the current position into the tap handler of a
        // recycled row.
        CategoryViewHolder.getContainer(categoryViewHolder).setOnClickListener(new CategoryClickListener(i));
        return view;
    }

    public final class CategoryViewHolder {

        @ViewInject(R.id.linearLayout)
        private LinearLayout linearLayout;

        @ViewInject(R.id.tv_material)
        private TextView tv_material;

        public static TextView getMaterialText(CategoryViewHolder categoryViewHolder) {
            return categoryViewHolder.tv_material;
        }

        public static LinearLayout getContainer(CategoryViewHolder categoryViewHolder) {
            return categoryViewHolder.linearLayout;
        }
    }

    public final class CategoryClickListener implements View.OnClickListener {
        public int position = 0;

        public CategoryClickListener(int position) {
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            // Only taps on the container with id linearLayout navigate; taps delivered for any
            // other view are ignored.
            if (view.getId() == R.id.linearLayout) {
                // For example, with readBookId "" the activity gets isFromSuperCombination false
                // and an empty readBookId; with "b1" it gets true and "b1".
                if (TextUtils.isEmpty(readBookId)) {
                    Context context = MaterialCategoryAdapter.this.context;
                    String id = MaterialCategoryAdapter.this.getItem(position).getId();
                    String name = MaterialCategoryAdapter.this.getItem(position).getName();
                    // Both branches send the same four extras, id, name, isFromSuperCombination
                    // and readBookId, and differ only in the flag and the book id.
                    Intent intent = new Intent(context, MaterialFileActivity.class).putExtra("id", id);
                    intent.putExtra("name", name);
                    intent.putExtra("isFromSuperCombination", false);
                    intent.putExtra("readBookId", "");
                    context.startActivity(intent);
                } else {
                    Context context = MaterialCategoryAdapter.this.context;
                    String id = MaterialCategoryAdapter.this.getItem(position).getId();
                    String name = MaterialCategoryAdapter.this.getItem(position).getName();
                    String bookId = MaterialCategoryAdapter.this.readBookId;
                    Intent intent = new Intent(context, MaterialFileActivity.class).putExtra("id", id);
                    intent.putExtra("name", name);
                    intent.putExtra("isFromSuperCombination", true);
                    intent.putExtra("readBookId", bookId);
                    context.startActivity(intent);
                }

            }
        }
    }
}
