/*
 * Binds VideoCourseQuestionsBean items to single-text rows labelled as practice questions. Each
 * row is inflated once from item_book_video_sync_questions and reused through the holder kept in
 * the view's tag.
 */
package com.melsano.tbxapp.widget.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_read_video.bean.VideoCourseQuestionsBean;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class VideoQuestionsAdapter extends BaseFastAdapter<VideoCourseQuestionsBean> {
    public VideoQuestionsAdapter(Context context) {
        super(context);
    }

    public class ItemView {
        @ViewInject(R.id.tv_name)
        private TextView tv_name;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView holder;

        if (convertView == null) {
            holder = new ItemView();
            convertView = getLayoutView(R.layout.item_book_video_sync_questions, parent);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }
        // The label is the prefix, two tabs, the group value, two tabs, then the publisher name in
        // parentheses; for group "A" and publisher "P" it reads (练习题)\t\tA\t\t(P). concat throws
        // on a null receiver or argument, so both getters must return non-null.
        holder.tv_name.setText("(练习题)"+"\t\t"+getItem(position).getGroupValue().concat("\t\t").concat("(").concat(getItem(position).getPublish_name()).concat(")"));
        return convertView;
    }
}
