/*
 * Lists reading courses as rows that show the name, description, first page and a free or VIP
 * label. The label depends only on the row's position, not on the course data. Each course's
 * select flag sets the selected state of both the label and the row's parent layout. There is no
 * click handling here, so code that changes the flags must refresh the list itself.
 */
package com.melsano.tbxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadCourseModel;
import com.melsano.tbxapp.utils.UiUtils;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 专题
 */
public class TopicAdapter extends CustomBaseAdapter {

    //点读课程数据
    private ArrayList<ReadCourseModel> listPointReading = null;

    //上下文
    private Context context;

    public TopicAdapter(Context context, ArrayList<ReadCourseModel> listPointReading) {
        this.context = context;
        this.listPointReading = listPointReading;
    }

    @Override
    public int getCount() {
        return listPointReading.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemView holder;
        if (convertView == null) {
            holder = new ItemView();
            //取item的xml
            convertView = UiUtils.getXml(context, R.layout.item_topic, parent);
            //将对应的控件绑定
            x.view().inject(holder, convertView);
            //将绑定后的新xml标记给view
            convertView.setTag(holder);
        } else {
            //取缓存的xml
            holder = (ItemView) convertView.getTag();
        }
        //设置控件
        holder.tv_name.setText(listPointReading.get(position).getName());
        holder.tv_desc.setText(listPointReading.get(position).getDesc());
        // Wraps the page number in the Chinese page words; for example, a first page of 12 gives
        // 第12页.
        holder.tv_course_first_page.setText("第" + listPointReading.get(position).getCourseFirstPage() + "页");
        // The first two rows are always labelled free and every later row VIP; with four courses,
        // positions 0 and 1 read 免费 and positions 2 and 3 read VIP.
        if (position == 0 || position == 1) {
            holder.tv_text_state.setText("免费");
        } else {
            holder.tv_text_state.setText("VIP");
        }
        // Both views get an explicit value in each branch, so a recycled row drops the previous
        // course's highlight.
        if (listPointReading.get(position).isSelect()) {
            holder.tv_text_state.setSelected(true);
            holder.re_parent.setSelected(true);
        } else {
            holder.tv_text_state.setSelected(false);
            holder.re_parent.setSelected(false);
        }
        return convertView;
    }

    private class ItemView {
        @ViewInject(R.id.tv_text_state)
        private TextView tv_text_state;//状态：免费或Vip
        @ViewInject(R.id.tv_name)
        private TextView tv_name;//点读课程名
        @ViewInject(R.id.tv_desc)
        private TextView tv_desc;//点读课程描述
        @ViewInject(R.id.tv_course_first_page)
        private TextView tv_course_first_page;//点读课程起始页
        @ViewInject(R.id.re_parent)
        private RelativeLayout re_parent;
    }
}
