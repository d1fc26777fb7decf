/*
 * Fills a grid of recently played courses, with each cell sized by the width and image height
 * given at construction. Callers load data through setNewDataMaxTwo or setNewDataMaxSix, which
 * replace the current contents with at most the first two or six records and redraw. getView then
 * binds the thumbnail, book name, course name and a formatted play count.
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
import com.melsano.tbxapp.activity.user_mine.bean.PlaybackRecordItemModel;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.utils.UiUtils;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 播放历史记录列表
 */
public class PlaybackRecordGridAdapter extends BaseFastAdapter<PlaybackRecordItemModel> {
    /**
     * Cell width, applied to both the parent layout and the image.
     */
    private int w;
    /**
     * Image height; only the image view uses it.
     */
    private int h;

    public PlaybackRecordGridAdapter(Context context, int w, int h) {
        super(context);
        this.w = w;
        this.h = h;
    }

    /**
     * Clears first, so earlier items never remain. A list of five records keeps indices 0 and 1,
     * and a list of one keeps just that one.
     */
    public void setNewDataMaxTwo(List<PlaybackRecordItemModel> data) {
        getData().clear();
        if (data.size() >= 2) {
            getData().add(data.get(0));
            getData().add(data.get(1));
        } else {
            getData().addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Works like setNewDataMaxTwo with a limit of six: eight records keep indices 0 to 5, and
     * fewer are copied whole.
     */
    public void setNewDataMaxSix(List<PlaybackRecordItemModel> data) {
        getData().clear();
        if (data.size() >= 6) {
            getData().add(data.get(0));
            getData().add(data.get(1));
            getData().add(data.get(2));
            getData().add(data.get(3));
            getData().add(data.get(4));
            getData().add(data.get(5));
        } else {
            getData().addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView item;
        if (convertView == null) {
            item = new ItemView();
            convertView = getLayoutView(R.layout.item_book_play_grid, parent);
            x.view().inject(item, convertView);
            convertView.setTag(item);
        } else {
            item = (ItemView) convertView.getTag();
        }

        // The sizes are applied again on every bind, so recycled cells always match w and h.
        UiUtils.setGroupW(item.re_parent, w);
        UiUtils.setViewWH(item.img_book_icon, w, h);

        // Without a thumbnail URL, the image shows the plain color resource instead of calling
        // Glide.
        if (TextUtils.isEmpty(getItem(position).getThumb())) {
            item.img_book_icon.setImageResource(R.color.CF5F5F5);
        } else {
            GlideUtils.loadArbitraryPic(getContext(), getItem(position).getThumb(), item.img_book_icon);
        }
        item.tv_book_name.setText(getItem(position).getBook_name());
        item.tv_course.setText(getItem(position).getName());
        // An empty click total shows as zero.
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
        @ViewInject(R.id.img_book_icon)
        private ImageView img_book_icon;
        @ViewInject(R.id.tv_book_name)
        private TextView tv_book_name;
        @ViewInject(R.id.tv_course)
        private TextView tv_course;
        @ViewInject(R.id.tv_play_count)
        private TextView tv_play_count;
    }
}
