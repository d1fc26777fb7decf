/*
 * Binds BQVideoBean items to rows with a fixed course icon, a thumbnail and a name, on top of the
 * BaseFastAdapter base class. Each row is inflated once from item_book_questions_sync_video.
 * xUtils view injection then fills its annotated holder fields, and the holder is kept in the
 * view's tag. Later binds reuse that holder and only refresh the three views.
 */
package com.melsano.tbxapp.widget.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQVideoBean;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class QuestionsVideoAdapter extends BaseFastAdapter<BQVideoBean> {


    public QuestionsVideoAdapter(Context context) {
        super(context);
    }

    public class ItemView {
        @ViewInject(R.id.imgVideoOrRead)
        private ImageView imgVideoOrRead;
        @ViewInject(R.id.tv_book_name)
        private TextView tv_book_name;
        @ViewInject(R.id.img_book_icon)
        private RoundImageView img_book_icon;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView holder;
        if (convertView == null) {
            holder = new ItemView();
            convertView = getLayoutView(R.layout.item_book_questions_sync_video, parent);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }
        //设置图标
        holder.imgVideoOrRead.setImageResource(R.mipmap.img_course);
        // The thumbnail load runs on every bind, for recycled rows too, using the adapter's
        // context and the item's thumb value.
        GlideUtils.loadBookThumb(getContext(), getItem(position).getThumb(), holder.img_book_icon);
        holder.tv_book_name.setText(getItem(position).getName());
        return convertView;
    }
}
