/*
 * Shows each CompositionListItemBean as a row with its title and content text, starting from an
 * empty list.
 */
package com.melsano.tbxapp.activity.content_article.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.content_article.bean.CompositionListItemBean;

import java.util.ArrayList;

public class CompositionListAdapter extends BaseQuickAdapter<CompositionListItemBean, BaseViewHolder> {
    public CompositionListAdapter() {
        super(R.layout.item_composition_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CompositionListItemBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Both texts are set on every bind so a recycled row never keeps a previous item's
        // content.
        helper.setText(R.id.tv_context, item.getContent());
    }
}
