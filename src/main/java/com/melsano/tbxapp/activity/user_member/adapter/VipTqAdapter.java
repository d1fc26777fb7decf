/*
 * Binds each VipTqItemBean to a reusable list row that shows its icon resource, title and details.
 * A row is inflated once and its views are filled by xUtils injection into an ItemView holder.
 * That holder is kept as the row's tag, so later binds reuse it.
 */
package com.melsano.tbxapp.activity.user_member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.user_member.bean.VipTqItemBean;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class VipTqAdapter extends BaseFastAdapter<VipTqItemBean> {

    public VipTqAdapter(Context context) {
        super(context);
    }

    /**
     * When the list hands back a recycled row, its tag already holds the holder made at first
     * inflation, so no new view lookup is needed. getIcon must return a drawable resource id,
     * because it goes straight to setImageResource.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView;
        if (convertView == null) {
            itemView = new ItemView();
            convertView = getLayoutView(R.layout.adapter_vip_tq_item, parent);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }
        itemView.imgTqIcon.setImageResource(getItem(position).getIcon());
        itemView.tvTqPluginTitle.setText(getItem(position).getTitle());
        itemView.tvTqDetails.setText(getItem(position).getDetails());
        return convertView;
    }


    public class ItemView {
        @ViewInject(R.id.imgTqIcon)
        private ImageView imgTqIcon;
        @ViewInject(R.id.tvTqPluginTitle)
        private TextView tvTqPluginTitle;
        @ViewInject(R.id.tvTqDetails)
        private TextView tvTqDetails;

    }
}
