/*
 * Binds each course row in the course list and handles the row's favourite toggle. A row shows its
 * name, a formatted duration and a play icon with green text when it is the selected one. A price
 * label ("免费" or "VIP") appears only while isBuy is not "1". Tapping the favourite icon calls
 * CourseCollectServer. On a successful reply the adapter updates the bean's favourite fields and
 * redraws, so the icon follows the bean. selectPosition keeps at most one course flagged as
 * selected.
 */
package com.melsano.tbxapp.activity.book_read_video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_read_video.bean.CourseItemBean;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.http.CourseCollectServer;
import com.melsano.tbxapp.http.manager.OnCBack;
import com.melsano.tbxapp.utils.CustomToast;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * description ：进入系统 -> 选了一套书 -> 课程
 */
public class CurriculumListAdapter extends BaseFastAdapter<CourseItemBean> {

    /**
     * Built once in the constructor and shared by the favourite taps of every row.
     */
    private CourseCollectServer courseCollectServer;
    /**
     * "1" hides the price label on every row; any other value, including the default "0", shows
     * it. setIsBuy does not redraw, so callers either set it before rows are drawn or call
     * notifyDataSetChanged afterwards.
     */
    private String isBuy = "0";


    /**
     * 是否购买
     * @return
     */
    public String getIsBuy() {
        return isBuy;
    }

    /**
     * 是否购买
     * @param isBuy
     */
    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public CurriculumListAdapter(Context context) {
        super(context);
        courseCollectServer = new CourseCollectServer(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView;
        // The holder is injected once per inflated row and stored in the tag, so recycled rows
        // skip inflation and view lookup.
        if (convertView == null) {
            itemView = new ItemView();
            convertView = getLayoutView(R.layout.item_video_curriculum_title);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        // The unselected branch sets a colour resource instead of the play icon, so a recycled row
        // does not keep the icon from the row it showed before.
        if (getItem(position).isSelected()) {
            itemView.img_play_state.setImageResource(R.mipmap.img_play_start);
            itemView.tv_name.setTextColor(Color.parseColor("#1DB49F"));
        } else {
            itemView.img_play_state.setImageResource(R.color.C00000000);
            itemView.tv_name.setTextColor(Color.parseColor("#333333"));
        }

        itemView.tv_name.setText(getItem(position).getName());
        // An empty duration shows "00:00:00". Any other value is parsed with Long.parseLong, which
        // throws NumberFormatException on non-numeric text, and is then formatted by
        // stringForTime.
        if (TextUtils.isEmpty(getItem(position).getDuration())) {
            itemView.tv_video_time.setText("00:00:00");
        } else {
            itemView.tv_video_time.setText(stringForTime(Long.parseLong(getItem(position).getDuration())));
        }

        /**
         * 是否购买 1：已购买
         */
        if ("1".equals(getIsBuy())) {
            itemView.tv_video_text_state.setVisibility(View.INVISIBLE);
        } else {
            // The label's text depends on is_free: "1" shows "免费" and "0" shows "VIP".
            itemView.tv_video_text_state.setVisibility(View.VISIBLE);
            /**
             * 1：免费 0：收费
             */
            if ("1".equals(getItem(position).getIs_free())) {
                itemView.tv_video_text_state.setText("免费");
            } else if ("0".equals(getItem(position).getIs_free())) {
                itemView.tv_video_text_state.setText("VIP");
            }


            // The label's selected state follows the row's selection, so the label's selector
            // styling matches the highlighted course; it is only touched while the label is
            // visible.
            if (getItem(position).isSelected()) {
                itemView.tv_video_text_state.setSelected(true);
            } else {
                itemView.tv_video_text_state.setSelected(false);
            }
        }

        // The icon's selected state mirrors isFavorites, which the reply handlers below change
        // before redrawing.
        itemView.img_collection.setSelected(getItem(position).isFavorites());



        // A new listener is set on every bind, so it always refers to the position this view
        // currently shows.
        itemView.img_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply updates the course tapped, even if the list changed meanwhile.
                final CourseItemBean item = getItem(position);
                // A favourited course is cancelled by its favority_id. On success both
                // is_favorites and favority_id become "0"; on failure only a toast shows and the
                // bean is unchanged.
                if (getItem(position).isFavorites()) {
                    courseCollectServer.cancelCourseCollection(getItem(position).getFavority_id(), new OnCBack<CollectResult>() {
                        @Override
                        public void onSuccess(CollectResult data) {
                            if (data.isSuccess()) {
                                CustomToast.show("《".concat(item.getName()).concat("》").concat("已取消收藏"));
                                item.setIs_favorites("0");
                                item.setFavority_id("0");
                                notifyDataSetChanged();
                            } else {
                                CustomToast.show("《".concat(item.getName()).concat("》").concat("取消收藏失败"));
                            }
                        }
                    });
                } else {
                    // A course that is not favourited is added by its course id. The favority_id
                    // returned on success is stored so that a later cancel can use it.
                    courseCollectServer.courseCollection(getItem(position).getId(), new OnCBack<CollectResult>() {
                        @Override
                        public void onSuccess(CollectResult data) {
                            if (data.isSuccess()) {
                                CustomToast.show("《".concat(item.getName()).concat("》").concat("收藏成功"));
                                item.setIs_favorites("1");
                                item.setFavority_id(data.getId());
                                notifyDataSetChanged();
                            } else {
                                CustomToast.show("《".concat(item.getName()).concat("》").concat("收藏失败"));
                            }
                        }
                    });
                }
            }
        });

        return convertView;
    }

    /**
     * 选择当前课程目录
     *
     * @param position
     */
    public void selectPosition(int position) {
        // An empty list is skipped. Otherwise every item is cleared first, so only the item at
        // position ends up selected; for example, with 3 items, selectPosition(1) leaves only item
        // 1 flagged before the redraw.
        if (getCount() > 0) {
            for (int i = 0; i < getCount(); i++) {
                getItem(i).setSelected(false);
            }
            getItem(position).setSelected(true);
            notifyDataSetChanged();
        }
    }

    class ItemView {
        @ViewInject(R.id.img_play_state)
        private ImageView img_play_state;

        @ViewInject(R.id.re_parent)
        private RelativeLayout re_parent;

        @ViewInject(R.id.tv_name)
        private TextView tv_name;

        @ViewInject(R.id.img_collection)
        private ImageView img_collection;

        @ViewInject(R.id.tv_video_text_state)
        private TextView tv_video_text_state;

        @ViewInject(R.id.tv_video_time)
        private TextView tv_video_time;
    }
}
