/*
 * Shows a book's video course: onCreate reads the book id, entry type and optional course id from
 * the intent, then asks the server for the episode list. The response fills listCourse and
 * listLikes, which back the episode list and the "guess you like" grid, and then picks a starting
 * episode. Choosing an episode, either automatically after loading or by tapping a row, requests a
 * playback URL that setPlaySource hands to the Aliyun player view, and updates the title, play
 * count and favourite label. listCourse, currentPlayVideoId and courseModel are shared by the
 * response callback, the click handlers and the adapters. The lifecycle callbacks forward to the
 * player, and orientation changes resize it between a 16:9 strip and full screen.
 */
package com.melsano.tbxapp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.CustomBaseAdapter;
import com.melsano.tbxapp.ali_vodplayerview.ali_constants.PlayParameter;
import com.melsano.tbxapp.ali_vodplayerview.ali_utils.ScreenUtils;
import com.melsano.tbxapp.ali_vodplayerview.ali_widget.AliyunVodPlayerView;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSimpleCallBack;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.model.CourseModel;
import com.melsano.tbxapp.activity.book_read_video.bean.VideoUrlModel;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.ScreenSizeUtil;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.MyGridView;
import com.melsano.tbxapp.widget.MyListView;

import java.util.ArrayList;
import java.util.Formatter;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * The layout comes from the xUtils ContentView annotation, and x.view().inject(this) in onCreate
 * fills every ViewInject field below, so none of them can be used before that call.
 */
@ContentView(R.layout.activity_start_video_player04)
public class VideoPlayerActivity extends BaseAppCompatActivity {

    @ViewInject(R.id.img_back)
    private ImageView img_back;
    /**
     * onDestroy sets this to null, which is why each player call elsewhere is guarded by a null
     * check.
     */
    @ViewInject(R.id.video_view)
    private AliyunVodPlayerView mAliyunVodPlayerView;
    @ViewInject(R.id.tv_course_title)
    private TextView tv_course_title;
    @ViewInject(R.id.tv_course_list)
    private TextView tv_course_list;
    @ViewInject(R.id.tv_book_title)
    private TextView tv_book_title;
    @ViewInject(R.id.tv_play_count)
    private TextView tv_play_count;
    /**
     * Its selected state is the favourite flag for the current episode, and onClickBtn reads it
     * before sending a favourite request.
     */
    @ViewInject(R.id.tv_is_collection)
    private TextView tv_is_collection;
    @ViewInject(R.id.tv_course_introduction)
    private TextView tv_course_introduction;
    @ViewInject(R.id.lv_curriculum_list)
    private MyListView lv_curriculum_list;
    @ViewInject(R.id.gv_guess)
    private MyGridView gv_guess;
    @ViewInject(R.id.tv_guess_txt)
    private TextView tv_guess_txt;
    /**
     * Overlay shown in place of the video when a locked episode is tapped; onCreate gives it the
     * same 9:16 height as the portrait player.
     */
    @ViewInject(R.id.re_no_member)
    private RelativeLayout re_no_member;
    @ViewInject(R.id.tv_open_member)
    private TextView tv_open_member;
    @ViewInject(R.id.cv_guess)
    private CardView cv_guess;
    /**
     * Its text doubles as state: onClickBtn compares it with the "already added" label to decide
     * whether to send a request.
     */
    @ViewInject(R.id.tv_add_bookshelf)
    private TextView tv_add_bookshelf;

