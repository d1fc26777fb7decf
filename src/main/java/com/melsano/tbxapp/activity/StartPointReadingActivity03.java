/*
 * Loads a book's local JSON description and turns every page image of every course into one pager
 * page. It reads the page audio clips aloud with one MediaPlayer in full-book, single-tap or
 * repeat mode, and shows a Chinese or English subtitle for each clip. onCreate wires the views and
 * listeners, reads the JSON on a worker thread and hands off to the handler, which flattens the
 * courses into listImage, builds the fragments and later keeps all pages loaded. In full-book mode
 * the play button calls playAll; prepareAsync leads to the prepared listener, which starts
 * playback, and the completion listener moves the FULL_READING_PAGE/FULL_READING_AUDIO_INDEX
 * cursor on, turning pages with setCurrentItem, which in turn runs onPageSelected. Several members
 * are public static (player, play mode, subtitle view, highlight image lists, translation
 * switches), so they can be reached without an instance; onCreate recreates some of them and
 * onDestroy releases or clears others.
 */
package com.melsano.tbxapp.activity;

import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import android.content.Context;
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
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.SyncVideoAdapter;
import com.melsano.tbxapp.adapter.TopicAdapter;
import com.melsano.tbxapp.fragment.NewsFragmentPagerAdapter;
import com.melsano.tbxapp.fragment.PointReadingFragment;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSimpleCallBack;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.model.BookReadDownloadModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadCourseModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadImagesModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadLocalModel;
import com.melsano.tbxapp.model.RelationVideoDataModel;
import com.melsano.tbxapp.manager.DirectoryManager;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.MyListView;
import com.melsano.tbxapp.widget.dialog.DialogHint;
import com.melsano.tbxapp.widget.dialog.DialogHintVip;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * The layout is bound through the xUtils ContentView annotation, and the ViewInject fields are
 * filled by x.view().inject in onCreate, so no view field may be used before that call.
 */
@ContentView(R.layout.activity_start_point_reading03)
public class StartPointReadingActivity03 extends BaseAppCompatActivity {

    /**
     * Full-book cursor: an index into listImage, which matches the pager position one to one;
     * onPageSelected overwrites it, so a manual page turn moves where playback continues.
     */
    public int FULL_READING_PAGE = 0;//全书连读当前在哪一页
    /**
     * Second half of the cursor: an index into the audios list of the page at FULL_READING_PAGE,
     * and also the index of the image view highlighted for that clip in allImageView.
     */
    public int FULL_READING_AUDIO_INDEX = 0;//全书连读翻页读音频从第几个开始读
    @ViewInject(R.id.viewPager)
    private ViewPager viewPager;
    @ViewInject(R.id.tv_play)
    private ImageView tv_play;
    @ViewInject(R.id.tv_repetition_lx)
    private TextView tv_repetition_lx;
    @ViewInject(R.id.tv_repetition_fd)
    private TextView tv_repetition_fd;
    @ViewInject(R.id.tv_repetition_dd)
    private TextView tv_repetition_dd;
    private ReadLocalModel pointReadingModel = null;
    /**
     * Topic list, one entry per course from the JSON in file order; it backs the drawer list and
     * its selection flags.
     */
    private ArrayList<ReadCourseModel> listPointReading = null;
    /**
     * Every page image of every course, flattened in course order, so an index here is both a
     * pager position and a fragment index.
     */
    private ArrayList<ReadImagesModel> listImage = null;
    private TopicAdapter topicAdapter = null;//目录的适配器
    @ViewInject(R.id.lv_topic)
    private ListView lv_topic;
    private String file_name = "";
    private ArrayList<Fragment> fragments = null;//存放所有fragment
    /**
     * Folder of the unpacked book; audio paths from the JSON are appended to it.
     */
    private String basePath = "";//基本路径
    private String jsonFilePath = "";//json文件路径
    @ViewInject(R.id.tv_page_num)
    private TextView tv_page_num;//页数

    /**
     * Total page count, summed once when the data is loaded and used as the denominator of the
     * page label.
     */
    private int pageCount = 0;//一共的页数

