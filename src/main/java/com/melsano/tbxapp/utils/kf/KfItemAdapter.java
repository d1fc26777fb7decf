/*
 * List adapter for customer service entries. Each row uses layout_kf_item and shows the entry's
 * name in tvNick; items are cast to KfItemBean, so any other type throws.
 */
package com.melsano.tbxapp.utils.kf;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.utils.bean.KfItemBean;

import adapter.BaseListAdapter;

public final class KfItemAdapter
        extends BaseListAdapter {

    public KfItemAdapter() {
        super(R.layout.layout_kf_item, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        helper.setText(R.id.tvNick, ((KfItemBean) item).getName());
    }
}