    /**
     * Holds the latest course list response; it stays null until the first success, and the row
     * click reads is_buy from it.
     */
    private CourseModel courseModel = null;
    private String bookName;
    private String bookId;
    /**
     * Holds the list item id (not the video_id) of the selected episode; an empty string makes the
     * favourite button refuse.
     */
    private String currentPlayVideoId = "";
    /**
     * Backs CurriculumListAdapter; the response callback replaces its contents and the row clicks
     * toggle the selected flags of its items.
     */
    private ArrayList<CourseModel.ListsModel> listCourse = null;
    private CurriculumListAdapter curriculumListAdapter = null;
    private ArrayList<CourseModel.LikesModel> listLikes = null;
    private GuessYouLikeAdapter guessYouLikeAdapter = null;
    private Context context;
    /**
     * True between onStop and the next onResume.
     */
    private boolean mIsInBackground = false;
    private String fromType;//从哪进来的标识
    private String courseId;//从课程进来的唯一标志
    private String isBuy = "";
    private String price = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        context = this;
        lv_curriculum_list.setFocusable(false);
        gv_guess.setFocusable(false);
        //开通会员的
        int videoHeight = (int) (ScreenSizeUtil.getScreenWidth(this) * 0.5625);
        ViewGroup.LayoutParams params = re_no_member.getLayoutParams();
        params.height = videoHeight;
        re_no_member.setLayoutParams(params);

        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        fromType = intent.getStringExtra("fromType");
        // courseId is read only on the come_from_course path, where it picks the starting episode.
        if (fromType.equals("come_from_course")) {
            courseId = intent.getStringExtra("courseId");
        }
        tv_book_title.setText(bookName);
        // The request is asynchronous, and its callback uses listCourse, listLikes and both
        // adapters, which are created just after this call.
        httpGetcCourseList(false, bookId);
        listCourse = new ArrayList<>();
        curriculumListAdapter = new CurriculumListAdapter();
        lv_curriculum_list.setAdapter(curriculumListAdapter);
        listLikes = new ArrayList<>();
        guessYouLikeAdapter = new GuessYouLikeAdapter();
        gv_guess.setAdapter(guessYouLikeAdapter);
        // The player is configured here but receives no source until the URL request for an
        // episode succeeds.
        initAliyunPlayerView();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the layout for the current orientation, and turns autoplay off before resuming
        // so resuming does not switch it back on.
        mIsInBackground = false;
        updatePlayerViewMode();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAutoPlay(false);
            mAliyunVodPlayerView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here means returning from the background does not resume playback with
        // autoplay.
        mIsInBackground = true;
        videoStop();
    }

    /**
     * Also called when a locked episode is tapped, so the previous episode stops under the
     * membership overlay.
     */
    private void videoStop() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAutoPlay(false);
            mAliyunVodPlayerView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference is released after the player is destroyed, so a URL response that arrives
        // later reaches setPlaySource with null and skips all player calls.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is handled by recomputing the player size for the new orientation.
        updatePlayerViewMode();
    }

    private void initAliyunPlayerView() {
        mAliyunVodPlayerView.setKeepScreenOn(true);
        String FilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
        mAliyunVodPlayerView.setPlayingCache(false, FilePath, 3600, 300);
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        mAliyunVodPlayerView.setCirclePlay(false);
        mAliyunVodPlayerView.setAutoPlay(false);
        mAliyunVodPlayerView.disableNativeLog();
        // The prepared callback is registered with an empty body.
        mAliyunVodPlayerView.setOnPreparedListener(() -> {
        });
    }

    /**
     * Posts the video_id; on success it passes the returned URL and the episode thumbnail to
     * setPlaySource, and on error it logs and shows a toast with no retry.
     */
    private void httpVideoUrl(String videoId, final String CoverUri) {//获取视频播放地址
        RequestParams params = new RequestParams(ApiUtils.VIDEO_URL);
        RequestParamsUtils.setParams(this, params, new String[]{"video_id"}, new String[]{videoId});
        LogUtil.d("LogUtil", RequestParamsUtils.getParams());
        x.http().post(params, new XSuperCallBack<VideoUrlModel>(this, new TypeToken<BRes<VideoUrlModel>>() {
        }) {
            @Override
            public void onRequestSuccess(VideoUrlModel data) {
                super.onRequestSuccess(data);
                LogUtil.d("LogUtil", LogUtil.json(data));
                setPlaySource(data.getUrl(), CoverUri);
            }

            @Override
            public void onRequestError(String ex) {
                super.onRequestError(ex);
                LogUtil.e("LogUtil", ex, "");
                toaStr("获取视频播放地址失败，如您已经是VIP用户，或者已经够");
            }
        });
    }

    private void setPlaySource(String url, String CoverUri) {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setCoverUri(CoverUri);
        }
        PlayParameter.PLAY_PARAM_URL = url;
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(PlayParameter.PLAY_PARAM_URL);
        int maxDelayTime = 1000;
        if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) {
            maxDelayTime = 100;
        }
        if (mAliyunVodPlayerView != null) {
            // The config is read from the player, changed and written back before setLocalSource,
            // so the new delay and SEI settings apply to this source.
            PlayerConfig playerConfig = mAliyunVodPlayerView.getPlayerConfig();
            playerConfig.mMaxDelayTime = maxDelayTime;
            playerConfig.mEnableSEI = true;
            mAliyunVodPlayerView.setPlayerConfig(playerConfig);
            mAliyunVodPlayerView.setLocalSource(urlSource);
        }
    }

    /**
     * Portrait clears full screen, shows the system bars and sizes the player to width × 9/16
     * (1080 → 607) at full width. Landscape stretches it to fill both ways and hides the bars,
     * except when isStrangePhone() returns true. Any other orientation leaves the layout
     * unchanged. The cast requires the player's parent to be a LinearLayout.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 竖屏
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView
                        .getLayoutParams();
                aliVcVideoViewLayoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                aliVcVideoViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏
                if (!isStrangePhone()) {
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView
                        .getLayoutParams();
                aliVcVideoViewLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * xUtils binds all six ids listed here to this handler. Buying one item and opening membership
     * both close this screen, but the advert opens membership and keeps this screen open.
     */
    @Event(value = {R.id.tv_buy_one, R.id.tv_add_bookshelf, R.id.tv_open_vip, R.id.tv_is_collection, R.id.tv_open_member, R.id.tv_advert})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.tv_buy_one://单价购买
                Intent intent = new Intent(this, PurchaseDetailsActivity.class);
                intent.putExtra("bookId", bookId);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_add_bookshelf://添加到书架
                // The label is set from is_bookrack in the course response and switched after a
                // successful add, so changing that string breaks this check.
                if (tv_add_bookshelf.getText().toString().equals("已添加书架")) {
                    toaStr("已添加书架");
                } else {
                    if (TextUtils.isEmpty(bookId)) {
                        toaStr("该书本无法添加到书架");
                        return;
                    }
                    httpAddBookrack(bookId);
                }
                break;
            case R.id.tv_open_member:
            case R.id.tv_open_vip:
                startActivity(new Intent(VideoPlayerActivity.this, MembershipOpeningActivity.class));
                finish();
                break;
            case R.id.tv_is_collection://收藏
                // Checked before the selected flag, so with no episode chosen the user gets the
                // "not supported" toast instead of a request.
                if (TextUtils.isEmpty(currentPlayVideoId)) {
                    toaStr("该视频不支持收藏");
                    return;
                }
                if (tv_is_collection.isSelected()) {
                    toaStr("已收藏");
                } else {
                    httpCollection(currentPlayVideoId);
                }
                break;
            case R.id.tv_advert://开通会员
                startActivity(new Intent(this, MembershipOpeningActivity.class));
                break;
        }
    }

    /**
     * The argument is treated as whole seconds: 3725 gives 1 h, 2 min, 5 s, so "01:02:05". Hours
     * do not wrap, so 90000 gives "25:00:00".
     */
    public String stringForTime(long timeMs) {
        long totalSeconds = timeMs;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        Formatter mFormatter = new Formatter();
        return mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    //课程列表
    private void httpGetcCourseList(boolean isLoading, final String id) {
        // The loading dialog appears only when isLoading is true, and onCreate passes false. The
        // request sends the book_id with type "1".
        if (isLoading) {
            CustomDialogLoading.show(this, "加载中..");
        }
        RequestParams params = new RequestParams(ApiUtils.COURSE_LIST);
        RequestParamsUtils.setParams(this, params, new String[]{"book_id", "type"}, new String[]{id, "1"});
        x.http().post(params, new XSuperCallBack<CourseModel>(this, new TypeToken<BRes<CourseModel>>() {
        }) {
            @Override
            public void onRequestSuccess(CourseModel data) {
                super.onRequestSuccess(data);
                // Caches the response for the membership check in row clicks; is_bookrack "0"
                // means not yet on the shelf, and any other value counts as added.
                courseModel = data;
                isBuy = data.getIs_buy();
                price = data.getPrice();
                tv_book_title.setText(data.getBook_name());
                if ("0".equals(data.getIs_bookrack())) {//没有添加到书架
                    tv_add_bookshelf.setText("添加到书架");
                    tv_add_bookshelf.setTextColor(Color.parseColor("#1DB49F"));
                } else {//已添加书架
                    tv_add_bookshelf.setText("已添加书架");
                    tv_add_bookshelf.setTextColor(Color.parseColor("#999999"));
                }
                // Episodes are cleared before refilling, and the count label follows, so 5 items
                // give "共5集". Likes are appended to the existing list.
                listCourse.clear();
                listCourse.addAll(data.getLists());
                tv_course_list.setText("共" + listCourse.size() + "集");
                listLikes.addAll(data.getLikes());
                // The "guess you like" title and card are shown only when the response has at
                // least one like.
                if (listLikes.size() > 0) {
                    tv_guess_txt.setVisibility(View.VISIBLE);
                    cv_guess.setVisibility(View.VISIBLE);
                    guessYouLikeAdapter.notifyDataSetChanged();
                } else {
                    tv_guess_txt.setVisibility(View.GONE);
                    cv_guess.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(data.getBook_desc())) {
                    tv_course_introduction.setText("暂无简介");
                } else {
                    tv_course_introduction.setText(data.getBook_desc());
                }

                curriculumListAdapter.notifyDataSetChanged();

                // come_from_course runs setHeadMsg for every item whose id equals courseId, and
                // come_from_book starts the first episode. Any other type selects nothing. Unlike
                // a tap, this path requests the URL without a membership check. An empty list
                // clears currentPlayVideoId.
                if (listCourse.size() > 0) {
                    if (fromType.equals("come_from_course")) {//课程进来的
                        for (int j = 0; j < listCourse.size(); j++) {
                            if (courseId.equals(listCourse.get(j).getId())){
                                setHeadMsg(j);
                            }
                        }
                    } else if (fromType.equals("come_from_book")) {//书籍进来的
                        setHeadMsg(0);
                    }
                } else {
                    currentPlayVideoId = "";
                }
            }
        });
    }

    /**
     * Marks the item selected without clearing the others, makes it the favourite target, fetches
     * its URL and thumbnail, fills the play count, title and favourite label, and reports one
     * play.
     */
    private void setHeadMsg(int j) {
        listCourse.get(j).setSelected(true);//设置播放状态
        currentPlayVideoId = listCourse.get(j).getId();
        httpVideoUrl(listCourse.get(j).getVideo_id(), listCourse.get(j).getThumb());
        tv_play_count.setText(ClickTotalUtils.showClickTotalType(listCourse.get(j).getClick_total()));
        tv_course_title.setText(listCourse.get(j).getName());
        // is_favorites "1" means already favourited; any other value shows the unfavourited label.
        if (listCourse.get(j).getIs_favorites().equals("1")) {
            tv_is_collection.setSelected(true);
            tv_is_collection.setText("已收藏");
        } else {
            tv_is_collection.setSelected(false);
            tv_is_collection.setText("未收藏");
        }
        httpCourseClickTotal(listCourse.get(j).getId());
    }

    //收藏
    private void httpCollection(String id) {
        // Sends type "1" and the course_id; only on success does the label change to favourited,
        // so a failed request leaves the button ready to retry.
        CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.FAVORITES_ADD);
        RequestParamsUtils.setParams(this, params, new String[]{"type", "course_id"}, new String[]{"1", id});
        x.http().post(params, new XSimpleCallBack(this) {

            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                toaStr("加入收藏成功");
                tv_is_collection.setSelected(true);
                tv_is_collection.setText("已收藏");
            }
        });
    }

    //添加到书架
    private void httpAddBookrack(String bookId) {
        // On success the label and grey colour match the "already added" state used by the course
        // response, which turns later taps into a toast.
        CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.BOOKSHELF_ADD);
        RequestParamsUtils.setParams(this, params, new String[]{"book_id"}, new String[]{bookId});
        x.http().post(params, new XSimpleCallBack(this) {

            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                toaStr("添加成功!");
                tv_add_bookshelf.setText("已添加书架");
                tv_add_bookshelf.setTextColor(Color.parseColor("#999999"));
            }
        });
    }

    /**
     * Reports one play of the episode; the response is ignored, and the count on screen still
     * comes from the list data.
     */
    private void httpCourseClickTotal(String id) {//添加当前播放课程的播放次数
        RequestParams params = new RequestParams(ApiUtils.BOOK_CLICK_COUNT);
        RequestParamsUtils.setParams(this, params, new String[]{"course_id", "type"}, new String[]{id, "1"});
        x.http().post(params, new XSimpleCallBack(this) {
        });
    }


    //课程列表数据适配
    private class CurriculumListAdapter extends CustomBaseAdapter {

        /**
         * The row count follows listCourse, so notifyDataSetChanged after changing it redraws the
         * list.
         */
        @Override
        public int getCount() {

            return listCourse.size();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ItemView itemView = null;
            // A row view is inflated and injected once, its holder kept in the tag, and the pair
            // reused when the list recycles the view.
            if (view == null) {
                itemView = new ItemView();
                view = UiUtils.getXml(context, R.layout.item_video_curriculum_title);
                x.view().inject(itemView, view);
                view.setTag(itemView);
            } else {
                itemView = (ItemView) view.getTag();
            }

            // The selected item gets the play icon, green text and a selected state badge; the
            // others get a transparent image and grey text.
            if (listCourse.get(i).isSelected()) {
                itemView.img_play_state.setImageResource(R.mipmap.img_play_start);
                itemView.tv_name.setTextColor(Color.parseColor("#1DB49F"));
                itemView.tv_video_text_state.setSelected(true);
            } else {
                itemView.img_play_state.setImageResource(R.color.C00000000);
                itemView.tv_name.setTextColor(Color.parseColor("#333333"));
                itemView.tv_video_text_state.setSelected(false);
            }
            itemView.tv_name.setText(listCourse.get(i).getName());
            // A new listener captures the row position at bind time, so positions stay correct
            // after recycling.
            itemView.re_parent.setOnClickListener(new OnClick(i));
            // An empty duration shows "00:00:00"; otherwise the text is parsed as seconds, so it
            // must be numeric.
            if (TextUtils.isEmpty(listCourse.get(i).getDuration())) {
                itemView.tv_video_time.setText("00:00:00");
            } else {
                itemView.tv_video_time.setText(stringForTime(Long.parseLong(listCourse.get(i).getDuration())));
            }
            // is_free "1" shows the free label and "0" the VIP label.
            if ("1".equals(listCourse.get(i).getIs_free())) {
                itemView.tv_video_text_state.setText("免费");
            } else if ("0".equals(listCourse.get(i).getIs_free())) {
                itemView.tv_video_text_state.setText("VIP");
            }
            return view;
        }

        /**
         * Holds the index captured when the row was bound.
         */
        class OnClick implements View.OnClickListener {
            private int position;

            public OnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.re_parent:
                        // The first episode is always playable; any other requires isVip() or
                        // is_buy "1". For example, position 2 with a non-VIP user and is_buy "0"
                        // shows the overlay and stops the player. courseModel cannot be null here
                        // because rows exist only after a response has filled listCourse.
                        if (position != 0 && !isVip() && !"1".equals(courseModel.getIs_buy())) {
                            re_no_member.setVisibility(View.VISIBLE);
                            videoStop();
                        } else {
                            re_no_member.setVisibility(View.GONE);
                            httpVideoUrl(listCourse.get(position).getVideo_id(), listCourse.get(position).getThumb());
                            httpCourseClickTotal(listCourse.get(position).getId());
                        }
                        // Set in both branches, so a locked episode still becomes the favourite
                        // target and shows its own play count.
                        currentPlayVideoId = listCourse.get(position).getId();//当前播放课程id
                        //视频播放次数
                        tv_play_count.setText(ClickTotalUtils.showClickTotalType(listCourse.get(position).getClick_total()));
                        //判断是否收藏
                        if (listCourse.get(position).getIs_favorites().equals("1")) {
                            tv_is_collection.setSelected(true);
                            tv_is_collection.setText("已收藏");
                        } else {
                            tv_is_collection.setSelected(false);
                            tv_is_collection.setText("未收藏");
                        }
                        // All flags are cleared before one is set, so exactly one row is
                        // highlighted after the redraw.
                        for (int i = 0; i < listCourse.size(); i++) {
                            listCourse.get(i).setSelected(false);
                        }
                        listCourse.get(position).setSelected(true);
                        tv_course_title.setText(listCourse.get(position).getName());
                        curriculumListAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }

        /**
         * Row holder whose fields xUtils fills by id from item_video_curriculum_title.
         */
        class ItemView {
            @ViewInject(R.id.img_play_state)
            private ImageView img_play_state;
            @ViewInject(R.id.tv_name)
            private TextView tv_name;
            @ViewInject(R.id.tv_video_time)
            private TextView tv_video_time;
            @ViewInject(R.id.tv_video_text_state)
            private TextView tv_video_text_state;
            @ViewInject(R.id.re_parent)
            private RelativeLayout re_parent;
        }
    }

    //猜你喜欢数据适配
    private class GuessYouLikeAdapter extends CustomBaseAdapter {

        @Override
        public int getCount() {
            // The grid size follows listLikes, which only the course response fills.
            return listLikes.size();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ItemView itemView = null;
            if (view == null) {
                itemView = new ItemView();
                // Inflates item_booksheif with the grid as parent; only the book name is written
                // per item.
                view = UiUtils.getXml(context, R.layout.item_booksheif, viewGroup);
                x.view().inject(itemView, view);
                view.setTag(itemView);
            } else {
                itemView = (ItemView) view.getTag();
            }
            itemView.tv_book_name.setText(listLikes.get(i).getName());

            return view;
        }

        /**
         * Holder whose fields xUtils fills by id from the item_booksheif row.
         */
        class ItemView {

            @ViewInject(R.id.img_book_icon)
            private ImageView img_book_icon;
            @ViewInject(R.id.tv_book_name)
            private TextView tv_book_name;
            @ViewInject(R.id.img_play_or_selected)
            private ImageView img_play_or_selected;


        }


    }


}
