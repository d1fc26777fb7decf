/*
 * Lists recommended videos, each row with an inline cover player, course name, category tag, book
 * name in title marks and a collect toggle. setNewData replaces the items, while addData appends
 * to them. getView sizes the row, sets up the player lazily from the bean's URL and cover, and
 * sets a listener that holds the position. Clicks either open the video player for the course or
 * the book, or call the course collect server. That server's success callback changes the same
 * bean and calls notifyDataSetChanged, so the next getView redraws the toggle from the updated
 * state.
 */
package com.melsano.tbxapp.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.fragment.bean.RecommendedVideoBean;
import com.melsano.tbxapp.http.CourseCollectServer;
import com.melsano.tbxapp.http.manager.OnCBack;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.SampleCoverVideo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class RecommendVideoAdapter extends BaseAdapter {
    private Context context;
    private List<RecommendedVideoBean> list;
    /**
     * Row width and height come from the caller and are applied to every row's layout in getView.
     */
    private int w;
    private int h;
    /**
     * A single collect server is created per adapter and shared by every row's collect and cancel
     * requests.
     */
    private CourseCollectServer courseCollectServer;

    public RecommendVideoAdapter(Context context, int w, int h) {
        this.w = w;
        this.h = h;
        this.context = context;
        list = new ArrayList<>();
        courseCollectServer = new CourseCollectServer(context);
    }

    public void setNewData(List<RecommendedVideoBean> listNew) {
        this.list.clear();
        this.list.addAll(listNew);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing or removing duplicates, so loading the same page twice shows its
     * items twice.
     */
    public void addData(List<RecommendedVideoBean> listNew) {
        this.list.addAll(listNew);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RecommendedVideoBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view;
        ItemView holder;
        if (convertView == null) {
            holder = new ItemView();
            view = UiUtils.getXml(context, R.layout.item_recommend_video);
            x.view().inject(holder, view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ItemView) view.getTag();
        }
        RecommendedVideoBean bean = list.get(i);
        // Resized on every bind because a recycled view may have come from any row.
        UiUtils.setGroupWH(holder.relativeLayout, w, h);
        holder.tvCourseName.setText(bean.getCourse_name());
        holder.tvTag.setText(bean.getCategory_name());
        // Wraps the book name in 《》 title marks. A null book name makes concat throw.
        holder.tvBooKName.setText("《".concat(bean.getBook_name()).concat("》"));
        // Both branches set the selected state, so a recycled row never keeps the previous row's
        // collect icon.
        if (bean.isCollection()) {
            holder.img_collection.setSelected(true);
        } else {
            holder.img_collection.setSelected(false);
        }
        SampleCoverVideo videoView = holder.detail_player;
        // The title, back and fullscreen controls are hidden so only the cover and play controls
        // show inside the list row.
        videoView.getTitleTextView().setVisibility(View.GONE);
        videoView.getBackButton().setVisibility(View.GONE);
        videoView.getFullscreenButton().setVisibility(View.GONE);
        //设置播放地址
        videoView.setUpLazy(bean.getVideo_url(), true, null, null, "");

        videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.startWindowFullscreen(context, false, true);
            }
        });
        //设置点击位置，以便恢复
        videoView.setPlayPosition(i);
        videoView.setReleaseWhenLossAudio(false);
        //加载封面
        videoView.loadCoverImage(bean.getThumb(), R.mipmap.ic_placeholder);
        //全屏锁定与全屏动画
        videoView.setNeedLockFull(true);
        videoView.setShowFullAnimation(true);

        /**进入视频详情页面 */
        holder.tvCourseName.setOnClickListener(new OnClick(i));
        /**进入视频详情页面  */
        holder.tvBooKName.setOnClickListener(new OnClick(i));
        /***收藏或取消收藏操作 */
        holder.img_collection.setOnClickListener(new OnClick(i));
        return view;
    }

    class ItemView {
        @ViewInject(R.id.detail_player)
        private SampleCoverVideo detail_player;
        @ViewInject(R.id.tvCourseName)
        private TextView tvCourseName;
        @ViewInject(R.id.tvTag)
        private TextView tvTag;
        @ViewInject(R.id.tvBooKName)
        private TextView tvBooKName;
        @ViewInject(R.id.img_collection)
        private ImageView img_collection;
        @ViewInject(R.id.relativeLayout)
        private RelativeLayout relativeLayout;
    }

    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The bean is read when the click happens, and the async callbacks below change this
            // same object before redrawing.
            RecommendedVideoBean bean = list.get(position);
            switch (v.getId()) {
                case R.id.tvCourseName:
                    // The course title passes both the book id and the course id with
                    // "come_from_course". The book title below passes only the book id with
                    // "come_from_book".
                    VideoPlayerActivity.startFromCourse(context, "come_from_course", bean.getBook_id(), bean.getCourse_id());
                    break;
                case R.id.tvBooKName:
                    VideoPlayerActivity.startFromCourse(context, "come_from_book", bean.getBook_id(), "");
                    break;
                case R.id.img_collection:
                    // The bean's current state chooses the request. Cancelling sends the stored
                    // favourite id, and collecting sends the course id.
                    if (bean.isCollection()) {
                        courseCollectServer.cancelCourseCollection(getItem(position).getFavority_id(), new OnCBack<CollectResult>() {
                            @Override
                            public void onSuccess(CollectResult collectResult) {
                                if (collectResult.isSuccess()) {
                                    CustomToast.show("已取消收藏");
                                    // On a successful cancel the bean goes back to not collected,
                                    // with favourite id "0", before the redraw. On failure only a
                                    // toast is shown and the bean stays as it was.
                                    bean.setIs_favorites("0"); //设置记录
                                    bean.setFavority_id("0"); //收藏ID也设置为0
                                    notifyDataSetChanged();
                                } else {
                                    CustomToast.show("取消收藏失败");
                                }
                            }
                        });
                    } else {
                        courseCollectServer.courseCollection(getItem(position).getCourse_id(), new OnCBack<CollectResult>() {
                            @Override
                            public void onSuccess(CollectResult collectResult) {
                                if (collectResult.isSuccess()) {
                                    CustomToast.show("收藏成功");
                                    bean.setIs_favorites("1");//设置记录
                                    // Stores the id returned by the server, so a later cancel on
                                    // this row sends the right favourite id.
                                    bean.setFavority_id(collectResult.getId());//收藏ID也设置
                                    notifyDataSetChanged();
                                } else {
                                    CustomToast.show("收藏失败");
                                }
                            }
                        });
                    }
                    break;
            }
        }
    }

    private void CollectionItem(int position) {
        list.get(position).setIs_favorites("1");
        notifyDataSetChanged();
    }

    private void cancelCollectionItem(int position) {
        list.get(position).setIs_favorites("0");
        notifyDataSetChanged();
    }
}
