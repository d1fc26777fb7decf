/*
 * Shows attribute values as a filter list, marking each selected value with a check drawable on
 * its right. Selection lives on the AttrItemModel beans. Both selectPosition overloads clear every
 * flag, set the new one, and then redraw the list.
 */
package com.melsano.tbxapp.activity.book_read_video.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.bean.AttrItemModel;
import com.melsano.tbxapp.utils.UiUtils;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * description ：题库 筛选属性
 */
public class ScreenAttrAdapter extends BaseFastAdapter<AttrItemModel> {

    public ScreenAttrAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView;
        if (convertView == null) {
            itemView = new ItemView();
            convertView = getLayoutView(R.layout.item_select_text);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        itemView.tv_text.setText(getItem(position).getValue());

        // The unselected branch swaps in a different drawable, so a recycled row does not keep the
        // check icon of the row it showed before.
        if (getItem(position).isSelected()) {
            itemView.tv_text.setSelected(true);
            UiUtils.textDrawableRight(itemView.tv_text, R.mipmap.img_angle_ok);
        } else {
            itemView.tv_text.setSelected(false);
            UiUtils.textDrawableRight(itemView.tv_text, R.drawable.shape_0_0000);
        }

        return convertView;
    }

    /**
     * 选择当前位置
     *
     * @param position
     */
    public void selectPosition(int position) {
        // Selection by index: after the loop exactly the item at position is selected. Position
        // must be a valid index into the data.
        for (int i = 0; i < getCount(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * 选择当前id
     *
     * @param id
     */
    public void selectPosition(String id) {
        // Selection by id: every item whose id equals the argument is selected. Two matching items
        // both end up selected, and an id that matches nothing leaves every item cleared. A null
        // id throws from id.equals.
        for (int i = 0; i < getCount(); i++) {
            getItem(i).setSelected(false);
        }

        for (int i = 0; i < getCount(); i++) {
            if (id.equals(getItem(i).getId())) {
                getItem(i).setSelected(true);
            }
        }

        notifyDataSetChanged();
    }


    class ItemView {
        @ViewInject(R.id.tv_text)
        private TextView tv_text;

    }
}
