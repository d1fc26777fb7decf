/*
 * Binds Children items to a title row and keeps at most one of them marked selected. convert
 * copies the name and mirrors isSelect onto the view's selected state, and selectPosition rewrites
 * the flags across the whole list and redraws it.
 */
package com.melsano.tbxapp.activity.content_article.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.content_article.bean.CompositionClassifyBean;

public class CompositionChildClassifyAdapter extends BaseQuickAdapter<CompositionClassifyBean.Children, BaseViewHolder> {
    public CompositionChildClassifyAdapter() {
        super(R.layout.item_composition_classify_child_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompositionClassifyBean.Children item) {
        helper.setText(R.id.tv_classify_title, item.getName());
        helper.getView(R.id.tv_classify_title).setSelected(item.isSelect());
    }


    public void selectPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        // position must be a valid index. Clearing every flag first leaves exactly this item
        // selected.
        getData().get(position).setSelect(true);

        notifyDataSetChanged();

    }
}
