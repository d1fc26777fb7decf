/*
 * Fills one list cell per day entry with its day-of-month part, its weekday from TimeUtils, and
 * its signed flag as the selected state of an icon and its container.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_sign_return_cash.bean.SingDateBean;
import com.melsano.tbxapp.utils.TimeUtils;

public class ZeroPurchaseDayAdapter extends BaseQuickAdapter<SingDateBean.Days, BaseViewHolder> {


    public ZeroPurchaseDayAdapter() {
        super(R.layout.item_0_yuan_gou);
    }


    @Override
    protected void convert(BaseViewHolder helper, SingDateBean.Days item) {

        // Takes the third hyphen-separated part, so the day string must look like year-month-day;
        // with fewer than two hyphens this throws ArrayIndexOutOfBoundsException.
        helper.setText(R.id.tvDay, item.getDay().split("-")[2]);

        ImageView imgIsSinged = (ImageView) helper.getView(R.id.imgIsSinged);
        imgIsSinged.setSelected(item.isSinged());

        RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.relativeLayout);
        relativeLayout.setSelected(item.isSinged());

        helper.setText(R.id.tvWeek, TimeUtils.dateToWeek(item.getDay()));

    }
}
