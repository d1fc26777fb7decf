/*
 * Shows suggested search strings, highlights the typed key in red in each row, and passes the
 * tapped row's string to a listener. setNewData stores the key and replaces the list together, and
 * getView reads that key on every bind, so highlights always match the current list.
 */
package com.melsano.tbxapp.activity.user_search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.utils.UiUtils;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class SearchKeyAdapter extends BaseFastAdapter<String> {
    /**
     * Key from the last setNewData call. getView calls indexOf and length on it, so setNewData
     * must run before rows are drawn.
     */
    private String indexString;

    public SearchKeyAdapter(Context context) {
        super(context);
    }

    private OnItemClickListener listener;

    /**
     * Clears the base adapter's list, refills it and notifies the list. An empty list therefore
     * leaves zero rows.
     */
    public void setNewData(String indexString, List<String> strings) {
        this.indexString = indexString;
        getData().clear();
        getData().addAll(strings);
        notifyDataSetChanged();
    }

    class ItemView {
        @ViewInject(R.id.textView)
        TextView textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = null;
        View contentView = null;

        if (convertView == null) {
            itemView = new ItemView();
            contentView = UiUtils.getXml(getContext(), R.layout.item_search_key, parent);
            x.view().inject(itemView, contentView);
            contentView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
            contentView = convertView;
        }

        Spannable spannable = new SpannableString(getItem(position));
        // indexOf finds only the first occurrence. For item "math book" and key "book", start is 5
        // and end is 9, so characters 5 to 8 turn red. For key "xyz", start is -1 and no span is
        // set.
        int start = getItem(position).indexOf(indexString);
        int end = start + indexString.length();
        // only highlight when the key actually occurs in the item
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.C_FF0000)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The highlight colour and LinkMovementMethod govern how the text reacts to touch. The
        // span above only colours the text and is not itself clickable.
        itemView.textView.setHighlightColor(Color.parseColor("#000000"));
        itemView.textView.setMovementMethod(LinkMovementMethod.getInstance());
        itemView.textView.setText(spannable);
        // A new OnClick holding the current position replaces the previous item's listener, so a
        // recycled row reports its current string.
        itemView.textView.setOnClickListener(new OnClick(position));

        return contentView;
    }

    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The listener is attached only to textView, so taps arrive here with that id. The
            // listener field is read at click time, so it may be set after rows are drawn. With
            // none set, taps are ignored.
            switch (v.getId()) {
                case R.id.textView:
                    if (listener != null) {
                        listener.OnClick(getItem(position));
                    }
                    break;

                default:
                    break;
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the full suggestion string of the tapped row, not the typed key.
     */
    public interface OnItemClickListener {
        void OnClick(String result);
    }
}
