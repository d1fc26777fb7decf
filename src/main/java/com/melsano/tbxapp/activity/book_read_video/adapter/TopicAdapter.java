/*
 * Plain BaseAdapter over the list given to the constructor. The list is held by reference, so
 * changes the caller makes show up after notifyDataSetChanged. Each row shows a topic's name, its
 * description, and its first page as "第N页". The row also carries a status label chosen by
 * membership and position, and selected styling on the label and the row.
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
import com.melsano.tbxapp.manager.MemberManager;
import com.melsano.tbxapp.utils.UiUtils;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@Deprecated
public class TopicAdapter extends BaseAdapter {
    private Context context;
    /**
     * The same list the caller passed in; count, items and selection all read and write it
     * directly.
     */
    private List<ReadCourseModel> listPointReading;

    public TopicAdapter(Context context, List<ReadCourseModel> list){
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView itemView;
        if (convertView == null) {
            itemView = new ItemView();
            convertView = UiUtils.getXml(context, R.layout.item_topic, parent);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        itemView.tv_name.setText(listPointReading.get(position).getName());
        itemView.tv_desc.setText(listPointReading.get(position).getDesc());
        // The page number is wrapped in "第" and "页"; for example, courseFirstPage 12 becomes
        // "第12页".
        itemView.tv_course_first_page.setText("第".concat(String.valueOf(listPointReading.get(position).getCourseFirstPage())).concat("页"));


        // For VIP or super VIP members every row reads "畅享". For anyone else, positions 0 and 1
        // read "免费" and position 2 onward reads "VIP", whatever the topic.
        if (MemberManager.isVip() || MemberManager.isSuperVip()) {
            itemView.tv_text_state.setText("畅享");
        } else {
            if (position == 0 || position == 1) {
                itemView.tv_text_state.setText("免费");
            } else {
                itemView.tv_text_state.setText("VIP");
            }

        }


        // Both the label and the parent layout get the selected state, so their selectors
        // highlight the chosen topic.
        if (listPointReading.get(position).isSelect()) {
            itemView.tv_text_state.setSelected(true);
            itemView.re_parent.setSelected(true);
        } else {
            itemView.tv_text_state.setSelected(false);
            itemView.re_parent.setSelected(false);
        }

        return convertView;
    }


    /**
     * Clears the isSelect flag of every topic, then sets it on position alone, so at most one
     * topic is marked.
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
