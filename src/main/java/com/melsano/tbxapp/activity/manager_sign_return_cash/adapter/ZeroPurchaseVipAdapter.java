/*
 * Lists products with name, description and price as single-choice rows. getView binds each
 * product into a recycled row, and selectPosition moves the one selected flag and redraws.
 * Selection lives in the beans themselves, so the row highlight follows whatever isSelect reports.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.manager_sign_return_cash.bean.SingProductsBean;
import com.melsano.tbxapp.utils.UiUtils;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ZeroPurchaseVipAdapter extends BaseFastAdapter<SingProductsBean> {


    public ZeroPurchaseVipAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView itemView;

        // Inflates and injects views only for a fresh row; recycled rows reuse the holder stored
        // in the tag, so every field must be reset on each bind.
        if (convertView == null) {

            itemView = new ItemView();
            convertView = UiUtils.getXml(getContext(), R.layout.item_0_yuan_gou_vip);

            x.view().inject(itemView, convertView);

            convertView.setTag(itemView);

        } else {

            itemView = (ItemView) convertView.getTag();

        }

        SingProductsBean item = getItem(position);

        itemView.tvName.setText(item.getName());
        itemView.tvDetails.setText(item.getDesc());
        itemView.tvPrice.setText(item.getPrice());

        // The badge is set both ways because rows are recycled; without the GONE branch a reused
        // row could keep showing it.
        if ("7".equals(item.getId())) {

            itemView.tvRecommend.setVisibility(View.VISIBLE);

        } else {

            itemView.tvRecommend.setVisibility(View.GONE);

        }

        itemView.relativeLayout.setSelected(item.isSelect());

        return convertView;
    }


    /**
     * Clears every item's flag before setting one, so at most one stays selected; position must be
     * a valid index into the list.
     */
    public SingProductsBean selectPosition(int position) {

        for (int i = 0; i < getCount(); i++) {

            getItem(i).setSelect(false);

        }

        getItem(position).setSelect(true);

        notifyDataSetChanged();

        return getItem(position);

    }


    class ItemView {

        @ViewInject(R.id.tvName)
        private TextView tvName;
        @ViewInject(R.id.tvDetails)
        private TextView tvDetails;
        @ViewInject(R.id.tvPrice)
        private TextView tvPrice;
        @ViewInject(R.id.tvRecommend)
        private TextView tvRecommend;
        @ViewInject(R.id.relativeLayout)
        private RelativeLayout relativeLayout;

    }


}
