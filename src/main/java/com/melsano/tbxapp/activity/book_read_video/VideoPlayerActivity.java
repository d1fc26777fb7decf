/*
 * Plays the video courses of one book. onCreate reads the book and entry details from the intent,
 * sizes the player to 16:9, wires the buttons and requests the course list, whose reply goes to
 * VideoBookDetailsCallback. Choosing a course goes through selectItem. It marks the course, then
 * uses bookType, membership and purchase state to either fetch the video address and report a
 * click, or show the locked mask and open a purchase screen. Membership and purchase events reload
 * the details. The player, the orientation listener and the event-bus registration follow the
 * activity lifecycle from onCreate to onDestroy.
 */
package com.melsano.tbxapp.activity.book_read_video;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.SuperCombination.SCCreateOrderActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.CourseItemBean;
import com.melsano.tbxapp.activity.book_read_video.bean.VideoBookDetailsBean;
import com.melsano.tbxapp.activity.book_read_video.bean.VideoCourseQuestionsBean;
import com.melsano.tbxapp.activity.book_read_video.bean.VideoUrlModel;
import com.melsano.tbxapp.activity.manager_brush_questions.VideoToQuestionsActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.bean.DataStrBean;
import com.melsano.tbxapp.http.CollectServer;
import com.melsano.tbxapp.manager.MembershipDateUtils;
import com.melsano.tbxapp.manager.TeacherNameList;

import app.adapter.CourseAdapter;
import api.ApiUrls;
import network2.EncryptedTypedCallback;
import network2.RequestCallback;
import com.melsano.tbxapp.databinding.ActivityVideoPlayerBinding;
import dialog.PromptDialog;
import dialog.VideoQuestionsDialog;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;
import com.melsano.tbxapp.listener.MemberSuccessEvent;
import com.melsano.tbxapp.listener.PurchaseSuccessEvent;
import com.melsano.tbxapp.listener.ZeroPurchaseSuccessEvent;
import app.util2.ClickCountFormatter;
import app.util2.DisplayUtils;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

public class VideoPlayerActivity extends BActivity implements View.OnClickListener {
    public ActivityVideoPlayerBinding binding;
    private static final int FIRST_INDEX = 0;

    public String bookId;
    public String courseId;
    public String fromType;
    /**
     * Stays null until the details request fills it. selectItem reads it only for courses after
     * the first, and the exercises button reads it directly.
     */
    public VideoBookDetailsBean bookDetails = null;
    public CourseAdapter courseAdapter = null;
    public BottomDialogFragment bottomDialog;
    public OrientationUtils orientationUtils;
    public CollectServer collectServer;

    /**
     * selectItem compares this with "2" to pick the unlock rule; while it is empty, the rule for
     * other book types applies.
     */
    public String bookType = "";
    public String readBookId = "";
    public boolean isFromSuperCombination; /*from 超级组合*/
    /**
     * Index of the current course. selectItem sets it, and it is passed to the bottom dialog as
     * its position.
     */
    public int selectedIndex = 0;
    public TeacherNameList watchRecordManager;

