/*
 * Binds a list of SCItemBean items to rows that show only each item's name. It inflates
 * item_material_parent once per new row and caches the injected views in that row's tag.
 */
package com.melsano.tbxapp.activity.SuperCombination.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class MultipleMaterialParentAdapter extends BaseFastAdapter<SCItemBean> {

    public MultipleMaterialParentAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView itemView;
        // A null convertView means no row is being recycled, so the layout is inflated and xUtils
        // injects the TextView once. Later calls reuse the holder stored in the tag.
        if(convertView==null){
            itemView=new ItemView();
            convertView=getLayoutView(R.layout.item_material_parent,parent);
            x.view().inject(itemView,convertView);
            convertView.setTag(itemView);
        }else {
            itemView=(ItemView) convertView.getTag();
        }
        itemView.tv_material.setText(getItem(position).getName());

        return convertView;
    }

    class ItemView{
        @ViewInject(R.id.tv_material)
        private TextView tv_material;

    }
}
