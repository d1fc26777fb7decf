/*
 * Shows a grid of big icon buttons, each a text view with an icon drawn above its title.
 * setNewData replaces the adapter's own list, and getView binds the title and icon and sets a
 * listener that holds the row position. The title string is also the routing key: OnItemClick
 * switches on it to open a screen, passing a category id for the category-based entries. If a
 * title in the data is renamed, its icon no longer opens anything.
 */
package com.melsano.tbxapp.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_answer.AnswerListActivity;
import com.melsano.tbxapp.activity.book_audio.BookAudioListActivity;
import com.melsano.tbxapp.activity.book_read_video.BookTopCategoryActivity;
import com.melsano.tbxapp.activity.book_read_video.BookTwoCategoryActivity;
import com.melsano.tbxapp.activity.content_material.MaterialListActivity;
import com.melsano.tbxapp.activity.content_party.ChenYuActivity;
import com.melsano.tbxapp.activity.content_party.GuShiActivity;
import com.melsano.tbxapp.activity.content_party.SongChiActivity;
import com.melsano.tbxapp.activity.content_party.TangShiSanBaiActivity;
import com.melsano.tbxapp.activity.content_party.YuanQuActivity;
import com.melsano.tbxapp.fragment.bean.BigIconBean;
import com.melsano.tbxapp.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置部分显示，以字符串、图片作为配置
 * 审核用
 */
public class BigIconShenHeAdapter extends BaseAdapter {
    private Context context;
    private List<BigIconBean> list;

    public BigIconShenHeAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Clears the old items and copies the new ones, then redraws. A null argument makes addAll
     * throw after the old items are already gone.
     */
    public void setNewData(List<BigIconBean> listNew) {
        list.clear();
        list.addAll(listNew);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public BigIconBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView holder;
        View view;
        if (convertView == null) {
            holder = new ItemView();
            // The single child view is looked up once when the row is inflated and stored in the
            // holder kept in the view tag.
            view = UiUtils.getXml(context, R.layout.item_big_icon, parent);
            holder.tv_icon = view.findViewById(R.id.tv_icon);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ItemView) view.getTag();
        }
        holder.tv_icon.setText(list.get(position).getTitle());
        // Only the top position gets a drawable. An icon id of 0 leaves the button without an
        // icon.
        holder.tv_icon.setCompoundDrawablesWithIntrinsicBounds(0, list.get(position).getIconIds(), 0, 0);
        // Replaced on every bind so a recycled view routes clicks for its current position.
        holder.tv_icon.setOnClickListener(new OnItemClick(position));
        return view;
    }

    class ItemView {
        TextView tv_icon;
    }

    /**
     * 按钮点击事件,进入其他界面
     */
    class OnItemClick implements View.OnClickListener {
        private int position;

        public OnItemClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The listener is only ever set on tv_icon, so this check only guards against being
            // attached elsewhere.
            if (v.getId() == R.id.tv_icon) {
                // Uses a String switch, which compares by equals. Titles with no matching case do
                // nothing, and a null title makes the switch throw.
                switch (list.get(position).getTitle()) {
                    case "课外课堂":
                        // The first case sends a single category id to the top-category screen
                        // with an empty last argument. The video case below sends a comma-joined
                        // id list to the same screen instead.
                        BookTopCategoryActivity.launcher(context, list.get(position).getTitle(), "7","");
                        break;
                    case "成语大全":
                        ChenYuActivity.launch(context);
                        break;
                    case "同步视频":
                        //配置同步视频的分类
                        String strCategory = "1".concat(",").concat("15").concat(",").concat("33");
                        BookTopCategoryActivity.launcher(context, list.get(position).getTitle(), strCategory ,"");
                        break;
                    case "课本朗读":
                        BookAudioListActivity.startBookAudioActivity(context);
                        break;
                    case "答案习题":
                        AnswerListActivity.launcher(context);
                        break;
                    case "学习资料":
                        MaterialListActivity.launch(context);
                        break;
                    case "故事会":
                        GuShiActivity.startGuShiActivity(context);
                        break;
                    case "唐诗":
                        TangShiSanBaiActivity.launch(context);
                        break;
                    case "宋词":
                        SongChiActivity.startSongChiActivity(context);
                        break;
                    case "元曲":
                        YuanQuActivity.startYuanQuActivity(context);
                        break;
                    case "科学故事":
                        // This case and every case below open the sub-category screen with their
                        // own category id, always with "0" as the last argument.
                        BookTwoCategoryActivity.launch(context, list.get(position).getTitle(), "21","0");
                        break;
                    case "启蒙教育":
                        BookTwoCategoryActivity.launch(context, list.get(position).getTitle(), "11","0");
                        break;
                    case "家庭教育":
                        BookTwoCategoryActivity.launch(context, list.get(position).getTitle(), "13","0");
                        break;
                    case "兴趣爱好":
                        BookTwoCategoryActivity.launch(context, list.get(position).getTitle(), "14","0");
                        break;
                    case "绘本故事":
                        BookTwoCategoryActivity.launch(context, list.get(position).getTitle(), "31","0");
                        break;
                    case "动画故事":
                        BookTwoCategoryActivity.launch(context, list.get(position).getTitle(), "12","0");
                        break;
                    case "亲子课堂":
                        BookTwoCategoryActivity.launch(context, list.get(position).getTitle(), "10","0");
                        break;
                    case "国学经典":
                        BookTwoCategoryActivity.launch(context, list.get(position).getTitle(), "8","0");
                        break;
                    case "硬笔/软笔":
                        BookTwoCategoryActivity.launch(context, list.get(position).getTitle(), "29","0");
                        break;
                    case "艺术课堂":
                        BookTwoCategoryActivity.launch(context, list.get(position).getTitle(), "9","0");
                        break;
                }
            }
        }
    }
}