    public static final int MODE_READ_ALL = 0;//全书连读模式
    public static final int MODE_READ_ONCE = 1;//单句连读模式
    public static final int MODE_READ_AGAIN = 2;//复读模式
    /**
     * Static, so the value outlives an activity instance and can be read from other classes;
     * uiPlayModel is the place here that changes it.
     */
    public static int currentPlayMode = MODE_READ_ALL;//当前播放的模式是哪个模式?默认是全书联读
    /**
     * One shared player, created in onCreate and released and set to null in onDestroy.
     */
    public static MediaPlayer mediaPlayer;//音频播放器
    /**
     * Starts empty, so the first course reached through onPageSelected always triggers a
     * related-video request.
     */
    private String old_course_id = "";//上次目录id,用于判断用户是否切换了目录
    @ViewInject(R.id.tv_sync_video)
    private TextView tv_sync_video;
    private boolean isShowVideoList = false;
    @ViewInject(R.id.lv_sync_video)
    private MyListView lv_sync_video;
    private ArrayList<RelationVideoDataModel> listSyncVideo = null;//同步微课
    private SyncVideoAdapter syncVideoAdapter = null;
    @ViewInject(R.id.tv_translate)
    private TextView tv_translate;

    /**
     * Static, so the on/off choice carries over to the next time the screen opens; onCreate copies
     * it onto the toggle button.
     */
    public static boolean IS_TRANSLATE_STATE = true;//翻译是否开启的状态,默认是开启状态
    public static TextView tv_translation_content;//翻译内容

    //中英文切换
    public static int TRANSLATE_LANGUAGE;//1000代表中文优先  1001代表英文优先
    @ViewInject(R.id.ll_main_left)
    private LinearLayout ll_main_left;
    @ViewInject(R.id.drawerLayout)
    private DrawerLayout drawerLayout;
    private Context context;
    /**
     * Number of pages in the first two courses; 8 holds only until the handler computes the real
     * sum. onPageSelected opens the VIP/purchase dialog from this page count onward.
     */
    private int two_course = 8;//保存1,2目录的总页数
    /**
     * True while the user drags the pager and false once it goes idle, so onPageSelected stops
     * audio only for user page turns and not for setCurrentItem calls made by playback.
     */
    private boolean manualDraging = false;//用于区分是手动拖动还是代码控制的拖动
    /**
     * One inner list per page and one image view per audio clip, indexed like listImage and its
     * audios; playback highlights allImageView.get(page).get(clip). This class creates it empty
     * and only reads it, so the per-page lists must be added by whoever builds the page views.
     */
    public static ArrayList<ArrayList<ImageView>> allImageView;//所有点读的imagView
    private String book_id = "";//用于判断付费还是免费
    /**
     * Purchase flag from the book info request, "0" until that reply arrives; the drawer treats
     * "1" as bought and the page gate treats "0" as not bought.
     */
    private String isBuy = "0";