    /**
     * Opens the player from a book. There is no course id, the entry is marked as coming from the
     * combination flow, and readBookId is kept for the order screen that a locked course opens.
     */
    public static void startFromBook(Context context, String bookId, String readBookId) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("fromType", "come_from_book");
        intent.putExtra("bookId", bookId);
        intent.putExtra("courseId", "");
        intent.putExtra("isFromSuperCombination", true);
        intent.putExtra("readBookId", readBookId);
        context.startActivity(intent);
    }

    /**
     * Opens the player from a course list. onCreate keeps courseId only when fromType is
     * "come_from_course", so any other value leaves that field null.
     */
    public static void startFromCourse(Context context, String fromType, String bookId, String courseId) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("fromType", fromType);
        intent.putExtra("bookId", bookId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("isFromSuperCombination", false);
        intent.putExtra("readBookId", "");
        context.startActivity(intent);
    }

    /**
     * 习题选择监听: the questions dialog reaches this screen through it to open the chosen exercise.
     */
    public static final class QuestionsHandler implements VideoQuestionsDialog.QuestionsListener {
        public final VideoPlayerActivity activity;

        public QuestionsHandler(VideoPlayerActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Posts the course id with type "1" to the click-count endpoint, using the same encrypted
     * parameter scheme as the other requests.
     */
    public final void requestCourseInfo(String courseId) {
        RequestParams params = new RequestParams(ApiUrls.courseClickUrl);
        addEncryptedParams(params, new String[]{"course_id", "type"}, new String[]{courseId, "1"});
        TypeToken<BRes<DataStrBean>> type = new TypeToken<BRes<DataStrBean>>() {
        };
        x.http().post(params, new EncryptedTypedCallback<>(this, params.getUri(), type));
    }

    /**
     * Requests a book's course list and details, and VideoBookDetailsCallback handles the reply.
     * The event handlers pass false, so a refresh after payment shows no loading message.
     */
    public final void loadBookDetails(String id, boolean showLoading) {
        if (showLoading) {
            showLoadingWithMessage("加载中..");
        }
        RequestParams params = new RequestParams(ApiUrls.courseListsUrl);
        addEncryptedParams(params, new String[]{"book_id", "type"}, new String[]{id, "1"});
        x.http().post(params, new VideoBookDetailsCallback(this, this, params.getUri(), new TypeToken<BRes<VideoBookDetailsBean>>() {
        }));
    }

    /**
     * Asks the server for the playable address of one video. The title is passed along to
     * VideoUrlCallback together with the request.
     */
    public final void loadVideoUrl(String videoId, String title) {
        RequestParams params = new RequestParams(ApiUrls.videoUrlByIdUrl);
        addEncryptedParams(params, new String[]{"video_id"}, new String[]{videoId});

        x.http().post(
                params,
                new VideoUrlCallback(this, this, params.getUri(), new TypeToken<BRes<VideoUrlModel>>() {
                }, title)
        );
    }

    /**
     * Type 1 comes from btnBkZj and type 2 from btnStXc. On dismiss both buttons lose their
     * selected state, so neither stays highlighted after the dialog closes.
     */
    public final void showBottomDialog(int type) {
        bottomDialog = new BottomDialogFragment();
        bottomDialog.dismissListener = new BottomDialogFragment.DismissListener() {
            @Override
            public void onDismiss() {
                binding.btnBkZj.setSelected(false);
                binding.btnStXc.setSelected(false);
            }
        };
        bottomDialog.position = selectedIndex;
        bottomDialog.show(getSupportFragmentManager(), "");
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bottomDialog.setArguments(bundle);
    }

    /**
     * Makes a course current. It shows only the detail buttons that have data, marks the row in
     * the list, updates the title, then either plays the course or shows the locked mask.
     */
    public final void selectItem(int position) {
        selectedIndex = position;
        CourseAdapter adapter = courseAdapter;
        CourseItemBean itemBean = adapter.getItem(position);

        // linearDesc is shown when either list is non-empty, and then each button appears only for
        // its own non-empty list. Example: two knowledge items and a null question list show
        // btnBkZj and hide btnStXc.
        if (itemBean.getKnowledge() != null && itemBean.getKnowledge().size() != 0
                || itemBean.getQuestion() != null && itemBean.getQuestion().size() != 0) {
            binding.linearDesc.setVisibility(View.VISIBLE);
            if (itemBean.getKnowledge() == null || itemBean.getKnowledge().size() == 0) {
                binding.btnBkZj.setVisibility(View.GONE);
            } else {
                binding.btnBkZj.setVisibility(View.VISIBLE);
            }
            if (itemBean.getQuestion() == null || itemBean.getQuestion().size() == 0) {
                binding.btnStXc.setVisibility(View.GONE);
            } else {
                binding.btnStXc.setVisibility(View.VISIBLE);
            }
        } else {
            binding.linearDesc.setVisibility(View.GONE);
        }
        /*标记选中的课程*/
        if (adapter.getCount() > 0) {
            // Every item's flag is cleared before the chosen one is set, so exactly one row ends
            // up marked.
            for (int i = 0; i < adapter.getCount(); i++) {
                CourseItemBean course = adapter.getItem(i);
                course.setSelected(false);
            }
            CourseItemBean item = adapter.getItem(position);
            item.setSelected(true);
            adapter.notifyDataSetChanged();
        }

        // courseId and the title follow the chosen course even when it turns out to be locked.
        courseId = itemBean.getId();
        binding.tvCourseTitle.setText(itemBean.getName());

        if ("2".equals(bookType)) {
            // The first course always plays. Because && stops at position == FIRST_INDEX,
            // bookDetails is not read for it. Example: position 2 with no valid VIP and is_buy "0"
            // shows the mask and opens a purchase screen; with is_buy "1" the course plays.
            if (position != FIRST_INDEX && !MembershipDateUtils.isVipValid() && !"1".equals(bookDetails.getIs_buy())) {
                binding.reNoMember.setVisibility(View.VISIBLE);
                binding.tvHint.setText("当前课程需要 SVIP / 单买 才能观看");
                // Entries from the combination flow open its order screen for readBookId; other
                // entries open the membership screen for this book.
                if (isFromSuperCombination) {
                    SCCreateOrderActivity.launch(currentActivity, readBookId);
                } else {
                    MembersActivity.startForBook(this, 1, bookId);
                }
            } else {
                binding.reNoMember.setVisibility(View.GONE);
                // The address is fetched and the click is reported only when the course is allowed
                // to play.
                String videoId = itemBean.getVideo_id();
                itemBean.getThumb();
                String courseName = itemBean.getName();
                loadVideoUrl(videoId, courseName);
                /*课程点击量*/
                requestCourseInfo(itemBean.getId());
            }
        } else {
            // Other book types also unlock while MembershipDateUtils.isWithinDateRange() is true.
            if (position != FIRST_INDEX && !MembershipDateUtils.isWithinDateRange() && !MembershipDateUtils.isVipValid() && !"1".equals(bookDetails.getIs_buy())) {
                binding.reNoMember.setVisibility(View.VISIBLE);
                binding.tvHint.setText("当前课程需要 SVIP / 单买 才能观看");
                if (isFromSuperCombination) {
                    SCCreateOrderActivity.launch(currentActivity, readBookId);
                } else {
                    MembersActivity.startForBook(this, 1, bookId);
                }
            } else {
                binding.reNoMember.setVisibility(View.GONE);
                String videoId = itemBean.getVideo_id();
                itemBean.getThumb();
                String courseName = itemBean.getName();
                loadVideoUrl(videoId, courseName);
                /*课程点击量*/
                requestCourseInfo(itemBean.getId());
            }
        }

        // A null or empty click total is shown as a formatted "0"; any other value is normalized
        // before it is formatted.
        if (TextUtils.isEmpty(itemBean.getClick_total())) {
            binding.tvPlayCount.setText(ClickCountFormatter.format("0"));
        } else {
            binding.tvPlayCount.setText(ClickCountFormatter.format(ClickCountFormatter.normalize(itemBean.getClick_total())));
        }
    }

    /**
     * Delivered on the main thread, so the reload can touch views. The details are fetched again
     * so the unlock check sees the new membership state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberOpenSuccess(MemberSuccessEvent messageEvent) {
        loadBookDetails(bookId, false);
    }

    /**
     * After a purchase, the details are reloaded so the is_buy value read by selectItem is up to
     * date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void purchaseSuccessEvent(PurchaseSuccessEvent event) {
        loadBookDetails(bookId, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zeroPurchaseSuccessEvent(ZeroPurchaseSuccessEvent event) {
        loadBookDetails(bookId, false);
    }

    /**
     * All buttons registered in onCreate share this handler, which tells them apart by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // btnStXc and btnBkZj act as a pair of tabs: the pressed one becomes selected, the
            // other is cleared, and the dialog opens with the matching type.
            case R.id.btnStXc:
                binding.btnBkZj.setSelected(false);
                binding.btnStXc.setSelected(true);
                showBottomDialog(2);
                break;
            case R.id.btnBkZj:
                binding.btnBkZj.setSelected(true);
                binding.btnStXc.setSelected(false);
                showBottomDialog(1);
                break;
            case R.id.tvAddBookshelf:
                // The label text is what tells whether the book is already collected. The tag
                // holds the collect id needed to cancel, and it is reset to "0" once cancelling
                // succeeds.
                if (binding.tvAddBookshelf.getText().toString().equals("已收藏")) {
                    String collectId = binding.tvAddBookshelf.getTag().toString();
                    collectServer.cancelCollect(collectId, "1", new RequestCallback<CollectResult>() { @Override public void onResult(CollectResult collectResult) {
                        if (collectResult.isSuccess()) {
                            ToastUtil.show("取消收藏成功");
                            binding.tvAddBookshelf.setText("收藏");
                            binding.tvAddBookshelf.setTag("0");
                            binding.tvAddBookshelf.setTextColor(Color.parseColor("#1DB49F"));
                        } else {
                            ToastUtil.show("取消收藏失败");
                        }
                    }});
                } else {
                    collectServer.collectBook(bookId, "1", new RequestCallback<CollectResult>() { @Override public void onResult(CollectResult collectResult) {
                        if (collectResult.isSuccess()) {
                            ToastUtil.show("加入收藏成功");
                            binding.tvAddBookshelf.setText("已收藏");
                            // The id returned by the server is stored in the tag so that a later
                            // tap can cancel this collection.
                            binding.tvAddBookshelf.setTag(collectResult.getId());
                            binding.tvAddBookshelf.setTextColor(Color.parseColor("#999999"));
                        } else {
                            ToastUtil.show("加入收藏失败");
                        }
                    }});
                }
                break;
            case R.id.tvCourseExercises:
                // Relies on the details being loaded. A single exercise set opens directly, while
                // two or more go through a chooser dialog backed by QuestionsHandler.
                if (bookDetails.getXt().size() > 0) {
                    if (bookDetails.getXt().size() == 1) {
                        VideoCourseQuestionsBean data = bookDetails.getXt().get(0);
                        Intent intent = new Intent(this, VideoToQuestionsActivity.class);
                        intent.putExtra("data", data);
                        startActivity(intent);
                    } else {
                        new VideoQuestionsDialog(
                                currentActivity,
                                bookDetails.getXt(),
                                new QuestionsHandler(this)
                        ).show();
                    }
                } else {
                    ToastUtil.show("暂无相关练习题目");
                }
                break;
            case R.id.reWeb:
                // The address is copied to the clipboard only when the dialog reports result 1.
                new PromptDialog(this, 37, res -> {
                    if (res == 1) app.util2.NetworkUtil.copyToClipboard(this, "www.learning-site.example");
                }).show();
                break;
            case R.id.tvOpenMember:
                /*开通会员*/
                MembersActivity.startForBook(this, 1, bookId);
                break;
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // The orientation listener was released in onStop, so a new one is set up on return.
        if (orientationUtils != null) {
            orientationUtils = new OrientationUtils(this, binding.videoPlayer);
            orientationUtils.setRotateWithSystem(false);
        }
    }

    @Override
    public final void onStop() {
        // Pauses playback in the shared video manager and drops the orientation listener;
        // onRestart creates a new one when the screen comes back.
        super.onStop();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the change to the player along with orientationUtils, so the player can adjust
        // its layout to the new configuration.
        binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.reNoMember.getVisibility();
        // Resumes the player that onPause paused.
        binding.videoPlayer.onVideoResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.videoPlayer.onVideoPause();
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvAddBookshelf.setOnClickListener(this);
        binding.tvOpenMember.setOnClickListener(this);
        binding.reWeb.setOnClickListener(this);
        binding.tvCourseExercises.setOnClickListener(this);
        // The exercises entry starts hidden and linearDesc starts invisible. selectItem later sets
        // linearDesc to visible or gone.
        binding.tvCourseExercises.setVisibility(View.GONE);
        binding.btnBkZj.setOnClickListener(this);
        binding.btnStXc.setOnClickListener(this);
        binding.linearDesc.setVisibility(View.INVISIBLE);
        setStatusBarDark();
        // onDestroy undoes this registration. Without it, the membership and purchase subscribers
        // would get no events.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // currentActivity is the context passed to the order screen and to the exercise chooser.
        currentActivity = this;
        binding.lvCurriculumList.setFocusable(false);
        collectServer = new CollectServer(this);
        watchRecordManager = new TeacherNameList();

        int screenWidth = DisplayUtils.getScreenWidth(this);
        // The player and the locked mask share one 16:9 height derived from the screen width. For
        // example, width 1080 gives 1080 * 9 / 16 = 607.5, which is truncated to 607, so the mask
        // covers exactly the player area.
        int videoHeight = (int) (screenWidth * 9f / 16f);

        ViewGroup.LayoutParams maskParams = binding.reNoMember.getLayoutParams();
        maskParams.height = videoHeight;
        binding.reNoMember.setLayoutParams(maskParams);

        ViewGroup.LayoutParams params = binding.videoPlayer.getLayoutParams();
        params.width = screenWidth;
        params.height = videoHeight;
        binding.videoPlayer.setLayoutParams(params);

        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        fromType = intent.getStringExtra("fromType");
        // fromType must be present in the intent; both start methods set it, and a null value
        // would throw here.
        if (fromType.equals("come_from_course")) {
            courseId = intent.getStringExtra("courseId");
        }
        isFromSuperCombination = getIntent().getBooleanExtra("isFromSuperCombination", false);
        readBookId = intent.getStringExtra("readBookId");

        courseAdapter = new CourseAdapter(this);
        binding.lvCurriculumList.setAdapter(courseAdapter);
        // Taps on list rows go to VideoItemClickListener.
        binding.lvCurriculumList.setOnItemClickListener(new VideoItemClickListener(this));

        binding.videoPlayer.setNeedLockFull(true);
        binding.videoPlayer.setNeedShowWifiTip(true);

        ImageView thumbImageView = new ImageView(this);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.videoPlayer.setThumbImageView(thumbImageView);

        binding.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        binding.videoPlayer.setShowFullAnimation(false);

        binding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        binding.videoPlayer.setEnlargeImageRes(R.drawable.video_screen_mode_large);
        binding.videoPlayer.setShrinkImageRes(R.drawable.video_screen_mode_small);

        // Rotation is not tied to the system setting. The fullscreen button goes to
        // VideoActionClickListener mode 0, and the back button goes to BackOrDismissClickListener
        // mode 0, which routes the press through the back callback registered below.
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        orientationUtils.setRotateWithSystem(false);
        binding.videoPlayer.getFullscreenButton().setOnClickListener(new VideoActionClickListener(this, 0));
        binding.videoPlayer.setIsTouchWiget(true);
        binding.videoPlayer.getBackButton().setOnClickListener(new BackOrDismissClickListener(this, 0));

        // The player engine is set to the Exo manager, with the matching cache manager, before any
        // video is loaded.
        com.shuyu.gsyvideoplayer.cache.CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        com.shuyu.gsyvideoplayer.cache.CacheFactory.setCacheManager(ExoPlayerCacheManager.class);

        String openWeb = UserPrefs.getStringPref("open_web");
        // The web entry and its animated icon appear only when the stored open_web preference is
        // "1".
        if ("1".equals(openWeb)) {
            binding.reWeb.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(this).load(R.mipmap.icon_web_gif).into(binding.imgGif);
            binding.tvWeb.setVisibility(View.VISIBLE);
        } else {
            binding.reWeb.setVisibility(View.GONE);
        }

        // Starts the first load with a loading message; courses can be chosen only after this
        // reply arrives.
        loadBookDetails(bookId, true);
        /*回调处理*/
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                //先返回正常状态
                if (orientationUtils.getScreenType() == 0) {
                    // When the screen type is 0, the back press toggles the fullscreen button and
                    // returns, so the activity stays open.
                    binding.videoPlayer.getFullscreenButton().performClick();
                    return;
                }
                // The player's callbacks are detached before finishing, so the player no longer
                // reports to this activity.
                binding.videoPlayer.setVideoAllCallBack(null);
                finish();
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Unregistering comes first so no event reaches the activity during teardown. Then every
        // video held by the shared manager is released.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
