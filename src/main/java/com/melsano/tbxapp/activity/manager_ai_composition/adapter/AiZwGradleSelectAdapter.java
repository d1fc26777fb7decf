/*
 * Lists grade options, filling one text view per row with the option's name, and keeps no
 * selection state of its own.
 */
package com.melsano.tbxapp.activity.manager_ai_composition.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_ai_composition.bean.ZwZwGradleBean;

public class AiZwGradleSelectAdapter extends BaseQuickAdapter<ZwZwGradleBean, BaseViewHolder> {

    public AiZwGradleSelectAdapter() {
        super(R.layout.item_ai_zw_gradle_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZwZwGradleBean item) {
        // Only the name is shown; no other field of the bean is read here.
        helper.setText(R.id.tvSelect,item.getName());

    }
}
