/*
 * Renders a list of strings, one per row, each parsed as HTML. The poem adapters in this package
 * fill it with the pieces of a text split at 。, and it reuses rows through an xUtils-injected
 * holder kept in the view's tag.
 */
package com.melsano.tbxapp.activity.content_party.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class SentenceAdapter extends BaseFastAdapter<String> {
    public SentenceAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView view = null;
        if (convertView == null) {
            view = new ItemView();
            convertView = getLayoutView(R.layout.item_tang_shi_san_bai_sentence, parent);
            x.view().inject(view, convertView);
            convertView.setTag(view);
        } else {
            view = (ItemView) convertView.getTag();
        }
        // Html.fromHtml turns markup into styled text, so a piece such as "<b>x</b>" shows x in
        // bold and "&amp;" shows as &.
        view.tv_sentence.setText(Html.fromHtml(getItem(position)));
        return convertView;
    }


    class ItemView {
        @ViewInject(R.id.tv_sentence)
        private TextView tv_sentence;
    }
}
