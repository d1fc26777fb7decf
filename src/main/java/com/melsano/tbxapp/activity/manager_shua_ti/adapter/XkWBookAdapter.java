/*
 * Lists XkWBookItemBean items, showing only each item's name in the title view.
 */
package com.melsano.tbxapp.activity.manager_shua_ti.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.XkWBookItemBean;

public class XkWBookAdapter extends BaseQuickAdapter<XkWBookItemBean, BaseViewHolder> {


    public XkWBookAdapter() {
        super(R.layout.adapter_item_xkw_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, XkWBookItemBean item) {
        helper.setText(R.id.tvTitle, item.getName());
    }


}
