/*
 * List adapter for TrainingCampCourseBean entries that copies incoming data into its own list and
 * refreshes on setNewData or addData. getView inflates item_training_camp_course once per new row
 * and caches the injected holder in the view's tag. The holder's cover, title and duration views
 * are never set, so each row shows the layout as inflated, whatever the data.
 */
package com.melsano.tbxapp.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_xun_lian_yin.bean.TrainingCampCourseBean;
import com.melsano.tbxapp.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 描述:训练营课程表
 */
@Deprecated
public class TrainingCampCourseAdapter extends BaseAdapter {

    private Context context;
    private List<TrainingCampCourseBean> list;

    public TrainingCampCourseAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    //=============添加数据的方式================
    public void setNewData(List<TrainingCampCourseBean> list) {
        // Clearing first makes this a full replacement, while addData appends to existing rows.
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    public void addData(List<TrainingCampCourseBean> list) {
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TrainingCampCourseBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = null;
        // Only new rows are inflated and injected; recycled rows get their holder back from the
        // tag.
        if (convertView == null) {
            itemView = new ItemView();
            convertView = UiUtils.getXml(context, R.layout.item_training_camp_course);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        // Returns the row without writing any course data into the holder's views.
        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.imgCourseCover)
        private ImageView imgCourseCover;

        @ViewInject(R.id.tvCourseTitle)
        private TextView tvCourseTitle;

        @ViewInject(R.id.tvDuration)
        private TextView tvDuration;
    }
}
