/*
 * RecyclerView adapter for answer options, built on BaseQuickAdapter. convert fills each row with
 * the key and then either plain text or, for values that look like HTML, a web view, and it wires
 * the row to OptionClickListener. A selection change can be redrawn cheaply by notifying with a
 * payload, which updates only the key's selected state. getSelectedKeys joins the chosen keys with
 * the same double-bar separator that AnswerResultView splits on.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.fragment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.OptionsBean;
import com.melsano.tbxapp.widget.MyWebView;

import java.util.List;

public final class OptionsRecyclerAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    /**
     * Public, and read by OptionClickListener on every tap; it may stay null.
     */
    public OnItemClickListener listener;

    public OptionsRecyclerAdapter() {
        super(R.layout.item_options2, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object o) {
        OptionsBean item = (OptionsBean) o;
        LinearLayout ll_option = holder.getView(R.id.ll_option);
        TextView tv_key = holder.getView(R.id.tv_key);
        TextView tv_value = holder.getView(R.id.tv_value);
        LinearLayout ll_img = holder.getView(R.id.ll_img);
        MyWebView webView = holder.getView(R.id.webView);

        tv_key.setText(item.getKey());
        // A value containing both angle brackets, or an img or table tag, is rendered as HTML. For
        // example, "x<y" stays plain text because it has no closing bracket.
        if (item.getValue().contains("<img") || item.getValue().contains("<table")
                || (item.getValue().contains("<") && item.getValue().contains(">"))) {
            tv_value.setVisibility(View.GONE);
            ll_img.setVisibility(View.VISIBLE);
            webView.loadData(item.getValue(), "text/html;charset=UTF-8", null);
            // A fresh WebViewClient keeps page navigation inside this web view instead of handing
            // it to another app.
            webView.setWebViewClient(new android.webkit.WebViewClient());
        } else {
            tv_value.setVisibility(View.VISIBLE);
            ll_img.setVisibility(View.GONE);
            tv_value.setText(item.getValue());
        }

        tv_key.setSelected(item.isSelect());
        ll_option.setOnClickListener(new OptionClickListener(this, holder, item));
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full bind through convert. Any payload only refreshes the
        // key's selected state and leaves the rest of the row as it was.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            View tv_key = holder.getView(R.id.tv_key);
            tv_key.setSelected(((OptionsBean) getItem(position)).isSelect());
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Sends the raw-typed RecyclerView overload to the BaseViewHolder overload so that the
        // payload handling above is used.
        onBindViewHolder((BaseViewHolder) holder, position, payloads);
    }

    public final String getSelectedKeys() {
        StringBuilder append = new StringBuilder();
        for (int i = 0; i < getItemCount(); i++) {
            if (((OptionsBean) getItem(i)).isSelect()) {
                append.append(((OptionsBean) getItem(i)).getKey()).append("||");
            }
        }
        // With A and C selected, the builder holds "A||C||" and the last two characters are cut
        // off, giving "A||C". With nothing selected, the end index is -2 and substring throws, so
        // callers need at least one selection.
        return append.substring(0, append.toString().length() - 2);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
