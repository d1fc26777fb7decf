/*
 * Backs an AdapterView with recommended course videos; each row holds an inline video player, the
 * course and book names, a tag and a favourite toggle. getView reuses rows through a ViewHolder
 * stored in the view tag, forces the row container to the width and height given at construction,
 * and configures the player for this item. A single CourseItemClickListener class serves three
 * views and branches on the clicked view id. The names open the video player activity, while the
 * favourite icon calls CourseCollectServer, updates the item's model and calls
 * notifyDataSetChanged so the icon redraws.
 */
package com.melsano.tbxapp.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.util2.ToastUtil;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.fragment.bean.RecommendedVideoBean;
import com.melsano.tbxapp.http.CourseCollectServer;
import com.melsano.tbxapp.widget.SampleCoverVideo;
import network2.RequestCallback;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 推荐视频的 adapter
 */
public final class CourseVideoAdapter extends BaseAdapter {

    /**
     * Size forced onto every row's container in getView, overriding the layout's own values.
     */
    public final int itemWidth, itemHeight;

    public final Context context;

    /**
     * Backing list, created empty; the adapter itself never adds to it, so callers fill it through
     * this field and then call notifyDataSetChanged.
     */
    public final ArrayList<RecommendedVideoBean> items;

    /**
     * Created once per adapter from the activity, and used only by the favourite toggle.
     */
    public final CourseCollectServer collectServer;

