/*
 * Lists GuShiBean items as rows with a title and a content text. A row is inflated and bound
 * through xUtils only when convertView is null; its ItemView holder is kept in the view's tag, so
 * reused rows skip the id lookups. No click listener is attached.
 */
package com.melsano.tbxapp.activity.content_party.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.content_party.bean.GuShiBean;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class GuShiAdapter extends BaseFastAdapter<GuShiBean> {
    public GuShiAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView view = null;
        if (convertView == null) {
            view = new ItemView();
            convertView = getLayoutView(R.layout.item_gu_shi, parent);
            x.view().inject(view, convertView);
            convertView.setTag(view);
        } else {
            view = (ItemView) convertView.getTag();
        }

        // Title and content are set on every call, since a recycled row still holds the last item
        // shown in it.
        view.tv_title.setText(getItem(position).getTitle());

        view.tv_content.setText(getItem(position).getContent());

        return convertView;
    }


    class ItemView {
        @ViewInject(R.id.tv_title)
        private TextView tv_title;
        @ViewInject(R.id.tv_content)
        private TextView tv_content;
    }
}
