/*
 * Lists an order's documents as clickable names from ProductsDocuments items, using
 * item_super_c_purchasd_material rows with an injected holder kept in the view tag. Tapping a name
 * opens MaterialFileActivity for that document.
 */
package com.melsano.tbxapp.activity.SuperCombination.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.content_material.MaterialFileActivity;
import com.melsano.tbxapp.activity.user_order.bean.ProductsDocuments;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ScOrderMaterialAdapter extends BaseFastAdapter<ProductsDocuments> {


    public ScOrderMaterialAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ItemView itemView;
        if (convertView == null) {
            itemView = new ItemView();
            convertView = getLayoutView(R.layout.item_super_c_purchasd_material, parent);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }
        itemView.tv_material.setText(getItem(position).getName());
        // A new listener is set on every bind, so a recycled row opens the document at its current
        // position. getItem is read when the tap happens, and that item's id and name are passed
        // to launch.
        itemView.tv_material.setOnClickListener(view -> {
            MaterialFileActivity.launch(getContext(),getItem(position).getId(),
                    getItem(position).getName());

        });

        return convertView;
    }

    class ItemView{
        @ViewInject(R.id.tv_material)
        private TextView tv_material;

    }

}
