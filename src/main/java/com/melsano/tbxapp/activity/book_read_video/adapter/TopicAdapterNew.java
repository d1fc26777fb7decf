/*
 * Plain BaseAdapter over the list given to the constructor, held by reference. Each row shows the
 * topic name, description and first page as "第N页" using the item_topic_2 layout. getView applies
 * no membership label or selection styling. selectPosition still moves the isSelect flag between
 * the beans and triggers a redraw.
 */
package com.melsano.tbxapp.activity.book_read_video.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadCourseModel;
import com.melsano.tbxapp.utils.UiUtils;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class TopicAdapterNew extends BaseAdapter {
    private Context context;
    /**
     * The caller's list itself; edits made elsewhere appear once notifyDataSetChanged runs.
     */
    private List<ReadCourseModel> listPointReading;

    public TopicAdapterNew(Context context, List<ReadCourseModel> list){
        this.context = context;
        this.listPointReading = list;
    }

    @Override
    public int getCount() {
        return listPointReading.size();
    }

    @Override
    public ReadCourseModel getItem(int position) {
        return listPointReading.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView itemView;
        // The holder is injected once per inflated row and kept in the tag for reuse.
        if (convertView == null) {
            itemView = new ItemView();
            convertView = UiUtils.getXml(context, R.layout.item_topic_2, parent);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        itemView.tv_name.setText(listPointReading.get(position).getName());
        itemView.tv_desc.setText(listPointReading.get(position).getDesc());
        // The first page is wrapped as "第N页"; for example, page 5 becomes "第5页".
        itemView.tv_course_first_page.setText("第".concat(String.valueOf(listPointReading.get(position).getCourseFirstPage())).concat("页"));

        return convertView;
    }

    /**
     * Leaves only the topic at position with isSelect true. The flag lives on the shared beans,
     * and this adapter's getView does not style rows by it.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < listPointReading.size(); i++) {
            listPointReading.get(i).setSelect(false);
        }
        listPointReading.get(position).setSelect(true);
        notifyDataSetChanged();
    }

    private class ItemView{

        @ViewInject(R.id.tv_name)
        private TextView tv_name;

        @ViewInject(R.id.tv_desc)
        private TextView tv_desc;

        @ViewInject(R.id.tv_text_state)
        private TextView tv_text_state;


        @ViewInject(R.id.re_parent)
        private RelativeLayout re_parent;

        @ViewInject(R.id.tv_course_first_page)
        private TextView tv_course_first_page;
    }


}
