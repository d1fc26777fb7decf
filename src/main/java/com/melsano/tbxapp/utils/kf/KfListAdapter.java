/*
 * Row adapter for KfItemBean lists. Each row is inflated from item_kf and shows only the bean's
 * name in tvName; no other bean field is displayed.
 */
package com.melsano.tbxapp.utils.kf;

import com.melsano.tbxapp.utils.bean.KfItemBean;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;

public class KfListAdapter extends BaseQuickAdapter<KfItemBean, BaseViewHolder> {


    public KfListAdapter() {
        super(R.layout.item_kf);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull KfItemBean kfItemBean) {
        baseViewHolder.setText(R.id.tvName, kfItemBean.getName());
    }

}
