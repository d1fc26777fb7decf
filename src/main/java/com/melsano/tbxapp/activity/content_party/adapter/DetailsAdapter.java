/*
 * Shows each DetailsOtherModel as a row with a category and a details text. getView inflates
 * item_tang_shi_san_bai_other only when convertView is null, binds its text views through xUtils
 * injection into an ItemView holder stored as the view's tag, and on reuse reads the holder back
 * from the tag. No click handling is set up here.
 */
package com.melsano.tbxapp.activity.content_party.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.content_party.bean.DetailsOtherModel;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class DetailsAdapter extends BaseFastAdapter<DetailsOtherModel> {
    public DetailsAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView view = null;
        if (convertView == null) {
            view = new DetailsAdapter.ItemView();
            convertView = getLayoutView(R.layout.item_tang_shi_san_bai_other, parent);
            x.view().inject(view, convertView);
            convertView.setTag(view);
        } else {
            view = (DetailsAdapter.ItemView) convertView.getTag();
        }

        // Both fields are rewritten on each bind, so a reused row never keeps text from an earlier
        // item.
        view.tv_category.setText(getItem(position).getCategory());
        view.tv_details.setText(getItem(position).getDetails());

        return convertView;
    }


    class ItemView {
        @ViewInject(R.id.tv_category)
        private TextView tv_category;
        @ViewInject(R.id.tv_details)
        private TextView tv_details;
    }
}
