/*
 * Shows a list of read-aloud sentences as English, Chinese or both, following a language mode that
 * callers can switch at runtime. getView reuses rows through a holder that xUtils injects and that
 * is kept in the view tag. selectPosition keeps one sentence marked as selected. That flag drives
 * the selected state of the text views, and their color state lists use it to highlight the row.
 */
package com.melsano.tbxapp.activity.book_read_aloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_read_aloud.bean.ReadAloudSentenceBean;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 点读字幕适配器
 */
public class ReadAloudListAdapter extends BaseFastAdapter<ReadAloudSentenceBean> {

    /**
     * Mode values that setLanguageMode expects. Any other value matches no case in the switch, so
     * a reused row keeps the text and visibility it had before.
     */
    private final int ACTION_ENGLISH_CHINESE = 1;//英汉
    private final int ACTION_CHINESE = 2;//汉
    private final int ACTION_ENGLISH = 3;//英

    private int languageMode = ACTION_ENGLISH_CHINESE;//语言形式

    public ReadAloudListAdapter(Context context) {
        super(context);
    }

    /**
     * Calls notifyDataSetChanged so every visible row runs the switch again with the new mode.
     */
    public void setLanguageMode(int languageMode) {
        this.languageMode = languageMode;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView holder;
        View view;
        // A row is inflated and injected only when there is no reusable view. The holder is stored
        // in the tag so that reused rows skip the view lookup.
        if (convertView == null) {
            holder = new ItemView();
            view = getLayoutView(R.layout.item_book_audio_audio, parent);
            x.view().inject(holder, view);
            view.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
            view = convertView;
        }

        // Both views get the selected flag, even the one that may be hidden, so the highlight is
        // already right if the mode later shows the second line.
        holder.tvTitleOne.setSelected(getItem(position).isSelect());
        holder.tvTitleTwo.setSelected(getItem(position).isSelect());

        // Each branch sets the visibility of all three views. A reused row may still carry the
        // layout of another mode.
        switch (languageMode) {
            case ACTION_ENGLISH_CHINESE:
                holder.tvTitleOne.setVisibility(View.VISIBLE);
                holder.viewVertical.setVisibility(View.VISIBLE);
                holder.tvTitleTwo.setVisibility(View.VISIBLE);

                holder.tvTitleOne.setText(getItem(position).getSentenceEnglish());
                holder.tvTitleOne.setTextColor(getContext().getColorStateList(R.color.color_selected_f7b813_333));

                holder.tvTitleTwo.setText(getItem(position).getSentenceChinese());
                holder.tvTitleTwo.setTextColor(getContext().getColorStateList(R.color.color_selected_f7b813_c3c3c3));
                break;

            case ACTION_CHINESE:
                holder.tvTitleOne.setVisibility(View.VISIBLE);
                holder.viewVertical.setVisibility(View.GONE);
                holder.tvTitleTwo.setVisibility(View.GONE);

                holder.tvTitleOne.setText(getItem(position).getSentenceChinese());
                holder.tvTitleOne.setTextColor(getContext().getColorStateList(R.color.color_selected_f7b813_333));
                break;

            case ACTION_ENGLISH:
                holder.tvTitleOne.setVisibility(View.VISIBLE);
                holder.viewVertical.setVisibility(View.GONE);
                holder.tvTitleTwo.setVisibility(View.GONE);

                holder.tvTitleOne.setText(getItem(position).getSentenceEnglish());
                holder.tvTitleOne.setTextColor(getContext().getColorStateList(R.color.color_selected_f7b813_333));
                break;
        }

        return view;
    }

    class ItemView {
        @ViewInject(R.id.tvTitleOne)
        private TextView tvTitleOne;
        @ViewInject(R.id.viewVertical)
        private View viewVertical;
        @ViewInject(R.id.tvTitleTwo)
        private TextView tvTitleTwo;
    }

    /**
     * Single selection: clears every item, then marks the given one. For example, selecting 2
     * after 0 leaves only item 2 flagged. The position must be a valid index.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < getCount(); i++) {
            getItem(i).setSelect(false);
        }
        getItem(position).setSelect(true);
        notifyDataSetChanged();
    }

}