    /**
     * Launch helper: book_id is later sent for purchase info and passed to the purchase screen,
     * and file_name selects the book's folder under DirectoryManager.ROOT_PATH.
     */
    public static void startPointReading(Context context, String book_id, String file_name) {
        Intent intent = new Intent(context, StartPointReadingActivity03.class);
        intent.putExtra("book_id", book_id);
        intent.putExtra("file_name", file_name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before any ViewInject field below is touched.
        x.view().inject(this);
        context = this;
        tv_translation_content = findViewById(R.id.tv_translation_content);
        // Recreated on each launch because onDestroy sets it to null.
        allImageView = new ArrayList<>();
        //播放模式默认为全书连读
        tv_repetition_lx.setSelected(true);
        tv_repetition_fd.setSelected(false);
        tv_repetition_dd.setSelected(false);
        // A fresh player per activity; the static field is overwritten, so only the latest
        // instance's player is reachable.
        mediaPlayer = new MediaPlayer();
        // prepareAsync returns before the clip is ready, so playback begins here; in every mode
        // the play button is then marked as playing.
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            switch (currentPlayMode) {
                case MODE_READ_ALL://全书连读模式
                    tv_play.setSelected(true);
                    break;
                case MODE_READ_ONCE:// 单句读读模式
                case MODE_READ_AGAIN:// 复读模式模式
                    tv_play.setSelected(true);
                    break;

            }

        });
        // Drives full-book reading: each finished clip moves the cursor to the next clip on the
        // page, or to the first clip of the next page that has audio. In the two other modes a
        // finished clip only hides the subtitle.
        mediaPlayer.setOnCompletionListener(mp -> {
            switch (currentPlayMode) {
                case MODE_READ_ALL://全书连读模式
                    if (mediaPlayer != null) {
                        // reset returns the player to the idle state, the only state in which
                        // setDataSource accepts the next clip.
                        mediaPlayer.reset();
                    }
                    //重头判断当前在每一页的第几个音频,读完所有音频 && 当前页面在这一大类的最后一页,直接前往下一类
                    if (FULL_READING_PAGE < listImage.size()) {
                        // Example: a page with three clips plays indexes 0, 1 and 2; after clip 2
                        // the index becomes 3, which fails the size check and moves playback to
                        // the next page.
                        FULL_READING_AUDIO_INDEX = FULL_READING_AUDIO_INDEX + 1;
                        if (FULL_READING_AUDIO_INDEX < listImage.get(FULL_READING_PAGE).getAudios().size()) {
                            String audioPath = basePath + listImage.get(FULL_READING_PAGE).getAudios().get(FULL_READING_AUDIO_INDEX).getAudio();
                            try {
                                mediaPlayer.setDataSource(audioPath);
                                mediaPlayer.prepareAsync();
                            } catch (Exception e) {
                                e.printStackTrace();
                                tv_play.setSelected(false);
                                app.util2.ToastUtil.show("书本资源存在异常异常");
                            }
                            // Every highlight is cleared before the clip about to play is marked,
                            // so only one image view is selected at a time.
                            for (int i = 0; i < allImageView.size(); i++) {
                                for (int j = 0; j < allImageView.get(i).size(); j++) {
                                    allImageView.get(i).get(j).setSelected(false);
                                }
                            }
                            allImageView.get(FULL_READING_PAGE).get(FULL_READING_AUDIO_INDEX).setSelected(true);

                            //组合播放中英
                            String chineseContent = listImage.get(FULL_READING_PAGE).getAudios().get(FULL_READING_AUDIO_INDEX).getChinese();
                            String englishContent = listImage.get(FULL_READING_PAGE).getAudios().get(FULL_READING_AUDIO_INDEX).getEnglish();
                            showTranslateContent(chineseContent, englishContent);
                        } else {
                            if (mediaPlayer != null) {
                                mediaPlayer.reset();
                            }
                            // Pages without audio are skipped, and each skipped page is also shown
                            // in the pager so the view follows the cursor.
                            FULL_READING_PAGE = FULL_READING_PAGE + 1;
                            while (FULL_READING_PAGE < listImage.size() && listImage.get(FULL_READING_PAGE).getAudios().size() == 0) {
                                FULL_READING_PAGE = FULL_READING_PAGE + 1;
                                viewPager.setCurrentItem(FULL_READING_PAGE);
                            }
                            // Past the last page, the cursor is reset and playback stops instead
                            // of reading beyond the list.
                            if (FULL_READING_PAGE >= listImage.size()) {
                                endFullReading();
                                break;
                            }
                            FULL_READING_AUDIO_INDEX = 0;
                            // setCurrentItem runs onPageSelected, which hides the subtitle, so the
                            // translation is shown only afterwards to keep it visible for the new
                            // clip. manualDraging is false here, so this page change does not stop
                            // the player.
                            viewPager.setCurrentItem(FULL_READING_PAGE);

                            String audioPath = basePath + listImage.get(FULL_READING_PAGE).getAudios().get(FULL_READING_AUDIO_INDEX).getAudio();
                            try {
                                mediaPlayer.setDataSource(audioPath);
                                mediaPlayer.prepareAsync();
                            } catch (Exception e) {
                                e.printStackTrace();
                                tv_play.setSelected(false);
                                app.util2.ToastUtil.show("书本资源存在异常异常");
                            }

                            for (int i = 0; i < allImageView.size(); i++) {
                                for (int j = 0; j < allImageView.get(i).size(); j++) {
                                    allImageView.get(i).get(j).setSelected(false);
                                }
                            }
                            allImageView.get(FULL_READING_PAGE).get(FULL_READING_AUDIO_INDEX).setSelected(true);

                            //组合播放中英
                            String chineseContent = listImage.get(FULL_READING_PAGE).getAudios().get(FULL_READING_AUDIO_INDEX).getChinese();
                            String englishContent = listImage.get(FULL_READING_PAGE).getAudios().get(FULL_READING_AUDIO_INDEX).getEnglish();
                            showTranslateContent(chineseContent, englishContent);
                        }
                    } else {
                        // Reached only when the cursor already points past the last page at the
                        // moment a clip ends.
                        ToastUtils.showShort("全书已经读完");
                    }
                    break;
                case MODE_READ_ONCE:// 单句读读模式
                    setTranslationContentHide();
                    tv_play.setSelected(false);
                    break;
                case MODE_READ_AGAIN:// 复读模式模式
                    setTranslationContentHide();
                    break;

            }
        });

