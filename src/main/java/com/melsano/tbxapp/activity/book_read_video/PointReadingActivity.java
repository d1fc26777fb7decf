/*
 * Shows a picture book from local storage as a pager of page fragments and plays each page's audio
 * clips, with a course drawer, a side list of follow-along videos, and four reading modes:
 * full-book continuous, point reading, single-sentence repeat and A-B repeat. onCreate builds the
 * views and empty lists, then a worker thread parses data.json into book and sends message 1. The
 * handler fills the course and page lists and creates one fragment per page; message 2 follows and
 * closes the loading dialog. Playback is driven by the shared pageIndex and audioIndex fields
 * through playCurrentAudio, and handler messages 3 and 5 move to the next clip in continuous and
 * A-B repeat. Page changes enforce the trial page limit and fetch the videos for a course whenever
 * the current course changes.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.permission.PermissionLists;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadCourseModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadImagesModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadLocalModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadSyncVideoModel;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.bean.DataStrBean;
import com.melsano.tbxapp.fragment.PointReadingFragment;
import com.melsano.tbxapp.fragment.adapter.FragPagerAdapter;
import com.melsano.tbxapp.manager.FileUtils;
import com.melsano.tbxapp.manager.MembershipDateUtils;
import com.melsano.tbxapp.manager.PackageCleaner;
import com.melsano.tbxapp.widget.MyListView;

import app.adapter.ReadCourseAdapter;
import app.adapter.ReadSyncVideoAdapter;
import api.ApiUrls;
import ui.binding.DrawerMainBinding;
import ui.binding.ReadModeBarBinding;
import dialog.PlaybackSettingsDialog;
import dialog.PromptDialog;
import com.melsano.tbxapp.listener.PurchaseSuccessEvent;
import androidx.viewbinding.ViewBindings;
import listener.PromptConfirmListener;
import network2.EncryptedTypedCallback;
import app.util2.DisplayUtils;
import app.util2.JsonUtils;
import app.util2.PermissionCallback;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;

@Deprecated
public class PointReadingActivity extends BActivity implements View.OnClickListener {
    /**
     * Equals the readMode value for full-book continuous reading, which is also the mode selected
     * when the screen opens.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Created in onCreate before the loader thread starts, because that thread sends message 1 to
     * it as soon as parsing ends.
     */
    public ActivityHandler handler;
    /**
     * Set to 0 for a Chinese-subject book and 1 for an English one in message 1; reportError uses
     * it to choose which text goes into an error report.
     */
    public int languageType;
    /**
     * The three margins are converted from 30, 60 and 65 dp to pixels in onCreate.
     */
    public int mediumMarginPx;
    public int smallMarginPx;
    public int largeMarginPx;
    public DrawerMainBinding binding;
    public TextView subtitleView;
    /**
     * Switched by the settings dialog; when false, playCurrentAudio returns before it shows any
     * subtitle text.
     */
    public boolean showSubtitle = true;
    public MediaPlayer mediaPlayer = null;
    /**
     * pageIndex indexes pages and audioIndex indexes that page's audio list. bookLanguage is 1000
     * for English, 1001 for Chinese and 0 otherwise. The four A/B fields hold the page and clip of
     * each repeat point, and -1 means the point is not set.
     */
    public int bookLanguage = 0, pageIndex = 0, audioIndex = 0, pointAPageIndex = -1, pointAAudioIndex = -1, pointBPageIndex = -1, pointBAudioIndex = -1;
    /**
     * Only stored from the settings dialog and handed back to it the next time it opens.
     */
    public float playbackSpeed = 1.0f;
    /**
     * Pause length in milliseconds, kept and passed to and from the settings dialog.
     */
    public int pauseDuration = 2000;
    /**
     * Assigned on the loader thread and read on the main thread only after message 1 arrives.
     */
    public ReadLocalModel book = null;
    /**
     * courses holds ReadCourseModel items, pages holds every course's ReadImagesModel items
     * flattened in course order, pageFragments holds one fragment per entry of pages at the same
     * index, and audioViews is indexed first by page and then by clip.
     */
    public ArrayList courses = null, pages = null, audioViews = null, pageFragments = null;
    public ReadCourseAdapter courseAdapter = null;
    /**
     * basePath is the book folder with a trailing slash; data.json and every audio file name are
     * resolved against it.
     */
    public String fileName = "", basePath = "", dataJsonPath = "";
    /**
     * Sum of image counts over all courses, added up once in message 1 and shown as the
     * denominator of the page text.
     */
    public int totalPageCount = 0;
    /**
     * Course id of the last selected page; the follow-along video request is sent only when a
     * newly selected page belongs to a different course.
     */
    public String currentCourseId = "";
    /**
     * Starts false, so the first tap on the video label shows the list and the next tap hides it.
     */
    public boolean isHidden = false;
    public ReadSyncVideoAdapter pageGridAdapter = null;
    /**
     * Trial page count, replaced in message 1 by the number of pages in the first course or the
     * first two courses.
     */
    public int membershipPageLimit = 8;
    /**
     * 0 is full-book continuous, 1 is point reading, 2 is single-sentence repeat and 3 is A-B
     * repeat.
     */
    public int readMode = 0;
    /**
     * Set when the pager reports state 1 and cleared on state 0; state 2 leaves it unchanged, so
     * it tells swipes by the user apart from setCurrentItem calls.
     */
    public boolean isPageScrolling = false;
    /**
     * isBought stays "0" until the purchase query answers, and "0" keeps the trial limit in force.
     */
    public String bookId = "", bookName = "", isBought = "0";
    /**
     * Used only when A and B lie on different pages: set once clip B has started, so the
     * completion that follows jumps back to A.
     */
    public boolean pendingAbRepeat = false;
    public int screenWidth = 0;
    /**
     * Set when A-B playback is paused, so the next press on play resumes from the current clip
     * instead of seeking back to point A.
     */
    public boolean skipNextSeek = false;

    /**
     * Holds the activity weakly, so delayed messages left in the queue do not keep a finished
     * activity reachable. Message 1 builds the lists, 2 ends loading, 3 advances continuous
     * reading and 5 advances A-B repeat.
     */
    public static final class ActivityHandler extends Handler {

        public final WeakReference<PointReadingActivity> activityRef;

        public ActivityHandler(PointReadingActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the activity has been collected no message is processed.
            if (activityRef.get() == null) return;

            switch (msg.what) {
                case 1:
                    // Both checks run in turn, so a name that contains both subject markers ends
                    // up with the English values.
                    if (activityRef.get().book.getBook_name().contains("语文")){
                        activityRef.get().bookLanguage = 1001;
                        activityRef.get().languageType = 0;
                    }
                    if (activityRef.get().book.getBook_name().contains("英语")){
                        activityRef.get().bookLanguage = 1000;
                        activityRef.get().languageType = 1;
                    }

                    // 检查音频数量
                    int totalAudioCount = 0;
                    for (int a = 0; a < activityRef.get().book.getLists().size(); a++) {
                        for (int b = 0; b < activityRef.get().book.getLists().get(a).getImages().size(); b++) {
                            totalAudioCount = totalAudioCount + activityRef.get().book.getLists().get(a).getImages().get(b).getAudios().size();
                        }
                    }
                    if (totalAudioCount == 0) {
                        activityRef.get().binding.modeBar.titleText.setVisibility(View.VISIBLE);
                        activityRef.get().binding.modeBar.titleText.setText(activityRef.get().book.getBook_name());
                        activityRef.get().binding.modeBar.readFull.setVisibility(View.GONE);
                        activityRef.get().binding.modeBar.readRepeat.setVisibility(View.GONE);
                        activityRef.get().binding.modeBar.readAb.setVisibility(View.GONE);
                        activityRef.get().binding.modeBar.readPoint.setVisibility(View.GONE);
                        activityRef.get().binding.modeBar.readSettings.setVisibility(View.GONE);
                        activityRef.get().binding.playImage.setVisibility(View.GONE);
                    }

                    // 将课程列表保存
                    activityRef.get().courses.addAll(activityRef.get().book.getLists());

                    // 计算试读页数
                    if (activityRef.get().courses.size() > 1) {
                        // The trial covers the first two courses; for example, courses of 3 and 5
                        // pages give a limit of 8, and onPageSelected compares it with the 1-based
                        // page number.
                        activityRef.get().membershipPageLimit = ((ReadCourseModel) activityRef.get().courses.get(0)).getImages().size() + ((ReadCourseModel) activityRef.get().courses.get(1)).getImages().size();
                    } else {
                        activityRef.get().membershipPageLimit = ((ReadCourseModel) activityRef.get().courses.get(0)).getImages().size();
                    }

                    // 左侧-课程列表
                    // 选中第一个课程
                    if (activityRef.get().courses.size() > 0) {
                        ((ReadCourseModel) activityRef.get().courses.get(0)).setSelect(true);

                        // 调用课程点击接口
                        PointReadingActivity activity = activityRef.get();
                        String firstCourseId = ((ReadCourseModel) activityRef.get().courses.get(0)).getId();
                        RequestParams params = new RequestParams(ApiUrls.courseClickUrl);
                        activity.addEncryptedParams(params, new String[]{"course_id", "type"}, new String[]{firstCourseId, "2"});
                        x.http().post(params, new PointReadingDataCallback(activity, params.getUri(), new TypeToken<BRes<DataStrBean>>() {
                        }));
                    }
                    // 关联课程id
                    for (int b = 0; b < activityRef.get().courses.size(); b++) {
                        String courseId = ((ReadCourseModel) activityRef.get().courses.get(b)).getId();
                        for (int a = 0; a < ((ReadCourseModel) activityRef.get().courses.get(b)).getImages().size(); a++) {
                            ((ReadCourseModel) activityRef.get().courses.get(b)).getImages().get(a).setCourse_id(courseId);
                        }
                    }
                    // 刷新列表
                    activityRef.get().courseAdapter.notifyDataSetChanged();

                    // 设置各课程第一页指向
                    for (int i = 0; i < activityRef.get().courses.size(); i++) {
                        int lastPageNum = 0;
                        for (int j = 0; j < i; j++) {
                            lastPageNum = lastPageNum + ((ReadCourseModel) activityRef.get().courses.get(j)).getImages().size();
                        }
                        ((ReadCourseModel) activityRef.get().courses.get(i)).setCourseFirstPage(lastPageNum + 1);
                    }

                    // 右侧-页码列表
                    for (int a = 0; a < activityRef.get().courses.size(); a++) {
                        // Adds to the current value rather than resetting it, so this count is
                        // right only because message 1 runs once per onCreate.
                        activityRef.get().totalPageCount = activityRef.get().totalPageCount + ((ReadCourseModel) activityRef.get().courses.get(a)).getImages().size();
                        activityRef.get().pages.addAll(((ReadCourseModel) activityRef.get().courses.get(a)).getImages());
                    }
                    activityRef.get().binding.pageText.setText("1/" + activityRef.get().totalPageCount);

                    // 对Fragment添加参数信息[fileName、pageJson、pageCode]并添加到列表
                    for (int a = 0; a < activityRef.get().pages.size(); a++) {
                        String fileName = activityRef.get().fileName;
                        String pageJson = App.instance.gson.toJson(activityRef.get().pages.get(a));
                        PointReadingFragment pageObj = new PointReadingFragment();
                        Bundle args = new Bundle();
                        args.putString("file_name", fileName);
                        args.putString("json", pageJson);
                        args.putInt("pageCode", a);
                        pageObj.setArguments(args);
                        activityRef.get().pageFragments.add(pageObj);
                    }

                    FragPagerAdapter adapterFragment = new FragPagerAdapter(activityRef.get().getSupportFragmentManager(), activityRef.get().pageFragments);
                    activityRef.get().binding.viewPager.setAdapter(adapterFragment);
                    // Message 2 is sent 1500 ms after the adapter is set, giving the pages time to
                    // build before the loading dialog closes.
                    activityRef.get().handler.sendEmptyMessageDelayed(2, 1500);
                    break;
                case 2: // 适配器解析完毕，清除加载对话框
                    // A limit of size minus 1 keeps every page fragment alive, so marker views on
                    // pages far from the current one survive until resetFragmentState clears them.
                    activityRef.get().binding.viewPager.setOffscreenPageLimit(activityRef.get().pageFragments.size() - 1);
                    activityRef.get().dismissLoadingDelayed();
                    break;
                case 3: // 播放下一个音频
                    // reset returns the player to its idle state, which setDataSource in
                    // playCurrentAudio requires.
                    if (activityRef.get().mediaPlayer != null)
                        activityRef.get().mediaPlayer.reset();
                    if (activityRef.get().pageIndex < activityRef.get().pages.size()) {
                        // Example: on a page with 3 clips, index 2 becomes 3, which equals the
                        // size, so playback moves to clip 0 of the next page that has audio.
                        activityRef.get().audioIndex = activityRef.get().audioIndex + 1;
                        if (activityRef.get().audioIndex == ((ReadImagesModel) activityRef.get().pages.get(activityRef.get().pageIndex)).getAudios().size()) { // 当前页面的最后一个音频播放完毕后，进入下一页的第一个音频进行播放
                            activityRef.get().pageIndex = activityRef.get().pageIndex + 1;
                            activityRef.get().skipEmptyPages();
                            activityRef.get().audioIndex = 0;
                            // Checked after skipEmptyPages, because pages with no audio at the end
                            // can carry pageIndex past the last page.
                            if (activityRef.get().pageIndex >= activityRef.get().pages.size()) {
                                ToastUtil.show("全书已经读完");
                                break;
                            }
                            activityRef.get().binding.viewPager.setCurrentItem(activityRef.get().pageIndex);
                        }
                        activityRef.get().playCurrentAudio();
                    } else {
                        ToastUtil.show("全书已经读完");
                    }
                    break;
                case 5: // AB复读：处理音频播放完成

                    if (activityRef.get().mediaPlayer != null)
                        activityRef.get().mediaPlayer.reset();

                    // When A and B are on one page the clips loop between them; with A at clip 1
                    // and B at clip 3 the order is 1, 2, 3, 1, 2, 3 and so on.
                    if (activityRef.get().pointAPageIndex == activityRef.get().pointBPageIndex) {
                        // AB点在同一页
                        if (activityRef.get().audioIndex < activityRef.get().pointBAudioIndex) {
                            activityRef.get().audioIndex++; // 继续播放下一语音
                        } else {
                            activityRef.get().audioIndex = activityRef.get().pointAAudioIndex; // B点音频播完后，再次回到A点重新播放
                        }
                        activityRef.get().playCurrentAudio();
                    } else {
                        // AB点在不同页
                        if (activityRef.get().pendingAbRepeat) {
                            // B点音频播完了，跳回A点
                            activityRef.get().pageIndex = activityRef.get().pointAPageIndex;
                            activityRef.get().audioIndex = activityRef.get().pointAAudioIndex;
                            activityRef.get().binding.viewPager.setCurrentItem(activityRef.get().pageIndex);
                            activityRef.get().playCurrentAudio();
                            activityRef.get().pendingAbRepeat = false;
                        } else {
                            // 继续播放下一条语音
                            activityRef.get().audioIndex++;
                            // The B check runs after the clip starts preparing, so the flag is set
                            // while B plays and acts on B's completion.
                            if (activityRef.get().audioIndex < ((ReadImagesModel) activityRef.get().pages.get(activityRef.get().pageIndex)).getAudios().size()) {
                                activityRef.get().playCurrentAudio();
                                if (activityRef.get().pageIndex == activityRef.get().pointBPageIndex && activityRef.get().audioIndex == activityRef.get().pointBAudioIndex) {
                                    activityRef.get().pendingAbRepeat = true;
                                }
                            } else {
                                // After a page's last clip, playback moves to the first clip of
                                // the next page that has audio, which may itself be point B.
                                activityRef.get().pageIndex = activityRef.get().pageIndex + 1;
                                activityRef.get().skipEmptyPages();
                                activityRef.get().audioIndex = 0;
                                activityRef.get().binding.viewPager.setCurrentItem(activityRef.get().pageIndex);
                                activityRef.get().playCurrentAudio();
                                if (activityRef.get().pageIndex == activityRef.get().pointBPageIndex && activityRef.get().audioIndex == activityRef.get().pointBAudioIndex) {
                                    activityRef.get().pendingAbRepeat = true;
                                }
                            }
                        }
                    }
                    break;
            }
        }

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the views by hand from the inflated layout; a missing id throws a
        // NullPointerException that names the resource. A few views are only checked for presence
        // and are not kept.
        View rootView = getLayoutInflater().inflate(R.layout.activity_point_reading, null, false);
        View modeBarView = ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (modeBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.appBar)));
        }
        if ((LinearLayout) ViewBindings.findChildViewById(modeBarView, R.id.linearLayout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(modeBarView.getResources().getResourceName(R.id.linearLayout)));
        }
        RelativeLayout modeBarLayout = (RelativeLayout) modeBarView;
        TextView useRecordView = (TextView) ViewBindings.findChildViewById(modeBarView, R.id.tvCorrectionOfSound);
        if (useRecordView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(modeBarView.getResources().getResourceName(R.id.tvCorrectionOfSound)));
        }
        if ((ImageView) ViewBindings.findChildViewById(modeBarView, R.id.tvPageNum) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(modeBarView.getResources().getResourceName(R.id.tvPageNum)));
        }
        TextView readPointView = (TextView) ViewBindings.findChildViewById(modeBarView, R.id.tvRepetitionDd);
        if (readPointView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(modeBarView.getResources().getResourceName(R.id.tvRepetitionDd)));
        }
        TextView readRepeatView = (TextView) ViewBindings.findChildViewById(modeBarView, R.id.tvRepetitionFd);
        if (readRepeatView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(modeBarView.getResources().getResourceName(R.id.tvRepetitionFd)));
        }
        TextView readAbView = (TextView) ViewBindings.findChildViewById(modeBarView, R.id.tvRepetitionFdAb);
        if (readAbView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(modeBarView.getResources().getResourceName(R.id.tvRepetitionFdAb)));
        }
        TextView readFullView = (TextView) ViewBindings.findChildViewById(modeBarView, R.id.tvRepetitionLx);
        if (readFullView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(modeBarView.getResources().getResourceName(R.id.tvRepetitionLx)));
        }
        TextView readSettingsView = (TextView) ViewBindings.findChildViewById(modeBarView, R.id.tvSet);
        if (readSettingsView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(modeBarView.getResources().getResourceName(R.id.tvSet)));
        }
        TextView titleTextView = (TextView) ViewBindings.findChildViewById(modeBarView, R.id.tvTitle);
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(modeBarView.getResources().getResourceName(R.id.tvTitle)));
        }
        ReadModeBarBinding modeBarBinding = new ReadModeBarBinding(modeBarLayout, useRecordView, readPointView, readRepeatView,
                readAbView, readFullView, readSettingsView, titleTextView);
        DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, R.id.drawerLayout);
        if (drawerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.drawerLayout)));
        }
        ImageView openCancelView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgCatalog);
        if (openCancelView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imgCatalog)));
        }
        LinearLayout drawerContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMainLeft);
        if (drawerContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.llMainLeft)));
        }
        MyListView syncVideoList = (MyListView) ViewBindings.findChildViewById(rootView, R.id.lvSyncVideo);
        if (syncVideoList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.lvSyncVideo)));
        }
        ListView courseList = (ListView) ViewBindings.findChildViewById(rootView, R.id.lvTopic);
        if (courseList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.lvTopic)));
        }
        TextView bookNameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBookName);
        if (bookNameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvBookName)));
        }
        TextView pageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPageNum);
        if (pageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvPageNum)));
        }
        ImageView playImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tvPlay);
        if (playImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvPlay)));
        }
        TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSyncVideo);
        if (actionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvSyncVideo)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTranslationContent) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTranslationContent)));
        }
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viewPager)));
        }
        // Wraps the root layout, the mode bar binding and the main views so the rest of the class
        // can reach them through binding.
        binding = new DrawerMainBinding((LinearLayout) rootView, modeBarBinding, drawerLayout, openCancelView, drawerContent,
                syncVideoList, courseList, bookNameText, pageText, playImage, actionText, viewPager);
        setContentView(rootView);

        // Every listener here is the activity itself, so each tap is sent to onClick by view id.
        binding.pageText.setOnClickListener(this);
        binding.openCancel.setOnClickListener(this);
        binding.playImage.setOnClickListener(this);
        binding.modeBar.readRepeat.setOnClickListener(this);
        binding.modeBar.readPoint.setOnClickListener(this);
        binding.modeBar.readFull.setOnClickListener(this);
        binding.modeBar.readAb.setOnClickListener(this);
        binding.modeBar.readSettings.setOnClickListener(this);
        binding.modeBar.useRecord.setOnClickListener(this);
        binding.actionText.setOnClickListener(this);
        // Registered here and unregistered in onDestroy; while registered, purchase events make
        // the activity query the purchase status again.
        EventBus.getDefault().register(this);
        smallMarginPx = DisplayUtils.dpToPx(this, 30.0F);
        mediumMarginPx = DisplayUtils.dpToPx(this, 60.0F);
        largeMarginPx = DisplayUtils.dpToPx(this, 65.0F);

        // Looked up after setContentView so that it can be found in the installed layout.
        subtitleView = findViewById(R.id.subtitleView);
        audioViews = new ArrayList();
        screenWidth = DisplayUtils.getScreenWidth(this);
        // Must exist before the loader thread below starts, since that thread posts message 1 to
        // it.
        handler = new ActivityHandler(this);

        // Matches the initial readMode of 0.
        binding.modeBar.readFull.setSelected(true);
        binding.modeBar.readRepeat.setSelected(false);
        binding.modeBar.readPoint.setSelected(false);

        // One player serves the whole screen: each clip resets it, sets a new data source and
        // prepares it again, and the prepared and completion listeners report back to this
        // activity.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new PointReadingPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new PointReadingCompletionListener(this));

        // 接收绘本参数
        Intent intent = getIntent();
        // The book folder name from the intent gives both basePath and the data.json path.
        bookId = intent.getStringExtra("book_id");
        fileName = intent.getStringExtra("file_name");
        bookName = intent.getStringExtra("bookName");
        binding.bookNameText.setText(bookName);
        basePath = FileUtils.readDir + fileName + "/";
        dataJsonPath = basePath + "data.json";

        // 加载相关变量
        courses = new ArrayList();
        pages = new ArrayList();

        // 左侧-课程列表
        courseAdapter = new ReadCourseAdapter(this, courses);
        binding.courseList.setAdapter(courseAdapter);
        binding.courseList.setOnItemClickListener(new PointReadingItemClickListener(this));

        // 右侧-页码列表
        pageFragments = new ArrayList();
        // ViewPage监听器
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public final void onPageSelected(int position) {
                // Runs for swipes and for setCurrentItem calls alike, so pageIndex always follows
                // the page on screen; audioIndex is not changed here.
                pageIndex = position; // 保存当前页码
                // 用户手动滑动翻页时，停止音频播放
                if (isPageScrolling) {
                    binding.playImage.setSelected(false);
                    stopPlayback();
                }
                subtitleView.setVisibility(View.GONE);
                binding.pageText.setText((position + 1) + "/" + totalPageCount);

                // 查看当前页是否超过会员看书数限制阅读
                int positionTemp = position + 1;
                // The members screen opens with code 2 and this screen closes only when every
                // condition holds: outside the date range, no valid membership, not bought and
                // point reading not free. With a limit of 8, position 7 gives 8, which meets the
                // limit.
                if (positionTemp >= membershipPageLimit && (!MembershipDateUtils.isWithinDateRange()) && !MembershipDateUtils.isVipValid() && "0".equals(isBought) && !UserPrefs.isClickReadFree()) {
                    MembersActivity.startForBook(currentActivity, 2, bookId);
                    finish();
                }

                // Uses the course id stamped on each page in message 1.
                String currentCourseIdFlag = ((ReadImagesModel) pages.get(position)).getCourse_id();
                if (!currentCourseIdFlag.equals(currentCourseId)) {
                    currentCourseId = currentCourseIdFlag; // 保存页面biaoshi

                    // The response is handled by PointReadingSyncCallback, which receives the
                    // activity and the request address.
                    RequestParams syncParams = new RequestParams(ApiUrls.clickToVideoUrl);
                    addEncryptedParams(syncParams, new String[]{"course_id"}, new String[]{currentCourseId});
                    x.http().post(syncParams, new PointReadingSyncCallback(PointReadingActivity.this, PointReadingActivity.this, syncParams.getUri(), new TypeToken<BRes<List<ReadSyncVideoModel>>>() {
                    }));
                }
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
                // State 0 is idle and state 1 is dragging.
                if (state == 0) {
                    isPageScrolling = false;
                } else if (state == 1) {
                    isPageScrolling = true;
                }
            }
        });

        // 视频跟读列表，右侧弹出视图
        pageGridAdapter = new ReadSyncVideoAdapter(this);
        binding.syncVideoList.setAdapter(pageGridAdapter);
        binding.syncVideoList.setOnItemClickListener(new PointReadingSyncItemClickListener(this));

        // 读取课程信息
        showLoadingWithMessage("读取资源中..");
        // Reading and parsing data.json run off the main thread; book is assigned before message 1
        // is sent, so the handler sees the parsed model.
        new Thread() {
            @Override
            public void run() {
                book = App.instance.gson.fromJson(FileUtils.readFileText(dataJsonPath), ReadLocalModel.class);
                handler.sendEmptyMessage(1);
            }
        }.start();

        // 删除旧版本绘本数据
        new Thread() {
            @Override
            public void run() {
                PackageCleaner.clearOldVersions(bookId);
            }
        }.start();

        // 查询是否购买
        loadPurchaseStatus(bookId);

        // 设置返回按钮点击事件
        OnBackPressedDispatcher backPressedDispatcher = getOnBackPressedDispatcher();
        // Back shows a confirm dialog of type 5, and the screen closes only when it returns 1.
        backPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new PromptDialog(currentActivity, 5, res -> {
                    if (res == 1) finish();
                }).show();
            }
        });
    }

    /**
     * Reads the purchase flag from the first book in the response list.
     */
    private class PointReadingCallback extends EncryptedTypedCallback<List<BookItemModel>> {

        public PointReadingCallback(Object context, String page, TypeToken<BRes<List<BookItemModel>>> typeToken) {
            super((android.content.Context) context, page, typeToken);
        }

        @Override
        public void onRequestSuccess(List<BookItemModel> response) {
            super.onRequestSuccess(response);
            JsonUtils.logObject(response);
            String isBoughtTemp = response.get(0).getIs_buy();
            // A later purchase event runs the query again and replaces this value.
            isBought = isBoughtTemp;
        }

    }

    /**
     * Posts the given ids as the encrypted "ids" parameter; the answer arrives in
     * PointReadingCallback.
     */
    public final void loadPurchaseStatus(String bookIds) {
        RequestParams params = new RequestParams(ApiUrls.booksByIdsUrl);
        addEncryptedParams(params, new String[]{"ids"}, new String[]{bookIds});
        x.http().post(params, new PointReadingCallback(this, params.getUri(), new TypeToken<BRes<List<BookItemModel>>>() {
        }));
    }

    /**
     * Clears all four mode buttons before selecting one, so exactly one shows as active. Playback
     * stops, but pending handler messages are left for callers to remove.
     */
    public final void setReadMode(TextView selectedMode, int mode) {
        binding.modeBar.readFull.setSelected(false);
        binding.modeBar.readRepeat.setSelected(false);
        binding.modeBar.readPoint.setSelected(false);
        binding.modeBar.readAb.setSelected(false);
        selectedMode.setSelected(true);
        readMode = mode;
        stopPlayback();
    }

    /**
     * The target page is the sum of the page counts of the earlier courses, 0-based; with courses
     * of 3 and 5 pages, position 2 opens page 8. The drawer closes 100 ms later.
     */
    public final void jumpToCourse(int position) {
        if (mediaPlayer != null)
            mediaPlayer.reset();
        int lastPageNum = 0;
        for (int a = 0; a < position; a++) {
            lastPageNum = lastPageNum + ((ReadCourseModel) courses.get(a)).getImages().size();
        }
        binding.viewPager.setCurrentItem(lastPageNum);
        new Handler().postDelayed(() -> binding.drawerLayout.closeDrawers(), 100);
    }

    /**
     * In each kept fragment, hintView goes with the A-point fields and titleView with the B-point
     * fields; each marker view present is removed from the footer and its fields cleared. All four
     * fields are then reset again, so points end unset even when there were no fragments.
     */
    public final void resetFragmentState() {
        stopPlayback();
        if (pageFragments.size() > 0) {
            for (int a = 0; a < pageFragments.size(); a++) {
                // 重置点读状态
                PointReadingFragment subject = (PointReadingFragment) pageFragments.get(a);
                // The three checks cover both views, only hintView and only titleView.
                if (subject.hintView != null && subject.titleView != null) {
                    subject.binding.footerLayout.removeView(subject.hintView);
                    subject.binding.footerLayout.removeView(subject.titleView);
                    subject.hintView = null;
                    subject.titleView = null;
                    ((PointReadingActivity) subject.requireActivity()).pointAPageIndex = -1;
                    ((PointReadingActivity) subject.requireActivity()).pointAAudioIndex = -1;
                    ((PointReadingActivity) subject.requireActivity()).pointBPageIndex = -1;
                    ((PointReadingActivity) subject.requireActivity()).pointBAudioIndex = -1;
                }
                if (subject.hintView != null && subject.titleView == null) {
                    subject.binding.footerLayout.removeView(subject.hintView);
                    subject.hintView = null;
                    ((PointReadingActivity) subject.requireActivity()).pointAPageIndex = -1;
                    ((PointReadingActivity) subject.requireActivity()).pointAAudioIndex = -1;
                }
                if (subject.hintView == null && subject.titleView != null) {
                    subject.binding.footerLayout.removeView(subject.titleView);
                    subject.titleView = null;
                    ((PointReadingActivity) subject.requireActivity()).pointBPageIndex = -1;
                    ((PointReadingActivity) subject.requireActivity()).pointBAudioIndex = -1;
                }

                subject.getClass().toString();
            }
        }

        // 第一次，或者再次课程页面切换后，对A点和B点指向重置
        pointAPageIndex = -1;
        pointAAudioIndex = -1;
        pointBPageIndex = -1;
        pointBAudioIndex = -1;
    }

    // 停止音频播放
    public final void stopPlayback() {
        // stop is called only while playing, but reset runs every time so the next setDataSource
        // finds the player idle.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    /**
     * At page 0, playback always restarts from the first page that has audio. On any other page,
     * the current clip is played again from its start.
     */
    public final void startPlayback() {
        // The button is marked as playing even when no clip starts below.
        binding.playImage.setSelected(true);

        // 播放音频
        if (pages.size() > 0) {
            if (pageIndex == 0) {
                // 获取第一个有音频的页码
                for (int a = 0; a < pages.size(); a++) {
                    if (((ReadImagesModel) pages.get(a)).getAudios().size() > 0) {
                        pageIndex = a;
                        break;
                    }
                }
                binding.viewPager.setCurrentItem(pageIndex);
                playCurrentAudio();
            } else {
                // 当音频为空时，重新获取页码
                int startPage = pageIndex;
                skipEmptyPages();
                if (pageIndex < pages.size()) {
                    // audioIndex also returns to 0 when it is past the end of the page's clip
                    // list.
                    if (pageIndex != startPage || audioIndex >= ((ReadImagesModel) pages.get(pageIndex)).getAudios().size())
                        audioIndex = 0;
                    playCurrentAudio();
                }
            }
        } else {
            ToastUtil.show("书本资源存在异常异常");
        }
    }

    /**
     * Builds the clip path from basePath and starts asynchronous preparation; the prepared
     * listener set in onCreate is told when the clip is ready. The clip's icon is then highlighted
     * and its subtitle shown.
     */
    public final void playCurrentAudio() {
        String errorLabel = "", chinese = "", english = "";
        try {
            String fullAudio = basePath + ((ReadImagesModel) pages.get(pageIndex)).getAudios().get(audioIndex).getAudio(); // 拼接音频路径地址
            english = ((ReadImagesModel) pages.get(pageIndex)).getAudios().get(audioIndex).getEnglish(); // 获取英文文字
            chinese = ((ReadImagesModel) pages.get(pageIndex)).getAudios().get(audioIndex).getChinese(); // 获取中文文字
            // A missing file is reported through reportError and is not played.
            boolean resourceExist = FileUtils.fileExists(fullAudio);
            if (resourceExist) {
                mediaPlayer.setDataSource(fullAudio); // 设置音频数据源
                mediaPlayer.prepareAsync(); // 准备播放音频
            } else {
                errorLabel = "DirectoryManager.isFolderExists";
                reportError(chinese, english, errorLabel, "音频文件找不到");
            }
        } catch (IOException e) {
            errorLabel = "IOException异常：";
            e.getMessage();
            reportError(chinese, english, errorLabel, e.getMessage());
        } catch (IllegalStateException e) {
            errorLabel = "IllegalStateException";
            e.getMessage();
            reportError(chinese, english, errorLabel, e.getMessage());
        } catch (IndexOutOfBoundsException e) {
            errorLabel = "IndexOutOfBoundsException";
            e.getMessage();
            reportError(chinese, english, errorLabel, e.getMessage());
        } catch (IllegalArgumentException e) {
            errorLabel = "IllegalArgumentException";
            e.getMessage();
            reportError(chinese, english, errorLabel, e.getMessage());
        } catch (SecurityException e) {
            errorLabel = "SecurityException";
            e.getMessage();
            reportError(chinese, english, errorLabel, e.getMessage());
        }

        // Every clip icon on every page is deselected before the current one is selected, so only
        // one highlight shows.
        for (int a = 0; a < audioViews.size(); a++) {
            for (int b = 0; b < ((List) audioViews.get(a)).size(); b++) {
                ((ImageView) ((List) audioViews.get(a)).get(b)).setSelected(false);
            }
        }
        ((ImageView) ((List) audioViews.get(pageIndex)).get(audioIndex)).setSelected(true);

        String chineseText = ((ReadImagesModel) pages.get(pageIndex)).getAudios().get(audioIndex).getChinese();
        String englishText = ((ReadImagesModel) pages.get(pageIndex)).getAudios().get(audioIndex).getEnglish();

        // 根据书籍语言显示相应的字幕
        if (bookLanguage == 1000) {
            if (! (showSubtitle && (!TextUtils.isEmpty(chineseText)))) return;
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(chineseText);
        } else {
            if (! (showSubtitle && (!TextUtils.isEmpty(englishText)))) return;
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(englishText);
        }
    }

    /**
     * The report reads label, colon, message, a newline, then book name, page and text. The page
     * is the 0-based pageIndex, and an empty text becomes a placeholder. A languageType other than
     * 0 or 1 leaves the text empty.
     */
    public final void reportError(String chinese, String english, String errorLabel, String errorMessage) {
        // 自定义错误提示信息
        String textLeft = "";
        if (languageType == 0) {
            textLeft = TextUtils.isEmpty(chinese) ? "无中文值" : chinese; // 中文模式显示
        } else if (languageType == 1) {
            textLeft = TextUtils.isEmpty(english) ? "无英文值" : english; // 英文模式显示
        }
        errorLabel = errorLabel + "：" + errorMessage + "\n" + bookName + "-页码：" + String.valueOf(pageIndex) + "-" + textLeft;
        requestHelper.sendReport(errorLabel);
    }

    /**
     * Moves pageIndex forward over pages with no audio and turns the pager at each step. With clip
     * counts 2, 0, 0, 3 and pageIndex 1, it stops at 3; if every later page is empty it ends at
     * pages.size().
     */
    public final void skipEmptyPages() {
        for (int a = pageIndex; a < pages.size(); a++) {
            if (((ReadImagesModel) pages.get(a)).getAudios().size() == 0) {
                pageIndex = pageIndex + 1;
                binding.viewPager.setCurrentItem(pageIndex);
            } else {
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgCatalog:
                // The catalogue icon opens the course drawer.
                binding.drawerLayout.openDrawer(binding.drawerContent);
                break;

            case R.id.tvSyncVideo:
                // Flips the follow-along video list between shown and hidden.
                if (isHidden) {
                    binding.syncVideoList.setVisibility(View.GONE);
                } else {
                    binding.syncVideoList.setVisibility(View.VISIBLE);
                }
                isHidden = !isHidden;
                break;

            case R.id.tvPageNum:
                // Tapping the page number shows the same dialog type 5 that the back button uses,
                // with PromptConfirmListener handling the result.
                new PromptDialog(this, 5, new PromptConfirmListener(this)).show();
                break;

            case R.id.tvPlay:
                switch (readMode) {
                    case 0: // 全书连读模式
                        // Toggle on the play button state: pausing removes every pending handler
                        // message, including delayed next-clip messages, so continuous reading
                        // stops.
                        if (binding.playImage.isSelected()) {
                            binding.playImage.setSelected(false);
                            stopPlayback();
                            handler.removeCallbacksAndMessages(null); // 移除连续播放时创建的延时任务
                        } else {
                            startPlayback();
                        }
                        break;

                    // Pressing play in point or repeat mode switches to full-book mode first and
                    // then starts playback.
                    case 1: // 点读模式
                    case 2: // 普通复读模式
                        if (binding.playImage.isSelected()) {
                            binding.playImage.setSelected(false);
                            stopPlayback();
                        } else {
                            setReadMode(binding.modeBar.readFull, 0);
                            startPlayback();
                        }
                        break;

                    case 3: // AB复读模式
                        if (binding.playImage.isSelected()) {
                            binding.playImage.setSelected(false);
                            stopPlayback();
                            handler.removeCallbacksAndMessages(null); // 移除连续播放时创建的延时任务
                            skipNextSeek = true; // 判断当前是否需要跳到A点的标识
                        } else {
                            // A and B may lie on any pages, but all four fields must be set before
                            // playback can start.
                            boolean abSign = pointAPageIndex > -1 && pointAAudioIndex > -1 && pointBPageIndex > -1 && pointBAudioIndex > -1; // 判断是否同时定位AB两点，才允许播放音频语音
                            if (abSign) {
                                binding.playImage.setSelected(true);
                                // A new start seeks to point A; after a pause skipNextSeek keeps
                                // the current page and clip, and the flag is cleared once playback
                                // resumes.
                                if (!skipNextSeek) {
                                    pageIndex = pointAPageIndex;
                                    audioIndex = pointAAudioIndex;
                                    binding.viewPager.setCurrentItem(pageIndex);
                                }
                                playCurrentAudio();
                                skipNextSeek = false;
                            } else {
                                // 需要任意页面的A点和B点，但不一定是同页面的
                                ToastUtil.show("请选择A点和B点");
                            }
                        }
                        break;

                }
                break;

            case R.id.tvRepetitionLx: // 全书连读模式
                // Choosing the current mode again only shows a toast; the fragment state is still
                // reset below.
                if (readMode == 0) {
                    ToastUtil.show("当前已是全书连读模式");
                } else {
                    // Each mode switch removes pending handler messages when leaving the modes
                    // that queue them, then clears the play button and marks the new mode.
                    if (readMode == 3) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    ToastUtil.show("已切换至:全书连读模式");
                    binding.playImage.setSelected(false);
                    setReadMode(binding.modeBar.readFull, 0);
                }
                // 重置点读课件的点读状态
                resetFragmentState();
                break;

            case R.id.tvRepetitionFd: // 复读模式
                if (readMode == 2) {
                    ToastUtil.show("当前已是单句复读模式");
                } else {
                    if (readMode == 3 || readMode == 0) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    ToastUtil.show("已切换至:复读模式");
                    binding.playImage.setSelected(false);
                    setReadMode(binding.modeBar.readRepeat, 2);
                }
                // 重置点读课件的点读状态
                resetFragmentState();
                break;

            case R.id.tvRepetitionDd: // 点读模式
                if (readMode == 1) {
                    ToastUtil.show("当前已是点读模式");
                } else {
                    if (readMode == 3 || readMode == 0) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    ToastUtil.show("已切换至:点读模式");
                    binding.playImage.setSelected(false);
                    setReadMode(binding.modeBar.readPoint, 1);
                }
                // 重置点读课件的点读状态
                resetFragmentState();
                break;

            case R.id.tvRepetitionFdAb: // AB复读模式
                if (readMode == 3) {
                    ToastUtil.show("当前已是AB复读模式");
                } else {
                    if (readMode == 0) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    ToastUtil.show("已切换至:AB复读模式");
                    binding.playImage.setSelected(false);
                    setReadMode(binding.modeBar.readAb, 3);
                }
                break;

            case R.id.tvSet:
                // The dialog opens with the current values; the boolean it returns is stored as
                // showSubtitle, and turning it off hides the subtitle at once.
                new PlaybackSettingsDialog(this, showSubtitle, playbackSpeed, pauseDuration,
                        new PlaybackSettingsDialog.SettingsListener() {
                            @Override
                            public void onSettingsChanged(int newDuration, float newSpeed,
                                                          boolean newAutoPlay) {
                                showSubtitle = newAutoPlay;
                                if (!newAutoPlay) {
                                    subtitleView.setVisibility(View.GONE);
                                }
                                if (newSpeed != playbackSpeed) {
                                    playbackSpeed = newSpeed;
                                }
                                pauseDuration = newDuration;
                            }
                        }).show();
                break;
            case R.id.tvCorrectionOfSound:
                openRecordComparison();
                break;
        }
    }

    /**
     * Asks for the record-audio permission; once granted, an English book opens the recording
     * comparison for the current clip's English text, and other books get a toast. The stop steps
     * below run right after the request is made, not in the grant callback.
     */
    public final void openRecordComparison() {
        requestPermission(PermissionLists.getRecordAudioPermission(), new PermissionCallback() {
            @Override
            public void onGranted() {
                if (book.getBook_name().contains("英语")) {
                    String englishText = ((ReadImagesModel) pages.get(pageIndex)).getAudios().get(audioIndex).getEnglish();
                    RecordingComparisonActivity.launch(currentActivity, bookId, fileName, englishText);
                } else {
                    ToastUtil.show("语文课本暂不支持录音比对");
                }
            }
        });

        // 停止课件播放状态
        handler.removeCallbacksAndMessages(null);
        binding.playImage.setSelected(false); // 恢复播放按钮初始状态
        stopPlayback();
    }

    @Override
    public final void onDestroy() {
        // Unregisters from EventBus, removes queued handler messages and releases the player.
        // mediaPlayer is then set to null, so stopPlayback skips it afterwards.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        audioViews = null;
    }

    @Override
    public final void finish() {
        // Removes queued messages before closing, so delayed playback messages do not run for a
        // closed screen, for example after the trial limit calls finish.
        handler.removeCallbacksAndMessages(null);
        super.finish();
    }

    /**
     * Runs on the main thread after a purchase and queries the status again, which can lift the
     * trial limit on later page changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void purchaseSuccessEvent(PurchaseSuccessEvent event) {
        loadPurchaseStatus(bookId);
    }

}
