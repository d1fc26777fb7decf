/*
 * Binds each CalendarBean to an item_calendar row, showing its day text, a history marker and a
 * selected state on the day label. refreshHistory and selectPosition change the beans and then
 * notify every row with a non-null payload. That payload sends each row through the partial branch
 * of onBindViewHolder, which refreshes only the marker and the selection, not the day text.
 */
package com.melsano.tbxapp.activity.manager_shua_ti.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.CalendarBean;

import java.util.List;

public class CalendarAdapter extends BaseQuickAdapter<CalendarBean, BaseViewHolder> {


    public CalendarAdapter() {
        super(R.layout.item_calendar);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarBean item) {
        // A null or empty day is shown as an empty label.
        helper.setText(R.id.tv_day, TextUtils.isEmpty(item.getDay()) ? "" : item.getDay());
        helper.getView(R.id.tvHave).setVisibility(item.isHaveHistory() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_day).setSelected(item.isSelect());

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full bind through convert. The non-empty payloads sent by the
        // methods below update only the marker and the selection, which must match what convert
        // sets.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            holder.getView(R.id.tvHave).setVisibility(getItem(position).isHaveHistory() ? View.VISIBLE : View.GONE);
            holder.getView(R.id.tv_day).setSelected(getItem(position).isSelect());
        }
    }

    /**
     * Marks each item whose day string equals any entry in list, with list size times item count
     * comparisons. It only sets flags and never clears them. A null entry in list throws on
     * equals. Example: ["3","17"] marks the items whose day is "3" or "17".
     */
    public void refreshHistory(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < getItemCount(); j++) {
                if (list.get(i).equals(getItem(j).getDay())) {
                    getItem(j).setHaveHistory(true);
                }
            }
        }
        notifyItemRangeChanged(0, getItemCount(), "");
    }

    /**
     * Clears every selection, then selects one item, so at most one day stays selected; position
     * must be a valid index.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            getItem(i).setSelect(false);
        }
        getItem(position).setSelect(true);
        notifyItemRangeChanged(0, getItemCount(),"");
    }
}