        // book_id and file_name come from the extras set by startPointReading.
        Intent intent = getIntent();
        book_id = intent.getStringExtra("book_id");
        file_name = intent.getStringExtra("file_name");

        // Example: for file_name "abc" this gives ROOT_PATH + "tbx/read/abc/", and the JSON file
        // is data.json inside that folder.
        basePath = DirectoryManager.ROOT_PATH + "tbx/read/" + file_name + "/";
        jsonFilePath = DirectoryManager.ROOT_PATH + "tbx/read/" + file_name + "/data.json";

        listPointReading = new ArrayList<>();
        listImage = new ArrayList<>();
        topicAdapter = new TopicAdapter(this, listPointReading);
        lv_topic.setAdapter(topicAdapter);
        // The first two topics are always open; later ones need VIP, a bought book ("1") or the
        // free-read flag, otherwise the membership/purchase dialog appears.
        lv_topic.setOnItemClickListener((parent, view, position, id) -> {
            if (isVip() || "1".equals(isBuy) || SpUtils.isClickReadFree()) {
                onClickTopic(position);
            } else {
                if (position == 0 || position == 1) {
                    onClickTopic(position);
                } else {
                    showVipOrBuyOneDialog();
                }
            }

        });
        fragments = new ArrayList<>();

        if (IS_TRANSLATE_STATE) {
            tv_translate.setSelected(true);
        } else {
            tv_translate.setSelected(false);
        }
        // Keeps the cursor, page label, pay gate and related-video list in step with the visible
        // page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any selection, by the user or by code, moves the full-book cursor to the shown
                // page.
                FULL_READING_PAGE = position;// 全书连读当前在哪一页
                if (manualDraging) {
                    //停止播放
                    tv_play.setSelected(false);
                    mediaPlayerStop();
                }

                // The subtitle belongs to a clip of the previous page, so it is hidden on every
                // page change.
                tv_translation_content.setVisibility(View.GONE);

                // Position is zero-based; position 0 of 9 pages reads "1/9".
                tv_page_num.setText((position + 1) + "/" + pageCount);

                // With first two courses of 3 and 4 pages, two_course is 7, so the dialog opens
                // from position 6 (label 7/…) onward unless the user is VIP, has bought the book
                // or has free reading.
                if ((position + 1 >= two_course) && !isVip() && "0".equals(isBuy) && !SpUtils.isClickReadFree()) {
                    showVipOrBuyOneDialog();
                }

                // Pages carry the course id the handler stamped on them; a request goes out only
                // when the course differs from the last one seen.
                String course_id = listImage.get(position).getCourse_id();
                if (!course_id.equals(old_course_id)) {
                    old_course_id = course_id;
                    httpClickToVideo(old_course_id);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only dragging marks a manual turn; settling leaves the flag as it is until idle
                // clears it.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        manualDraging = false;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        manualDraging = true;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });


        listSyncVideo = new ArrayList<>();
        syncVideoAdapter = new SyncVideoAdapter(this, listSyncVideo);
        lv_sync_video.setAdapter(syncVideoAdapter);
        // Opens the tapped related video in the video player, passing its book id, name and course
        // id.
        lv_sync_video.setOnItemClickListener((parent, view, position, id) -> {
            Intent syncVideoIntent = new Intent(context, VideoPlayerActivity.class);
            syncVideoIntent.putExtra("fromType", "come_from_course");
            syncVideoIntent.putExtra("bookId", listSyncVideo.get(position).getBook_id());
            syncVideoIntent.putExtra("bookName", listSyncVideo.get(position).getName());
            syncVideoIntent.putExtra("courseId", listSyncVideo.get(position).getId());
            startActivity(syncVideoIntent);
        });

        // The loading dialog stays up until the handler's second message, two seconds after the
        // pages are built, or until a load failure closes it.
        CustomDialogLoading.show(this, "读取资源中..");

        //耗时操作异步线程进行
        new Thread() {
            @Override
            public void run() {
                // Runs off the main thread; the JSON is read and parsed here, and the result
                // reaches the UI only through message 1 of the handler.
                pointReadingModel = gson().fromJson(getFileFromSD(jsonFilePath), ReadLocalModel.class);
                handler.sendEmptyMessage(1);
            }

        }.start();

        // Runs in parallel with the file load; until it answers, isBuy stays "0".
        httpBookInfo(book_id);
    }

