/*
 * Binds each HistoryStBean to a record row showing a title, the textbook name and the date it was
 * added.
 */
package com.melsano.tbxapp.activity.manager_shua_ti.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.HistoryStBean;

public class HistoryStAdapter extends BaseQuickAdapter<HistoryStBean, BaseViewHolder> {


    public HistoryStAdapter() {
        super(R.layout.adapter_item_s_t_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryStBean item) {
        // When the catalog names are null or empty, the title falls back to the date, so the date
        // then shows twice.
        if (TextUtils.isEmpty(item.getCatalog_names())) {
            helper.setText(R.id.tvRecordTitle, item.getDate_added());
        } else {
            helper.setText(R.id.tvRecordTitle, item.getCatalog_names());
        }
        helper.setText(R.id.tvBookTitle,item.getTextbook_name());
        helper.setText(R.id.tvTime,item.getDate_added());

    }
}