    /**
     * 构造函数
     * @param context 上下文
     * @param width 宽
     * @param height 高
     * */
    public CourseVideoAdapter(FragmentActivity context, int width, int height) {
        this.itemWidth = width;
        this.itemHeight = height;
        this.context = context;
        this.items = new ArrayList<>();

        this.collectServer = new CourseCollectServer(context);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final RecommendedVideoBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are just positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {

        // ViewHolder 相关
        final ViewHolder holder;
        View itemView;

        // With no recycled row, the layout is inflated, xUtils fills the @ViewInject fields, and
        // the holder is kept in the tag. Otherwise the tag gives back the holder of the reused
        // view.
        if (convertView == null) {
            holder = new ViewHolder();
            itemView = LayoutInflater.from(context).inflate(R.layout.item_course_rec_video_1, null);
            x.view().inject(holder, itemView);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (ViewHolder)itemView.getTag();
        }

        // item 实体对象
        final RecommendedVideoBean item = items.get(position);

        // 设置 item 的宽高
        RelativeLayout vRelativeLayout = ViewHolder.getRelativeLayout(holder);
        // The container's existing params are edited in place and set back, so layout runs again
        // with the fixed size.
        ViewGroup.LayoutParams params = vRelativeLayout.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        vRelativeLayout.setLayoutParams(params);

        // 设置数据
        ViewHolder.getCourseNameView(holder).setText(item.getCourse_name());    // 课程名
        ViewHolder.getTagView(holder).setText(item.getCategory_name());         // 标签
        // The book name is wrapped in 《 and 》 title marks, so a name X is shown as 《X》.
        ViewHolder.getBookNameView(holder).setText("《".concat(item.getBook_name()).concat("》"));  // 所属书名

        // 设置收藏状态
        if (item.isCollection()) {
            // The selected state is set both ways on every bind, because a recycled row may still
            // carry the previous item's state.
            ViewHolder.getCollectionIcon(holder).setSelected(true);
        } else {
            ViewHolder.getCollectionIcon(holder).setSelected(false);
        }

        final SampleCoverVideo player = ViewHolder.getDetailPlayer(holder);

        // 播放视频相关的 UI 设置
        player.getTitleTextView().setVisibility(View.GONE);         // 标题
        player.getBackButton().setVisibility(View.GONE);            // 返回
        player.getFullscreenButton().setVisibility(View.GONE);      // 全屏按钮

        // The URL is handed over on every bind so that a recycled row's player points at this
        // item's video.
        player.setUpLazy(item.getVideo_url(), true, null, null, "");
        // Tapping the fullscreen button opens the player in a window-level fullscreen using this
        // adapter's context.
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                player.startWindowFullscreen(context, false, true);
            }
        });

        // 设置播放位
        player.setPlayPosition(position);
        // The false flag keeps the player from being released when audio focus is lost.
        player.setReleaseWhenLossAudio(false);

        // 设置封面
        player.loadCoverImage(item.getThumb(), R.mipmap.ic_placeholder);

        player.setNeedLockFull(true);
        player.setShowFullAnimation(true);

        // 点击课程 item
        ViewHolder.getCourseNameView(holder).setOnClickListener(new CourseItemClickListener(position));
        // Each of the three clickable views gets its own listener for the same position; onClick
        // tells them apart by view id.
        ViewHolder.getBookNameView(holder).setOnClickListener(new CourseItemClickListener(position));

        ViewHolder.getCollectionIcon(holder).setOnClickListener(new CourseItemClickListener(position));

        return itemView;
    }

    /**
     * 课程 item
     * */
    public final class CourseItemClickListener implements View.OnClickListener {

        /**
         * Position is captured at bind time and the item is looked up again on click, so the list
         * must not shift between a bind and a click.
         */
        public final int position;

        public CourseItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public final void onClick(View v) {

            // 选中的视频数据
            final RecommendedVideoBean videoBean = getItem(position);

            // Only the course name, book name and favourite icon ids are handled; a click from any
            // other view does nothing.
            switch (v.getId()) {
                case R.id.tv_course_name : {
                    // Course mode passes both the book id and the course id, while the book branch
                    // below passes an empty course id.
                    VideoPlayerActivity.startFromCourse(context, "come_from_course", videoBean.getBook_id(), videoBean.getCourse_id());
                    break;
                }

                case R.id.tvBooKName : {
                    VideoPlayerActivity.startFromCourse(context, "come_from_book", videoBean.getBook_id(), "");
                    break;
                }

                case R.id.img_collection: { // 收藏

                    // The direction of the toggle comes from the model, not from the icon's
                    // selected state.
                    if (videoBean.isCollection()) { // 取消收藏

                        // Cancelling sends the favourite id that was stored when the course was
                        // favourited.
                        collectServer.cancelCourseCollect(getItem(position).getFavority_id(), new RequestCallback() {
                            @Override
                            public final void onResult(Object data) {
                                // The callback result is cast to CollectResult, and its success
                                // flag decides whether the model changes; on failure only a toast
                                // is shown.
                                final CollectResult collectResult = (CollectResult)data;

                                if (collectResult.isSuccess()) {
                                    ToastUtil.show("已取消收藏");
                                    // On success the model is marked as not favourite and its
                                    // favourite id is reset to "0"; notifyDataSetChanged then
                                    // rebinds the rows so the icon deselects.
                                    videoBean.setIs_favorites("0");
                                    videoBean.setFavority_id("0");
                                    notifyDataSetChanged();
                                } else {
                                    ToastUtil.show("取消收藏失败");
                                }
                            }
                        });

                    } else { // 收藏
                        // Favouriting sends the course id, and the returned id is stored so that a
                        // later cancel can send it.
                        collectServer.collectCourse(getItem(position).getCourse_id(), new RequestCallback() {
                            @Override
                            public final void onResult(Object data) {
                                CollectResult collectResult = (CollectResult)data;
                                if (collectResult.isSuccess()) {
                                    ToastUtil.show("收藏成功");
                                    videoBean.setIs_favorites("1");
                                    videoBean.setFavority_id(collectResult.getId());
                                    notifyDataSetChanged();
                                } else {
                                    ToastUtil.show("收藏失败");
                                }
                            }
                        });
                    }
                    break;
                }
            }

        }
    }


    /**
     * ViewHolder 类
     * The "ViewHolder" design pattern just saves the Views into memory so that Android doesn't
     * have to keep looking them up.
     */
    public final class ViewHolder {

        /**
         * 课程名
         * */
        @ViewInject(R.id.tv_course_name)
        private TextView tvCourseName;

        /**
         * 标签
         * */
        @ViewInject(R.id.tv_tag)
        private TextView tvTag;

        /**
         * 书名
         * */
        @ViewInject(R.id.tvBooKName)
        private TextView tvBooKName;

        /**
         * 收藏按钮
         * */
        @ViewInject(R.id.img_collection)
        private ImageView img_collection;

        /**
         * 视频播放器
         * */
        @ViewInject(R.id.detail_player)
        private SampleCoverVideo detail_player;

        /**
         * item 的容器布局
         * */
        @ViewInject(R.id.layout_item)
        private RelativeLayout relativeLayout;

        /**
         * Static accessors take the holder explicitly and return the views that xUtils injected
         * from the row layout.
         */
        public static RelativeLayout getRelativeLayout(ViewHolder v) {
            return v.relativeLayout;
        }

        public static TextView getCourseNameView(ViewHolder v) {
            return v.tvCourseName;
        }

        public static TextView getTagView(ViewHolder v) {
            return v.tvTag;
        }

        public static TextView getBookNameView(ViewHolder v) {
            return v.tvBooKName;
        }

        public static ImageView getCollectionIcon(ViewHolder v) {
            return v.img_collection;
        }

        public static SampleCoverVideo getDetailPlayer(ViewHolder v) {
            return v.detail_player;
        }

    }
}
