/*
 * RecyclerView version of the summary word list: each bean is bound into adapter_summarize_words,
 * showing its word and the selected state unless getError() is "1".
 */
package com.melsano.tbxapp.activity.book_words.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsWordsBean;

public class SummarizeWordsRecycAdapter extends BaseQuickAdapter<PriveLorDetailsWordsBean, BaseViewHolder> {


    public SummarizeWordsRecycAdapter() {
        super(R.layout.adapter_summarize_words);
    }

    @Override
    protected void convert(BaseViewHolder holder, PriveLorDetailsWordsBean priveLorDetailsWordsBean) {

        TextView tvWords = (TextView) holder.getView(R.id.tvWords);
        tvWords.setText(priveLorDetailsWordsBean.getWord());
        // Same rule as the ListView summary adapter; a null error value would throw here.
        if (priveLorDetailsWordsBean.getError().equals("1")) {
            tvWords.setSelected(false);
        } else {
            tvWords.setSelected(true);
        }
    }
}