    /**
     * Created as a field, so it is bound to the main thread that builds the activity; message 1
     * finishes the data setup and message 2 widens the pager's offscreen limit.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // A missing or unparsable JSON leaves the model null, so an error is shown and the
                // screen closes.
                if (pointReadingModel == null) {
                    CustomDialogLoading.closeDelayed();
                    app.util2.ToastUtil.show("书本资源存在异常异常");
                    finish();
                    return;
                }

                // Subtitles use English when the book name contains the substring at an index
                // above 0, and Chinese otherwise; showTranslateContent reads this value.
                if (pointReadingModel.getBook_name().indexOf("语文") > 0) {
                    TRANSLATE_LANGUAGE = 1001;
                } else {
                    TRANSLATE_LANGUAGE = 1000;
                }

                listPointReading.addAll(pointReadingModel.getLists());

                // Sum of the page counts of the first two courses, used by the pay gate in
                // onPageSelected.
                two_course = listPointReading.get(0).getImages().size() + listPointReading.get(1).getImages().size();

                if (listPointReading.size() > 0) {
                    listPointReading.get(0).setSelect(true);
                    httpCourseClickTotal(listPointReading.get(0).getId());
                }

                // Copies each course id onto its pages, so a page alone tells onPageSelected which
                // course it belongs to.
                for (int i = 0; i < listPointReading.size(); i++) {
                    String course_id = listPointReading.get(i).getId();
                    for (int j = 0; j < listPointReading.get(i).getImages().size(); j++) {
                        listPointReading.get(i).getImages().get(j).setCourse_id(course_id);
                    }
                }

                topicAdapter.notifyDataSetChanged();

                //设置每个类别从第几页开始
                for (int i = 0; i < listPointReading.size(); i++) {
                    // Example: courses of 3, 4 and 2 pages get first pages 1, 4 and 8; the stored
                    // value is one-based.
                    int courseFirstPage = 0;
                    for (int j = 0; j < i; j++) {
                        int curPageCount = listPointReading.get(j).getImages().size();
                        courseFirstPage = courseFirstPage + curPageCount;
                    }

                    listPointReading.get(i).setCourseFirstPage(courseFirstPage + 1);
                }

                //清除上一次设置的图片
                listImage.clear();
                // Rebuilt together so that fragment indexes line up with listImage indexes and
                // pager positions.
                fragments.clear();
                //重新设置
                for (int i = 0; i < listPointReading.size(); i++) {
                    // pageCount and listImage grow together, so pageCount ends equal to
                    // listImage.size().
                    pageCount = pageCount + listPointReading.get(i).getImages().size();
                    listImage.addAll(listPointReading.get(i).getImages());
                }
                tv_page_num.setText("1/" + pageCount);
                for (int i = 0; i < listImage.size(); i++) {
                    // Each fragment gets the book folder name and its own page serialized back to
                    // JSON.
                    PointReadingFragment fragment = PointReadingFragment.newInstance(file_name, gson().toJson(listImage.get(i)));
                    fragments.add(fragment);
                }
                viewPager.setAdapter(new NewsFragmentPagerAdapter(getSupportFragmentManager(), fragments));
                // After this delay every page is kept alive and the loading dialog closes.
                handler.sendEmptyMessageDelayed(2, 2000);
            } else if (msg.what == 2) {
                // A limit of size minus one keeps all pages created; 9 pages give a limit of 8.
                viewPager.setOffscreenPageLimit(fragments.size() - 1);
                CustomDialogLoading.closeDelayed();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop then release frees the player; the null assignment lets the null checks elsewhere
        // skip it after this point.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cleared because it holds views of this activity; onCreate builds a new list.
        allImageView = null;
    }

    /**
     * Three-choice dialog: 0 opens the purchase screen for this book, 1 opens membership, and 2
     * only leaves; every choice closes this screen.
     */
    private void showVipOrBuyOneDialog() {
        DialogHintVip dialogHintVip = new DialogHintVip(this, 1000, which -> {
            switch (which) {
                case 0:
                    Intent intent = new Intent(StartPointReadingActivity03.this, PurchaseDetailsActivity.class);
                    intent.putExtra("bookId", book_id);
                    startActivity(intent);
                    finish();
                    break;
                case 1:
                    startActivity(new Intent(StartPointReadingActivity03.this, MembershipOpeningActivity.class));
                    finish();
                    break;
                case 2:
                    finish();
                    break;
            }
        });
        dialogHintVip.show();
    }

