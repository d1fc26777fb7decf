/*
 * Shows collected courses as list rows and tracks which ones the user has marked for deletion.
 * setManager turns on a manage mode that reveals a selection marker on each row. The selected
 * state lives on each CollectionItemModel, so selectAll, unSelectAll and selectPosition change the
 * models and then redraw the list. selectCount and getAllDeleteId read the same flags back to
 * report how many rows are marked and which ids to send for removal.
 */
package com.melsano.tbxapp.activity.user_mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.user_mine.bean.CollectionItemModel;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 收藏的课程适配器
 */
public class CollectionCourseAdapter extends BaseFastAdapter<CollectionItemModel> {

    public CollectionCourseAdapter(Context context) {
        super(context);
    }

    /**
     * Manage mode: when true, every row shows its selection marker.
     */
    private boolean isManager = false;
    /**
     * Only selectAll, unSelectAll and setSelectAll change this flag; selectPosition toggles one
     * item without touching it.
     */
    private boolean selectAll = false;

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public boolean isManager() {
        return isManager;
    }

    /**
     * Redraws at once so that rows show or hide their marker as the mode changes.
     */
    public void setManager(boolean manager) {
        isManager = manager;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView item;
        if (convertView == null) {
            item = new ItemView();
            convertView = getLayoutView(R.layout.item_book_collection_course, parent);
            x.view().inject(item, convertView);
            convertView.setTag(item);
        } else {
            item = (ItemView) convertView.getTag();
        }
        // Both the marker's visibility and its selected state are set on every bind, because a
        // recycled row may still carry the values of another item.
        if (isManager) {
            item.img_selected.setVisibility(View.VISIBLE);
        } else {
            item.img_selected.setVisibility(View.GONE);
        }

        if (getItem(position).isSelect()) {
            item.img_selected.setSelected(true);
        } else {
            item.img_selected.setSelected(false);
        }
        GlideUtils.loadBookThumb(getContext(), getItem(position).getThumb(), item.img_book_icon);
        item.tv_book_name.setText(getItem(position).getBook_name());
        item.tv_course.setText(getItem(position).getName());
        // An empty click total is shown as a count of zero rather than passed to
        // showClickTotalType.
        if (TextUtils.isEmpty(getItem(position).getClick_total())) {
            item.tv_play_count.setText(ClickTotalUtils.getClickTotal("0"));
        } else {
            item.tv_play_count.setText(ClickTotalUtils.getClickTotal(ClickTotalUtils.showClickTotalType(getItem(position)
                    .getClick_total())));
        }
        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.re_parent)
        private RelativeLayout re_parent;
        @ViewInject(R.id.img_selected)
        private ImageView img_selected;
        @ViewInject(R.id.img_book_icon)
        private RoundImageView img_book_icon;
        @ViewInject(R.id.tv_book_name)
        private TextView tv_book_name;
        @ViewInject(R.id.tv_course)
        private TextView tv_course;
        @ViewInject(R.id.tv_play_count)
        private TextView tv_play_count;
    }

    public void selectAll() {
        for (int i = 0; i < getCount(); i++) {
            getItem(i).setSelect(true);
        }
        selectAll = true;
        notifyDataSetChanged();
    }

    public void unSelectAll() {
        for (int i = 0; i < getCount(); i++) {
            getItem(i).setSelect(false);
        }
        selectAll = false;
        notifyDataSetChanged();
    }

    /**
     * Flips the selection of one item, then redraws the whole list.
     */
    public void selectPosition(int position) {
        if (getItem(position).isSelect()) {
            getItem(position).setSelect(false);
        } else {
            getItem(position).setSelect(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Walks all items and counts those whose model is selected; an empty list gives 0.
     */
    public int selectCount() {
        int count = 0;
        if (getCount() > 0) {
            for (int i = 0; i < getCount(); i++) {
                if (getItem(i).isSelect()) {
                    count += 1;
                }
            }
        }
        return count;
    }

    /**
     * Each selected id is followed by a comma, so ids 3 and 7 give "3,7," and no selection gives
     * an empty string.
     */
    public String getAllDeleteId() {
        StringBuilder builder = new StringBuilder();
        if (getCount() > 0) {
            for (int i = 0; i < getCount(); i++) {
                if (getItem(i).isSelect()) {
                    builder.append(getItem(i).getId()).append(",");
                }
            }
        }
        return builder.toString();
    }

}
