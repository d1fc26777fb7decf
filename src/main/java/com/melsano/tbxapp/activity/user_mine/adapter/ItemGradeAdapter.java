/*
 * Shows GradeModel entries as selectable rows that display only each grade's name. The row is
 * inflated through UiUtils.getXml with the parent. Its text view is injected by xUtils into an
 * ItemView holder, and that holder is reused from the row's tag on later binds.
 */
package com.melsano.tbxapp.activity.user_mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.user_mine.bean.GradeModel;
import com.melsano.tbxapp.utils.UiUtils;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ItemGradeAdapter extends BaseFastAdapter<GradeModel> {

    public ItemGradeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView item;
        if (convertView == null) {
            item = new ItemView();
            convertView = UiUtils.getXml(getContext(), R.layout.item_grade_select, parent);
            x.view().inject(item, convertView);
            convertView.setTag(item);
        } else {
            item = (ItemView) convertView.getTag();
        }

        // Only the name is bound; no other GradeModel field appears in the row.
        item.tv_value.setText(getItem(position).getName());
        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.tv_value)
        private TextView tv_value;
    }
}
