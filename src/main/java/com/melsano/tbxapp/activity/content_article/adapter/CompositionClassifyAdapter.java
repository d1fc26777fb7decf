/*
 * Binds top-level CompositionClassifyBean items to a title row, starting from an empty list, with
 * single-selection highlighting. convert turns isSelect into the view's selected state, and
 * selectPosition resets every flag, sets one, then redraws all rows.
 */
package com.melsano.tbxapp.activity.content_article.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.content_article.bean.CompositionClassifyBean;

import java.util.ArrayList;

public class CompositionClassifyAdapter extends BaseQuickAdapter<CompositionClassifyBean, BaseViewHolder> {
    public CompositionClassifyAdapter() {
        super(R.layout.item_composition_classify_title, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CompositionClassifyBean item) {
        helper.setText(R.id.tv_classify_title, item.getName());
        helper.getView(R.id.tv_classify_title).setSelected(item.isSelect());
    }


    public void selectPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(position).setSelect(true);

        // A full refresh is needed because the previously selected row changed as well as the
        // chosen one.
        notifyDataSetChanged();

    }
}