    /**
     * 读取本地的json文件
     */
    private String getFileFromSD(String path) {
        // Lines are joined without separators, which JSON does not need; if opening or reading
        // fails, the text read so far is returned.
        String result = "";
        try (FileInputStream f = new FileInputStream(path);
             BufferedReader bis = new BufferedReader(new InputStreamReader(f))) {
            String line = "";
            while ((line = bis.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A single xUtils click handler for the toolbar buttons, dispatched by view id.
     */
    @Event({R.id.tv_page_num, R.id.tv_play, R.id.tv_repetition_lx, R.id.tv_repetition_fd, R.id.tv_repetition_dd, R.id.img_catalog, R.id.tv_sync_video, R.id.tv_translate})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_catalog://目录
                drawerLayout.openDrawer(ll_main_left);
                break;
            case R.id.tv_page_num://手动点击退出,退出点读界面
                // The page label and the back key both ask for confirmation before closing.
                new DialogHint(this, 6000, this::finish).show();
                break;
            case R.id.tv_repetition_lx://全书连读
                // Choosing the current mode only shows a hint; otherwise uiPlayModel switches the
                // mode and stops audio.
                if (currentPlayMode == MODE_READ_ALL) {
                    app.util2.ToastUtil.show("全书连读模式");
                    return;
                }
                app.util2.ToastUtil.show("已切换至:全书连读模式");
                uiPlayModel(tv_repetition_lx, MODE_READ_ALL);
                break;
            case R.id.tv_repetition_fd://复读
                if (currentPlayMode == MODE_READ_AGAIN) {
                    app.util2.ToastUtil.show("单句复读模式");
                    return;
                }
                app.util2.ToastUtil.show("已切换至:复读模式");
                // Repeat and single-tap modes start from a stopped state, so the play button is
                // cleared.
                tv_play.setSelected(false);
                uiPlayModel(tv_repetition_fd, MODE_READ_AGAIN);
                break;
            case R.id.tv_repetition_dd://点读
                if (currentPlayMode == MODE_READ_ONCE) {
                    app.util2.ToastUtil.show("点读模式");
                    return;
                }
                app.util2.ToastUtil.show("已切换至:点读模式");
                tv_play.setSelected(false);
                uiPlayModel(tv_repetition_dd, MODE_READ_ONCE);
                break;

            case R.id.tv_play://播放和停止音频
                switch (currentPlayMode) {
                    case MODE_READ_ALL://全书连读模式
                        // The play button's selected state stands for playing: when selected, a
                        // press stops and resets the player; when not, a press starts full-book
                        // reading from the cursor.
                        if (tv_play.isSelected()) {
                            tv_play.setSelected(false);
                            mediaPlayerStop();
                        } else {
                            playAll();
                        }
                        break;
                    case MODE_READ_ONCE:// 单句读读模式
                        // In the two other modes, pressing play switches to full-book mode first
                        // and then starts reading from the current page.
                        if (tv_play.isSelected()) {
                            tv_play.setSelected(false);
                            mediaPlayerStop();
                        } else {
                            //每切换一页,默认设置为全书连读模式,所以可以尝试播放下一页音频
                            uiPlayModel(tv_repetition_lx, MODE_READ_ALL);
                            //切换全屏连读模式后立刻播放声音
                            playAll();
                        }
                        break;
                    case MODE_READ_AGAIN:// 复读模式模式
                        if (tv_play.isSelected()) {
                            tv_play.setSelected(false);
                            mediaPlayerStop();
                        } else {
                            //每切换一页,默认设置为全书连读模式,所以可以尝试播放下一页音频
                            uiPlayModel(tv_repetition_lx, MODE_READ_ALL);
                            //切换全屏连读模式后立刻播放声音
                            playAll();
                        }
                        break;

                }
                break;
            case R.id.tv_translate://点击中英文翻译
                if (IS_TRANSLATE_STATE) {
                    tv_translate.setSelected(false);
                } else {
                    tv_translate.setSelected(true);
                }
                // The flag affects only clips shown from now on; a subtitle already visible stays
                // as it is.
                IS_TRANSLATE_STATE = !IS_TRANSLATE_STATE;
                break;
            case R.id.tv_sync_video://同步微课
                // Shows or hides the related-video list; the button itself is visible only when
                // the last request returned videos.
                if (isShowVideoList) {
                    lv_sync_video.setVisibility(View.GONE);
                } else {
                    lv_sync_video.setVisibility(View.VISIBLE);
                }
                isShowVideoList = !isShowVideoList;
                break;
        }
    }

    /**
     * 全书连读模式按钮状态
     */
    private void playAll() {
        //暂停或者开始
        tv_play.setSelected(true);

        // With no pages loaded there is nothing to read, and only an error toast is shown.
        if (listImage.size() > 0) {
            // Page 0 is taken as a fresh start: seek the first page that has audio and prepare its
            // first clip. Any other page skips forward past pages without audio and prepares the
            // clip at the cursor again.
            if (FULL_READING_PAGE == 0) {
                for (int i = 0; i < listImage.size(); i++) {
                    if (listImage.get(i).getAudios().size() > 0) {
                        FULL_READING_PAGE = i;
                        break;
                    }
                }

                // Shows the chosen page; onPageSelected sets the cursor to the same value.
                viewPager.setCurrentItem(FULL_READING_PAGE);
                FULL_READING_AUDIO_INDEX = 0;// 全书连读翻页读音频从第几个开始读
                try {
                    String audioPath = basePath + listImage.get(FULL_READING_PAGE).getAudios().get(FULL_READING_AUDIO_INDEX).getAudio();
                    mediaPlayer.setDataSource(audioPath);
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {

                }
            } else {
                mediaPlayerStop();
                // Remembered so that an earlier clip index is kept only when playback resumes on
                // the same page.
                int startPage = FULL_READING_PAGE;
                while (FULL_READING_PAGE < listImage.size() && listImage.get(FULL_READING_PAGE).getAudios().size() == 0) {
                    FULL_READING_PAGE = FULL_READING_PAGE + 1;
                    viewPager.setCurrentItem(FULL_READING_PAGE);
                }
                if (FULL_READING_PAGE >= listImage.size()) {
                    endFullReading();
                    return;
                }
                // Example: after stopping on page 5 at clip 2, play prepares clip 2 of page 5
                // again; if the user has turned to page 6, or the index is out of range, playback
                // starts at clip 0.
                if (FULL_READING_PAGE != startPage || FULL_READING_AUDIO_INDEX >= listImage.get(FULL_READING_PAGE).getAudios().size()) {
                    FULL_READING_AUDIO_INDEX = 0;
                }
                try {
                    String audioPath = basePath + listImage.get(FULL_READING_PAGE).getAudios().get(FULL_READING_AUDIO_INDEX).getAudio();
                    mediaPlayer.setDataSource(audioPath);
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    // A clip that cannot be opened clears the play button, so the UI shows
                    // stopped.
                    tv_play.setSelected(false);
                }
            }
        } else {
            app.util2.ToastUtil.show("书本资源存在异常异常");
        }
    }


    /**
     * 切换播放模式按钮
     *
     * @param textView
     * @param mode     播放模式
     */
    private void uiPlayModel(TextView textView, int mode) {
        // Only one mode button stays selected.
        tv_repetition_lx.setSelected(false);
        tv_repetition_fd.setSelected(false);
        tv_repetition_dd.setSelected(false);

        textView.setSelected(true);

        // A mode change always stops and resets the player, so no clip from the old mode keeps
        // playing.
        currentPlayMode = mode;

        //清空音频
        mediaPlayerStop();
    }

    /**
     * 音频停止播放
     */
    private void mediaPlayerStop() {
        // stop is called only while playing; reset then returns the player to idle so a new data
        // source can be set.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation dialog as the page label.
        new DialogHint(this, 6000, this::finish).show();
    }

    /**
     * 使字幕展示
     * 方法 showTranslateContent 是向该方法传递文字
     *
     * @param content
     */
    public static void setTranslationContentShow(String content) {
        // Works on the static subtitle view from the most recent onCreate, so it can be called
        // without an instance.
        tv_translation_content.setVisibility(View.VISIBLE);
        tv_translation_content.setText(content);
    }

    /**
     * 使字幕隐藏
     * 在播放结束时使用
     */
    public static void setTranslationContentHide() {
        tv_translation_content.setVisibility(View.GONE);
    }

    /**
     * Jumps the pager to the first page of the chosen topic: with topics of 3 and 4 pages,
     * position 2 gives page 7. The player is reset first, and the drawer closes 100 ms later.
     */
    private void onClickTopic(int position) {
        //清空音频
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }

        for (int i = 0; i < listPointReading.size(); i++) {
            listPointReading.get(i).setSelect(false);
        }
        listPointReading.get(position).setSelect(true);
        topicAdapter.notifyDataSetChanged();

        int page = 0;
        for (int i = 0; i < position; i++) {
            int curPageCount = listPointReading.get(i).getImages().size();
            page = page + curPageCount;
        }
        viewPager.setCurrentItem(page);
        new Handler().postDelayed(() -> drawerLayout.closeDrawer(ll_main_left), 100);
    }

    /**
     * 目录点击量次数
     */
    private void httpCourseClickTotal(String course_id) {
        // Reports a click on the course with type "2"; the reply is not used here.
        RequestParams params = new RequestParams(ApiUtils.BOOK_CLICK_COUNT);
        RequestParamsUtils.setParams(this, params,
                new String[]{"course_id", "type"},
                new String[]{course_id, "2"});
        x.http().post(params, new XSimpleCallBack(this) {});
    }

    /**
     * 目录同步微课
     */
    private void httpClickToVideo(String course_id) {
        // Fetches the related videos of a course. A non-empty reply replaces the list and shows
        // the button; an empty one hides the button and leaves the old entries in the list.
        RequestParams params = new RequestParams(ApiUtils.click_to_video);
        RequestParamsUtils.setParams(this, params,
                new String[]{"course_id"},
                new String[]{course_id});
        x.http().post(params, new XSuperCallBack<List<RelationVideoDataModel>>(this, new TypeToken<BRes<List<RelationVideoDataModel>>>() {}) {
            @Override
            public void onRequestSuccess(List<RelationVideoDataModel> result) {
                super.onRequestSuccess(result);
                if (result.size() > 0) {
                    tv_sync_video.setVisibility(View.VISIBLE);
                    listSyncVideo.clear();
                    listSyncVideo.addAll(result);
                    syncVideoAdapter.notifyDataSetChanged();
                } else {
                    tv_sync_video.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 互译显示中英内容时通过此方法
     *
     * @param chinese
     * @param english
     */
    public void showTranslateContent(String chinese, String english) {
        // Picks one language by TRANSLATE_LANGUAGE (1000 for Chinese, anything else for English);
        // nothing is shown when translation is off or that text is empty, so the subtitle keeps
        // its current state.
        if (TRANSLATE_LANGUAGE == 1000) {
            //是否开启中文互译,默认开启
            if (IS_TRANSLATE_STATE) {
                //判断该句子是否有中文
                if (!TextUtils.isEmpty(chinese)) {
                    setTranslationContentShow(chinese);
                }
            }
        } else {
            //是否开启英文互译,默认开启
            if (IS_TRANSLATE_STATE) {
                //判断该句子是否有英文
                if (!TextUtils.isEmpty(english)) {
                    setTranslationContentShow(english);
                }
            }
        }
    }

    /**
     * 检查本书是否要付费
     */
    private void httpBookInfo(String book_id) {
        // Sends the book id as "ids" and takes the purchase flag from the first book in the reply.
        RequestParams params = new RequestParams(ApiUtils.get_book_by_ids);
        RequestParamsUtils.setParams(this, params,
                new String[]{"ids"},
                new String[]{book_id});

        x.http().post(params, new XSuperCallBack<List<BookReadDownloadModel>>(this, new TypeToken<BRes<List<BookReadDownloadModel>>>() {}) {
            @Override
            public void onRequestSuccess(List<BookReadDownloadModel> result) {
                super.onRequestSuccess(result);
                isBuy = result.get(0).getIs_buy();
            }
        });
    }

    /** Full-book reading ran past the last page: the cursor goes back to the start and play stops. */
    private void endFullReading() {
        // Back to page 0, so the next playAll takes the fresh-start path and searches again for
        // the first page with audio.
        FULL_READING_PAGE = 0;
        FULL_READING_AUDIO_INDEX = 0;
        tv_play.setSelected(false);
        ToastUtils.showShort("全书已经读完");
    }
}
