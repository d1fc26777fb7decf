/*
 * Shows a textbook page by page in a ViewPager and plays the recorded audio clip for each text
 * segment through a single reused MediaPlayer. onCreate parses the book's data.json on a
 * background thread and hands the result to ReadPlayHandler (message 1), which builds the course
 * list, the flat page list and one ReadPlayFragment per page; messages 2 and 4 then finish
 * loading. The clip position lives in shared fields, pageIndex and audioIndex, which
 * playCurrentAudio reads. Messages 3 and 5 step that position forward in sequential mode (playMode
 * 0) and in range-repeat mode (playMode 3). Page changes enforce the free-preview limit, which
 * depends on the purchase flag fetched from the server and refreshed on a PurchaseSuccessEvent.
 * Page changes also request the synced videos for a newly entered course.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadAudiosModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadCourseModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadImagesModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadLocalModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadSyncVideoModel;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.fragment.adapter.FragmentListPagerAdapter;
import com.melsano.tbxapp.bean.DataStrBean;
import com.melsano.tbxapp.manager.FileUtils;
import com.melsano.tbxapp.manager.MembershipDateUtils;
import com.melsano.tbxapp.manager.PackageCleaner;

import app.camera.view.PlaybackActionHandler;
import app.adapter.ReadCourseAdapter;
import api.ApiUrls;
import databinding.IncludedTabBarBinding;
import databinding.ReadPlayBinding;
import dialog.PlaybackSettingsDialog;
import dialog.PromptDialog;
import dialog.ReadSyncVideoDialog;
import dialog.VisibilityDialog;
import com.melsano.tbxapp.listener.PurchaseSuccessEvent;
import network2.EncryptedTypedCallback;
import app.util2.DisplayUtils;
import app.util2.MathUtils;
import app.util2.ToastUtil;
import app.util2.UserPrefs;
import androidx.viewbinding.ViewBindings;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ReadPlayActivity extends BActivity implements View.OnClickListener {

    public static final int NO_OPEN_PAGE = 0;

    /**
     * Runs the loading steps (messages 1, 2 and 4) and the clip-by-clip advance (3 for sequential,
     * 5 for range repeat). It is created in onCreate before the loader thread starts, because that
     * thread posts message 1 to it.
     */
    public ReadPlayHandler handler;

    // 0：中文，1：英文
    public int languageMode;

    /**
     * Set in onCreate from 60, 30 and 65 dp; maxPanelHeightPx is subtracted from the screen height
     * when scrollThreshold is computed.
     */
    public int maxPanelHeightPx;
    public int bottomBarHeightPx;
    public int topBarHeightPx;

    /**
     * Set by message 1 from the share of clips whose English text is empty: true when that share
     * is at most 10%, false above it.
     */
    public boolean useChineseOnly;

    /**
     * Built by hand in onCreate from views looked up by id rather than inflated through a binding
     * class.
     */
    public ReadPlayBinding binding;

    // 字幕
    public TextView subtitleView;

    // 是否显示字幕
    public boolean showSubtitle = true;

    /**
     * A single instance created in onCreate. It is returned to idle with reset() before each new
     * clip and released only in onDestroy.
     */
    public MediaPlayer mediaPlayer = null;

    // 1000：英语，1001：语文
    public int languageCode = 0;

    // 当前页
    public int pageIndex = 0;
    // 当前页中的音频位置
    public int audioIndex = 0;

    // 区域复读的起止位置
    public int rangeStartPage = -1;
    /**
     * A value of -1 means that bound is unset, and clearPageViews puts all four back to -1.
     * Message 5 treats start and end on the same page as a loop over audioIndex from
     * rangeStartAudio to rangeEndAudio.
     */
    public int rangeStartAudio = -1;
    public int rangeEndPage = -1;
    public int rangeEndAudio = -1;

    /**
     * Both values are handed to PlaybackSettingsDialog and written back by its callback in
     * onClick.
     */
    public float playbackSpeed = 1.0F;
    public int pauseDelayMs = 2000;

    //读取bean的数据
    public ReadLocalModel localModel = null;
    // 课程列表容器
    public ArrayList<ReadCourseModel> courses = null;
    // 页面列表容器
    public ArrayList<ReadImagesModel> pages = null;
    // 音频View容器
    public ArrayList<List<ImageView>> pageAudioViews = null;
    /**
     * Holds one ReadPlayFragment per entry of pages, in the same order, so index i is page i and
     * ViewPager item i. removePageAudioViews and clearPageViews cast each element to
     * ReadPlayFragment.
     */
    public ArrayList<Fragment> pageFragments = null;

    // 课程适配器
    public ReadCourseAdapter courseAdapter = null;
    // 书籍资源目录名
    public String fileName = "";
    // 播放页面相关的子路径目录
    public String folderPath = "";
    // 图书总的data.json数据文件路径
    public String dataJsonPath = "";

    // 总页数
    public int totalPages = 0;

    // 当前课程id
    public String currentCourseId = "";

    // 免费预览页数
    public final int freePreviewPages = 5;

    // 0：逐条播放，1：点读，3：区域复读
    public int playMode = 1;

    // 是否是用户手动滑动
    public boolean userDragging = false;

    // 书籍ID
    public String bookId = "";

    /**
     * Appears in the error reports built by reportAudioError.
     */
    public String bookName = "";
    /**
     * Compared with "0" in onPageSelected to decide whether the free-preview dialog blocks the
     * page. It keeps its old value until loadBuyStatus gets a response.
     */
    public String isBuy = "0"; // 0表示未购买

    // 区域复读是否已到达结束位置
    public boolean rangeReached = false;

    /**
     * Screen width, screen height and status-bar height are read once in onCreate and feed
     * scrollThreshold.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    public int statusBarHeight = 0;

    // 上下滑动的阈值
    public double scrollThreshold = 0.0;

    /**
     * Once the small close button clears this, no further sync-video requests are sent on page
     * changes for the life of the activity.
     */
    public boolean courseSyncEnabled = true;

    /**
     * Only the range-repeat pause sets this. While it is true, resumePlayback continues from the
     * current clip instead of jumping back to the range start.
     */
    public boolean isPaused = false; // 记录是否暂停了

    /**
     * The extra keys "book_id", "file_name" and "bookName" must match those read in onCreate.
     * file_name selects the book's folder under FileUtils.readDir.
     */
    public static void launch(Context context, String book_id, String book_name,
            String file_name) {
        Intent intent = new Intent(context, ReadPlayActivity.class);
        intent.putExtra("book_id", book_id);
        intent.putExtra("file_name", file_name);
        intent.putExtra("bookName", book_name);
        context.startActivity(intent);
    }

    // 移除页面音频播放icon
    public final void removePageAudioViews() {
        // For each fragment that still has its tap icon (imageView), removes the icon from the
        // content layout and nulls the field, so a second call skips that fragment.
        if (pageFragments.size() > 0) {
            for (int i = 0; i < pageFragments.size(); i++) {
                ReadPlayFragment fragment = (ReadPlayFragment) pageFragments.get(i);
                ImageView audioIcon = fragment.imageView;
                if (audioIcon != null) {
                    fragment.binding.contentLayout.removeView(audioIcon);
                    fragment.imageView = null;
                }
            }
        }
    }

    /**
     * Returns to tap-to-read mode. It shows the default bar, unselects play, stops audio, drops
     * queued steps and lets the ViewPager be swiped again.
     */
    public final void resetPlayback() {
        // 复位操作
        topBarUi(binding.tabBar.defaultBar);
        binding.tabBar.iconPlay.setSelected(false);
        resetMediaPlayer();
        // Removes every pending message and callback, so a queued message 3 or 5 cannot start the
        // next clip after the reset.
        handler.removeCallbacksAndMessages(null);
        setTouchInterceptor(false);

        // This test must run before playMode is overwritten with 1. Range markers are cleared only
        // when leaving range-repeat mode, so leaving sequential mode leaves them in place.
        if (playMode == 3) {
            clearPageViews();
            rangeReached = false;  // 重置区域复读状态
        }
        playMode = 1;  // 恢复默认
    }

    /**
     * 录音初始
     */
    public final void checkRecordPermission() {
        // 检查当前是否已经获取录音权限
        if (!XXPermissions.isGrantedPermission(currentActivity,
                PermissionLists.getRecordAudioPermission())) {
            // When recording permission is missing, a prompt comes first and the request proceeds
            // only if the dialog reports state 1. When permission is already held, the request is
            // made at once.
            new PromptDialog(ReadPlayActivity.this, 22,
                    state -> {
                        if (state == 1) {
                            requestPermission(PermissionLists.getRecordAudioPermission(),
                                    new RecordCompareGrantedListener(ReadPlayActivity.this));
                            // Stops any clip that is playing so it does not sound over the
                            // recording flow.
                            resetMediaPlayer();
                        }
                    }).show();
        } else {
            requestPermission(PermissionLists.getRecordAudioPermission(),
                    new RecordCompareGrantedListener(ReadPlayActivity.this));
            resetMediaPlayer();
        }
    }

    // 加载当前课本的购买信息
    public final void loadBuyStatus(String bookIds) {
        // Posts the id string as the encrypted parameter "ids" and parses the reply with
        // BookListTypeToken.
        RequestParams params = new RequestParams(ApiUrls.booksByIdsUrl);
        addEncryptedParams(params, new String[]{"ids"}, new String[]{bookIds});
        x.http().post(params, new EncryptedTypedCallback<List<BookItemModel>>(this, params.getUri(), new BookListTypeToken()) {
            @Override
            public void onRequestSuccess(List<BookItemModel> result) {
                // Only the first returned item is read, so result.get(0) expects a list with at
                // least one item. The flag is a string in which "0" means not bought.
                super.onRequestSuccess(result);
                // 取值
                isBuy = result.get(0).getIs_buy();
            }
        });
    }

    // 为true时拦截ViewPager的触摸事件
    public final void setTouchInterceptor(boolean consumeTouch) {
        // Installs a ReadPlayTouchListener whose onTouch returns the flag. With true, every touch
        // is consumed and the pager cannot be swiped during playback. With false, the ViewPager
        // handles touches normally.
        binding.viewPager.setOnTouchListener(new ReadPlayTouchListener(consumeTouch));
    }

    /**
     * Calls stop() only when a clip is playing, then calls reset() to return the player to idle so
     * setDataSource can be called again. The player itself is kept, not released.
     */
    public final void resetMediaPlayer() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            if (player.isPlaying()) {
                this.mediaPlayer.stop();
            }
            this.mediaPlayer.reset();
        }
    }

    /**
     * Settings chosen in the playback settings dialog of this screen (pause, speed, subtitles).
     */
    public interface ReadPlaySettingsListener extends PlaybackSettingsDialog.SettingsListener {
    }

    /**
     * The synced-videos dialog reaches this screen through it to play the chosen video.
     */
    public static final class ReadSyncHandler implements ReadSyncVideoDialog.ReadSyncListener {
        public final ReadPlayActivity activity;

        public ReadSyncHandler(ReadPlayActivity activity) {
            this.activity = activity;
        }
    }

    // 跳转到指定课程的第一页
    public final void jumpToCourse(int courseIndex) {
        resetMediaPlayer();
        // The first page of course k is the sum of the page counts of courses 0 to k-1. For
        // example, courses of 4 and 6 pages put course 2 at item 10, which matches the order in
        // which message 1 fills pages.
        int page = 0;
        for (int i = 0; i < courseIndex; i++) {
            page += courses.get(i).getImages().size();
        }
        binding.viewPager.setCurrentItem(page);
        // Closes the drawer 200 ms later through a new Handler on the calling thread, not the
        // activity's handler. Removing the activity handler's messages therefore does not cancel
        // this close.
        new Handler().postDelayed(() -> binding.drawerLayout.closeDrawers(), 200L);
    }

    /**
     * Resumes range-repeat play. It locks swiping, marks play as selected and, with showPlayingBar
     * false, leaves the current bar showing.
     */
    public final void resumePlayback(boolean showPlayingBar) {
        // 恢复播放
        setTouchInterceptor(true);
        if (showPlayingBar) {
            topBarUi(binding.tabBar.playingBar);
        }
        binding.tabBar.iconPlay.setSelected(true);

        // 判断是否是用户暂停
        if (!isPaused) {
            // Starting fresh, rather than after a user pause, rewinds to the range start. This
            // relies on the start bound having been set rather than still being -1.
            pageIndex = rangeStartPage;
            audioIndex = rangeStartAudio;
            // 设置当前页
            binding.viewPager.setCurrentItem(pageIndex);
        }
        playCurrentAudio();
    }

    /**
     * Starts sequential play from the current pageIndex and audioIndex. If playback had stopped,
     * the same clip restarts from its beginning.
     */
    public final void startPlayback() {
        // 开始播放
        resetMediaPlayer();
        setTouchInterceptor(true);
        binding.tabBar.iconPlay.setSelected(true);
        // 跳过没有音频的页面
        if (pages.size() > 0) {
            // Can move pageIndex to pages.size() when no later page has audio, which triggers the
            // "finished" toast. For example, 10 pages with audio only on pages 0 to 5, starting at
            // 6, end at 10.
            skipEmptyPages();
            if (pageIndex >= pages.size()) {
                binding.tabBar.iconPlay.setSelected(false);
                ToastUtil.show("全书已经读完");
                return;
            }
            binding.viewPager.setCurrentItem(pageIndex);
            playCurrentAudio();
        } else {
            ToastUtil.show("书本资源存在异常异常");
        }
    }

    /**
     * Loads the clip at pages[pageIndex].audios[audioIndex] into the player, which must be idle,
     * and prepares it asynchronously. prepareAsync returns at once and readiness arrives through
     * the OnPreparedListener set in onCreate. The method then highlights the clip and updates the
     * subtitle.
     */
    public final void playCurrentAudio() {
        String errorMessage = "";
        String chinese = "";
        String english = "";
        try {
            // The clip file path is the book folder joined with the relative name stored in
            // data.json.
            String audioPath = folderPath.concat(pages.get(pageIndex).getAudios().get(audioIndex).getAudio());
            english = pages.get(pageIndex).getAudios().get(audioIndex).getEnglish();
            chinese = pages.get(pageIndex).getAudios().get(audioIndex).getChinese();
            // A missing file is reported rather than thrown, and the player is left without a data
            // source.
            if (FileUtils.fileExists(audioPath)) {
                mediaPlayer.setDataSource(audioPath);
                mediaPlayer.prepareAsync();
                "播放源存在/已经设置播放源第".concat(String.valueOf(pageIndex + 1)).concat("页,第")
                        .concat(String.valueOf(audioIndex));
            } else {
                // The caught errors below are reported the same way, using the exception message
                // or an empty string when the message is null or empty.
                reportAudioError(chinese, english, "DirectoryManager.isFolderExists", "音频文件找不到");
            }
        } catch (IOException e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                errorMessage = e.getMessage();
            }
            "IOException：".concat(errorMessage);
            reportAudioError(chinese, english, "IOException异常：", errorMessage);
        } catch (IllegalStateException e) {
            // 播放器状态异常时不做处理
        } catch (IndexOutOfBoundsException e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                errorMessage = e.getMessage();
            }
            "IndexOutOfBoundsException异常：".concat(errorMessage);
            reportAudioError(chinese, english, "IndexOutOfBoundsException", errorMessage);
        } catch (IllegalArgumentException e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                errorMessage = e.getMessage();
            }
            "IllegalArgumentException异常：".concat(errorMessage);
            reportAudioError(chinese, english, "IllegalArgumentException", errorMessage);
        } catch (SecurityException e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                errorMessage = e.getMessage();
            }
            "SecurityException异常：".concat(errorMessage);
            reportAudioError(chinese, english, "SecurityException", errorMessage);
        }
        // 只选中当前播放的音频View
        for (int i = 0; i < pageAudioViews.size(); i++) {
            for (int j = 0; j < pageAudioViews.get(i).size(); j++) {
                pageAudioViews.get(i).get(j).setSelected(false);
            }
        }
        // Still runs after a caught error, so the failing clip is highlighted too. pageAudioViews
        // is indexed here exactly like pages: one list per page, one view per clip.
        pageAudioViews.get(pageIndex).get(audioIndex).setSelected(true);
        String currentChinese = pages.get(pageIndex).getAudios().get(audioIndex).getChinese();
        String currentEnglish = pages.get(pageIndex).getAudios().get(audioIndex).getEnglish();
        // With languageCode 1000 the subtitle shows the clip's Chinese text, and otherwise its
        // English text. An empty text leaves the previous text and visibility unchanged.
        // Visibility is reset only by page changes and by turning subtitles off.
        if (languageCode == 1000) {
            if (showSubtitle && !TextUtils.isEmpty(currentChinese)) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(currentChinese);
            }
        } else if (showSubtitle && !TextUtils.isEmpty(currentEnglish)) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(currentEnglish);
        }
    }

    /**
     * Builds the report as "<type>：<message>\n<bookName>-页码：<pageIndex>-<text>". pageIndex is
     * zero-based here, so the page shown on screen as 4/N is reported as 3.
     */
    public final void reportAudioError(String chinese, String english, String errorType, String errorMessage) {
        if (languageMode == 0) {
            if (TextUtils.isEmpty(chinese)) {
                chinese = "无中文值";
            }
        } else {
            // In English mode the Chinese text is blanked because the next step uses the English
            // text instead.
            chinese = "";
        }
        // In English mode (1) the text is the English string or the placeholder "无英文值". In any
        // other mode it is the Chinese string, already replaced by "无中文值" when empty.
        String text = languageMode == 1 ? TextUtils.isEmpty(english) ? "无英文值" : english : chinese;
        String message = errorType.concat("：").concat(errorMessage).concat("\n").concat(bookName).concat("-页码：")
                .concat(String.valueOf(pageIndex)).concat("-").concat(text);
        requestHelper.sendReport(message);
    }

    // 跳过没有音频的页面
    public final void skipEmptyPages() {
        // Advances pageIndex over consecutive pages that have zero clips, turning the pager at
        // each step, and stops at the first page with audio or at pages.size(). For example,
        // pageIndex 2 with pages 2 and 3 empty ends at 4. If the current page has audio, nothing
        // changes.
        for (int index = pageIndex; index < pages.size() && pages.get(index).getAudios().size() == 0; index++) {
            pageIndex++;
            binding.viewPager.setCurrentItem(pageIndex);
        }
    }

    // 清除区域复读的起止标记
    public final void clearPageViews() {
        resetMediaPlayer();
        // Each fragment may hold a start marker (countLabel) and an end marker (pageLabel). Each
        // marker present is removed from the layout, its field is nulled and the matching range
        // bounds on the fragment's activity are set to -1.
        if (pageFragments.size() > 0) {
            for (int i = 0; i < pageFragments.size(); i++) {
                ReadPlayFragment fragment = (ReadPlayFragment) pageFragments.get(i);
                TextView startMarker = fragment.countLabel;
                if (startMarker != null && fragment.pageLabel != null) {
                    fragment.binding.contentLayout.removeView(startMarker);
                    fragment.binding.contentLayout.removeView(fragment.pageLabel);
                    fragment.countLabel = null;
                    fragment.pageLabel = null;
                    ReadPlayActivity activity = fragment.activity;
                    activity.rangeStartPage = -1;
                    activity.rangeStartAudio = -1;
                    activity.rangeEndPage = -1;
                    activity.rangeEndAudio = -1;
                }
                TextView onlyStartMarker = fragment.countLabel;
                // Handles a fragment that has only a start marker. After the first branch nulls
                // both fields, this condition and the next find nothing to remove.
                if (onlyStartMarker != null && fragment.pageLabel == null) {
                    fragment.binding.contentLayout.removeView(onlyStartMarker);
                    fragment.countLabel = null;
                    ReadPlayActivity activity = fragment.activity;
                    activity.rangeStartPage = -1;
                    activity.rangeStartAudio = -1;
                }
                // Either branch above clears countLabel, so this branch acts only on a fragment
                // that held just an end marker.
                if (fragment.countLabel == null) {
                    TextView endMarker = fragment.pageLabel;
                    if (endMarker != null) {
                        fragment.binding.contentLayout.removeView(endMarker);
                        fragment.pageLabel = null;
                        ReadPlayActivity activity = fragment.activity;
                        activity.rangeEndPage = -1;
                        activity.rangeEndAudio = -1;
                    }
                }
                fragment.getClass().toString();
            }
        }
        // The bounds are reset here as well, so they end at -1 even when no fragment held a
        // marker.
        rangeStartPage = -1;
        rangeStartAudio = -1;
        rangeEndPage = -1;
        rangeEndAudio = -1;
    }

    /**
     * Drops pending handler messages before finishing, so a delayed playback step does not run
     * while the activity closes.
     */
    @Override
    public final void finish() {
        // 清除Handler的消息
        Handler readPlayHandler = this.handler;
        if (readPlayHandler != null) {
            readPlayHandler.removeCallbacksAndMessages(null);
        }
        super.finish();
    }

    // region 点击事件分发
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // The back button asks for confirmation first and finishes only when the dialog
                // returns 1, like the system back callback registered in onCreate.
                new PromptDialog(this, 5, res -> {
                    if (res == 1) finish();
                }).show();
                break;
            case R.id.iconReToVideo:  // 同步课程按钮
                // The button's tag carries the list of synced videos for the current course. While
                // the tag is null the click does nothing.
                if (binding.iconReToVideo.getTag() != null) {
                    new ReadSyncVideoDialog(currentActivity, (List<ReadSyncVideoModel>) binding.iconReToVideo.getTag(), new ReadSyncHandler(this)).show();
                }
                break;
            case R.id.icon_clear_close:
                // 关闭按钮
                binding.iconClearClose.setVisibility(View.GONE);
                binding.iconReToVideo.setVisibility(View.GONE);
                // Also stops onPageSelected from requesting synced videos.
                courseSyncEnabled = false; // 记录关闭状态
                break;
            case R.id.icon_reset:
                // 复位操作
                resetPlayback();
                break;
            case R.id.icon_play:
                // The play button acts only in sequential (0) and range-repeat (3) modes. In
                // tap-to-read mode (1) it does nothing.
                if (playMode == 0) {
                    if (binding.tabBar.iconPlay.isSelected()) {
                        // 暂停播放
                        binding.tabBar.iconPlay.setSelected(false);
                        // Pausing resets the player, so the next press replays the current clip
                        // from its start via startPlayback.
                        resetMediaPlayer();
                        handler.removeCallbacksAndMessages(null);
                        break;
                    }
                    // 开始播放
                    startPlayback();
                    break;
                }
                if (playMode == 3) {
                    if (binding.tabBar.iconPlay.isSelected()) {
                        // 暂停播放
                        binding.tabBar.iconPlay.setSelected(false);
                        handler.removeCallbacksAndMessages(null);
                        resetMediaPlayer();
                        // Marks a user pause so resumePlayback keeps the current clip instead of
                        // rewinding to the range start.
                        isPaused = true;
                        break;
                    }
                    // 继续播放
                    resumePlayback(false);
                    // Cleared after resuming, so the next resume that follows a reset or a fresh
                    // start goes back to the range start.
                    isPaused = false;
                }
                break;
            case R.id.icon_range_read:
                // 区域复读
                topBarUi(binding.tabBar.rangeSelectBar);
                // Range-repeat mode shows the range selection bar, stops audio and removes each
                // page's tap icon.
                playMode = 3;
                resetMediaPlayer();
                removePageAudioViews();
                break;
            case R.id.drawer_close_button:
                // Toggles the course drawer, closing it with animation when it is open.
                if (binding.drawerLayout.isDrawerOpen(binding.drawerPanel)) {
                    binding.drawerLayout.closeDrawer(binding.drawerPanel, true);
                } else {
                    binding.drawerLayout.openDrawer(binding.drawerPanel);
                }
                break;
            case R.id.icon_render:
                // 添加的手机录制音频功能
                checkRecordPermission();
                break;
            case R.id.icon_clear:
                topBarUi(binding.tabBar.defaultBar);
                // Leaves range selection for tap-to-read mode and removes all start and end
                // markers.
                playMode = 1;
                // 清空页面所有音频View
                clearPageViews();
                break;
            case R.id.order_icon:
                // Sequential mode shows the playing bar, starts from the current position and
                // removes the tap icons.
                playMode = 0;
                topBarUi(binding.tabBar.playingBar);
                startPlayback();
                // 移除页面音频播放icon
                removePageAudioViews();
                setTouchInterceptor(true);
                break;
            case R.id.icon_setting:
                // The dialog opens with the current subtitle, speed and pause values, and the
                // callback writes the user's choices back.
                new PlaybackSettingsDialog(this, showSubtitle, playbackSpeed, pauseDelayMs,
                        (pauseDelayMs, playbackSpeed, showSubtitle) -> {
                            this.showSubtitle = showSubtitle;
                            // Turning subtitles off hides the view at once. Turning them on shows
                            // nothing until the next clip is played.
                            if (!showSubtitle) {
                                subtitleView.setVisibility(View.GONE);
                            }
                            // 仅当播放速度变更时才更新
                            if (playbackSpeed != this.playbackSpeed) {
                                this.playbackSpeed = playbackSpeed;
                            }
                            // 改变暂停时间
                            this.pauseDelayMs = pauseDelayMs;
                        })
                        .show();
                break;
            default:
                break;
        }
    }
    // endregion

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates without a parent and then looks up every required view by id. Any missing id
        // aborts onCreate with a NullPointerException that names the resource, so the layout must
        // contain each of these ids.
        View root = getLayoutInflater().inflate(R.layout.activity_read_play, null, false);

        // 查找顶部栏
        View tabBarRoot = ViewBindings.findChildViewById(root, R.id.tab_bar);
        if (tabBarRoot == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.tab_bar)));
        }
        ImageView back = (ImageView) ViewBindings.findChildViewById(tabBarRoot, R.id.back);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(tabBarRoot.getResources().getResourceName(R.id.back)));
        }
        ImageView iconReset = (ImageView) ViewBindings.findChildViewById(tabBarRoot, R.id.icon_reset);
        if (iconReset == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(tabBarRoot.getResources().getResourceName(R.id.icon_reset)));
        }
        ImageView iconPlay = (ImageView) ViewBindings.findChildViewById(tabBarRoot, R.id.icon_play);
        if (iconPlay == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(tabBarRoot.getResources().getResourceName(R.id.icon_play)));
        }
        ImageView iconRangeRead = (ImageView) ViewBindings.findChildViewById(tabBarRoot, R.id.icon_range_read);
        if (iconRangeRead == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(tabBarRoot.getResources().getResourceName(R.id.icon_range_read)));
        }
        ImageView iconDrawer = (ImageView) ViewBindings.findChildViewById(tabBarRoot, R.id.drawer_close_button);
        if (iconDrawer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(tabBarRoot.getResources().getResourceName(R.id.drawer_close_button)));
        }
        LinearLayout rangeSelectBar = (LinearLayout) ViewBindings.findChildViewById(tabBarRoot, R.id.range_select_bar);
        if (rangeSelectBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(tabBarRoot.getResources().getResourceName(R.id.range_select_bar)));
        }
        LinearLayout playingBar = (LinearLayout) ViewBindings.findChildViewById(tabBarRoot, R.id.playing_bar);
        if (playingBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(tabBarRoot.getResources().getResourceName(R.id.playing_bar)));
        }
        RelativeLayout defaultBar = (RelativeLayout) ViewBindings.findChildViewById(tabBarRoot, R.id.default_bar);
        if (defaultBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(tabBarRoot.getResources().getResourceName(R.id.default_bar)));
        }
        ImageView iconRender = (ImageView) ViewBindings.findChildViewById(tabBarRoot, R.id.icon_render);
        if (iconRender == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(tabBarRoot.getResources().getResourceName(R.id.icon_render)));
        }
        ImageView iconClear = (ImageView) ViewBindings.findChildViewById(tabBarRoot, R.id.icon_clear);
        if (iconClear == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(tabBarRoot.getResources().getResourceName(R.id.icon_clear)));
        }
        ImageView iconOrder = (ImageView) ViewBindings.findChildViewById(tabBarRoot, R.id.order_icon);
        if (iconOrder == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(tabBarRoot.getResources().getResourceName(R.id.order_icon)));
        }
        ImageView iconSetting = (ImageView) ViewBindings.findChildViewById(tabBarRoot, R.id.icon_setting);
        if (iconSetting == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(tabBarRoot.getResources().getResourceName(R.id.icon_setting)));
        }
        // The tab bar's views are passed in the order its constructor expects.
        IncludedTabBarBinding tabBar = new IncludedTabBarBinding((RelativeLayout) tabBarRoot, back, iconReset,
                iconPlay, iconRangeRead, iconDrawer, rangeSelectBar, playingBar, defaultBar, iconRender,
                iconClear, iconOrder, iconSetting);

        // 查找页面其余控件
        DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(root, R.id.drawer_layout);
        if (drawerLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.drawer_layout)));
        }
        ImageView iconNew = (ImageView) ViewBindings.findChildViewById(root, R.id.icon_new);
        if (iconNew == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.icon_new)));
        }
        ImageView iconReToVideo = (ImageView) ViewBindings.findChildViewById(root, R.id.iconReToVideo);
        if (iconReToVideo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.iconReToVideo)));
        }
        ImageView iconClearClose = (ImageView) ViewBindings.findChildViewById(root, R.id.icon_clear_close);
        if (iconClearClose == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.icon_clear_close)));
        }
        LinearLayout drawerPanel = (LinearLayout) ViewBindings.findChildViewById(root, R.id.drawer_panel);
        if (drawerPanel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.drawer_panel)));
        }
        ListView courseList = (ListView) ViewBindings.findChildViewById(root, R.id.course_list);
        if (courseList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.course_list)));
        }
        TextView bookNameText = (TextView) ViewBindings.findChildViewById(root, R.id.book_name);
        if (bookNameText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.book_name)));
        }
        TextView pageText = (TextView) ViewBindings.findChildViewById(root, R.id.page_text);
        if (pageText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.page_text)));
        }
        // The subtitle view is only checked for presence here. It is not part of the binding and
        // is fetched again with findViewById.
        if ((TextView) ViewBindings.findChildViewById(root, R.id.subtitle_view) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.subtitle_view)));
        }
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.view_pager)));
        }
        // setContentView below must follow this assignment, because every later step reads views
        // through binding.
        binding = new ReadPlayBinding((LinearLayout) root, tabBar, drawerLayout, iconNew, iconReToVideo,
                iconClearClose, drawerPanel, courseList, bookNameText, pageText, viewPager);
        setContentView(root);

        binding.tabBar.back.setOnClickListener(this);
        binding.tabBar.iconDrawer.setOnClickListener(this);
        binding.tabBar.iconOrder.setOnClickListener(this);

        binding.tabBar.iconRangeRead.setOnClickListener(this);
        binding.tabBar.iconSetting.setOnClickListener(this);
        binding.tabBar.iconRender.setOnClickListener(this);

        binding.tabBar.iconClear.setOnClickListener(this);
        binding.tabBar.iconReset.setOnClickListener(this);
        binding.tabBar.iconPlay.setOnClickListener(this);

        binding.iconReToVideo.setOnClickListener(this); // 同步课程按钮
        binding.iconClearClose.setOnClickListener(this);  // 小关闭按钮

        // Keeps the screen on while the book is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 注册eventbus
        EventBus.getDefault().register(this);

        // Converts the fixed bar and panel heights from dp to pixels for this display.
        bottomBarHeightPx = DisplayUtils.dpToPx(this, 30.0F);
        maxPanelHeightPx = DisplayUtils.dpToPx(this, 60.0F);
        topBarHeightPx = DisplayUtils.dpToPx(this, 65.0F);
        topBarUi(binding.tabBar.defaultBar);

        subtitleView = findViewById(R.id.subtitle_view);

        // Empty until filled with per-page clip views, and indexed by page like pages.
        pageAudioViews = new ArrayList<>();

        // 获取屏幕宽度
        this.screenWidth = DisplayUtils.getScreenWidth(this);
        // 获取屏幕高度
        this.screenHeight = DisplayUtils.getScreenMetrics(this).heightPixels;
        // 取状态栏高度（适配刘海屏）
        try {
            // Looks up the platform's status_bar_height dimension by name and falls back to 0 if
            // the lookup throws.
            Resources resources = getResources();
            statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier(
                    "status_bar_height", "dimen", "android"));
        } catch (Exception e) {
            statusBarHeight = 0;
        }
        // scrollThreshold is derived by MathUtils.divide from the usable height (screen height
        // minus status bar minus the 60 dp panel) and the screen width, with 3 as the third
        // argument.
        this.scrollThreshold = MathUtils.divide(
                this.screenHeight - statusBarHeight - maxPanelHeightPx,
                screenWidth, 3);

        // 初始化消息处理器
        handler = new ReadPlayHandler(this);

        // 初始化MediaPlayer
        mediaPlayer = new MediaPlayer();
        // Prepared and completion callbacks are registered once, and the same player serves every
        // clip.
        mediaPlayer.setOnPreparedListener(
                new ReadPlayPreparedListener(this));
        mediaPlayer.setOnCompletionListener(
                new ReadPlayCompletionListener(this));

        // 获取传递过来的数据
        Intent intent = getIntent();
        // The three extras come from launch. A missing extra leaves the field null instead of "".
        bookId = intent.getStringExtra("book_id");
        fileName = intent.getStringExtra("file_name");
        bookName = intent.getStringExtra("bookName");

        // Only the book with this exact id shows the extra record button. The same id is also
        // excluded from course sync in onPageSelected.
        if ("1230".equals(bookId)) {
            binding.iconNew.setVisibility(View.VISIBLE);
            binding.iconNew.setOnClickListener(v -> checkRecordPermission());
        } else {
            binding.iconNew.setVisibility(View.GONE);
        }

        // 设置书名
        binding.bookNameText.setText(bookName);
        // 取出音频目录
        this.folderPath = FileUtils.readDir.concat(fileName).concat("/");
        // The book's data.json sits in the same folder as its audio files.
        this.dataJsonPath = folderPath.concat("data.json");
        // 准备工作
        courses = new ArrayList<>();
        pages = new ArrayList<>();
        // 初始化课程适配器
        courseAdapter = new ReadCourseAdapter(this, courses);
        // The adapter holds the same courses list that message 1 fills later, so
        // notifyDataSetChanged there is enough to show the courses.
        binding.courseList.setAdapter(courseAdapter);
        binding.courseList.setOnItemClickListener(new ReadPlayItemClickListener(this));

        pageFragments = new ArrayList<>();
        // Tracks whether a page change came from a finger drag, shows the page number, enforces
        // the free preview and requests synced videos when the course changes.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case 0: // 静止没有滚动
                        // State 0 is idle and state 1 is dragging. State 2 (settling) leaves the
                        // flag as it is, so a drag that settles still counts as a user drag when
                        // onPageSelected runs.
                        userDragging = false;
                        break;
                    case 1: // 手指正在拖动
                        userDragging = true;
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 成功滑动就设置当前滑动的页面是当前页面
                pageIndex = position;
                // Only a user swipe restarts at the page's first clip. Programmatic setCurrentItem
                // calls during playback keep audioIndex.
                if (userDragging) {
                    // 需要更改index
                    "手动滑动：".concat(String.valueOf(position));
                    audioIndex = 0;
                }
                // 隐藏
                subtitleView.setVisibility(View.GONE);
                // 展示当前页码
                int pageNumber = position + 1;
                // Shows a one-based page number, for example position 4 of 120 pages as "5/120".
                binding.pageText.setText(String.valueOf(pageNumber).concat("/")
                        .concat(String.valueOf(totalPages)));

                // 免费预览限制：页码与免费页比较
                if (pageNumber >= freePreviewPages && !MembershipDateUtils.isWithinDateRange() && !MembershipDateUtils.isVipValid() && "0".equals(isBuy) && !UserPrefs.isClickReadFree()) {
                    // 重置播放状态
                    resetPlayback();
                    new VisibilityDialog(currentActivity, new PlaybackActionHandler(ReadPlayActivity.this)).show();
                }

                // 部分书不需要联动，并且需要开启了联动
                if (courseSyncEnabled && !"1230".equals(ReadPlayActivity.this.bookId)) {
                    // Each page's course_id is stamped in message 1, so this works once loading
                    // has finished.
                    String c_id = pages.get(position).getCourse_id();
                    // A request is sent only when the course changes, so swiping within one course
                    // sends none. currentCourseId starts as "", so the first page selected
                    // triggers one.
                    if (!c_id.equals(currentCourseId)) {
                        // 更换一下课程id
                        currentCourseId = c_id;
                        // 联动课程获取
                        RequestParams params = new RequestParams(ApiUrls.clickToVideoUrl);
                        addEncryptedParams(params, new String[]{"course_id"}, new String[]{c_id});
                        // 发送请求
                        x.http().post(params, new ReadPlaySyncCallback(ReadPlayActivity.this, ReadPlayActivity.this, params.getUri(), new SyncVideoTypeToken()));
                    }
                }
            }
        });
        // 显示正在解析数据提示
        secondLoadingPopup.show();
        // The loading popup stays up until message 4 dismisses it.
        secondLoadingPopup.setTitle("读取资源中..请等待");
        // 数据在子线程处理
        new Thread() {
            @Override
            public void run() {
                // 读取数据处理
                localModel = App.instance.gson.fromJson(FileUtils.readFileText(dataJsonPath), ReadLocalModel.class);
                // 发送消息
                handler.sendEmptyMessage(1);
            }
        }.start();
        // 清理安装包
        new Thread() {
            @Override
            public void run() {
                // Runs on its own thread with the current book id.
                PackageCleaner.clearOldVersions(bookId);
            }
        }.start();
        // 获取是否购买
        loadBuyStatus(bookId);

        // 替换回退监听
        getOnBackPressedDispatcher().addCallback(
                this,
                new androidx.activity.OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // 处理返回事件
                        new PromptDialog(currentActivity, 5, res -> {
                            if (res == 1) finish();
                        }).show();
                    }
                }
        );
    }

    @Override
    public final void onDestroy() {
        // 解注册eventbus
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            if (player.isPlaying()) {
                this.mediaPlayer.stop();
            }
            this.mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread and refetches the purchase flag, so a completed purchase lifts the
     * preview block on the next page change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void purchaseSuccessEvent(PurchaseSuccessEvent event) {
        // 重新拉取购买状态
        loadBuyStatus(bookId);
    }

    public void topBarUi(View v) {
        // All three bars are hidden and then the given one is shown, so at most one bar of the
        // three is visible. v is expected to be one of them.
        binding.tabBar.defaultBar
                .setVisibility(View.GONE);
        binding.tabBar.rangeSelectBar
                .setVisibility(View.GONE);
        binding.tabBar.playingBar
                .setVisibility(View.GONE);
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the activity through a WeakReference, so delayed messages do not keep it alive. Each
     * message is ignored once the activity has been collected.
     */
    public static final class ReadPlayHandler extends Handler {

        public final WeakReference<ReadPlayActivity> activityRef;

        public ReadPlayHandler(ReadPlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() == null) {
                return;
            }
            if (msg.what == 1) {
                // 数据读取完成
                if (activityRef.get().localModel.getBook_name().contains("语文")) {
                    // 语文
                    activityRef.get().languageCode = 1001;
                    activityRef.get().languageMode = 0;
                    activityRef.get().showSubtitle = false; // 不显示字幕
                }
                if (activityRef.get().localModel.getBook_name().contains("英语")) {
                    // 英语
                    activityRef.get().languageCode = 1000;
                    activityRef.get().languageMode = 1;
                    activityRef.get().showSubtitle = true; // 显示字幕
                }
                // 音频计数
                int audioCount = 0;
                // english字段为空的音频计数
                int audioEmptyCount = 0;
                // Counts every clip across all courses and pages, and counts the clips whose
                // English text is empty.
                for (int i = 0; i < activityRef.get().localModel
                        .getLists().size(); i++) { // 循环课程
                    for (int j = 0; j < activityRef
                            .get().localModel.getLists().get(i)
                            .getImages().size(); j++) { // 循环页
                        audioCount = audioCount + activityRef
                                .get().localModel.getLists().get(i)
                                .getImages().get(j).getAudios().size(); // 循环音频
                        for (ReadAudiosModel audios : activityRef
                                .get().localModel.getLists().get(i)
                                .getImages().get(j).getAudios()) {
                            if (TextUtils.isEmpty(audios.getEnglish())) {
                                audioEmptyCount++;
                            }
                        }
                    }
                }
                "课本总共的音频数：".concat(String.valueOf(audioCount))
                        .concat("\nenglish字段没得值的音频数据：")
                        .concat(String.valueOf(audioEmptyCount));
                // No empty clips, which includes a book with no clips and avoids dividing by zero,
                // gives true. Otherwise the share decides: 20 empty of 300 is 0.067, giving true,
                // while 40 of 300 is 0.133, giving false.
                if (audioEmptyCount == 0) {
                    activityRef.get().useChineseOnly = true;
                } else {
                    // 超过所有音频的10%
                    if ((float) audioEmptyCount / audioCount > 0.1F) {
                        activityRef.get().useChineseOnly = false;
                    } else {
                        activityRef.get().useChineseOnly = true;
                    }
                }
                // 没有音频时隐藏播放相关按钮
                if (audioCount == 0) {
                    // A book with no clips hides range repeat, sequential play, recording and
                    // settings.
                    activityRef.get().binding.tabBar.iconRangeRead.setVisibility(View.GONE);
                    activityRef.get().binding.tabBar.iconOrder.setVisibility(View.GONE);
                    activityRef.get().binding.tabBar.iconRender.setVisibility(View.GONE);
                    activityRef.get().binding.tabBar.iconSetting.setVisibility(View.GONE);
                }

                // 先存储课程
                activityRef.get().courses.addAll(activityRef
                        .get().localModel.getLists());
                // Marks the first course as selected and posts a detail request for it with type
                // "2".
                if (activityRef.get().courses.size() > 0) {
                    // 默认勾选第一个
                    activityRef.get().courses.get(0).setSelect(true);
                    // 获取课程详情
                    ReadPlayActivity activity = activityRef.get();
                    String id = activityRef.get().courses.get(0).getId();
                    RequestParams params = new RequestParams(ApiUrls.courseDetailUrl);
                    activity.addEncryptedParams(params, new String[]{"course_id", "type"}, new String[]{id, "2"});
                    x.http().post(params, new EncryptedTypedCallback<DataStrBean>(activity, params.getUri(), new CourseDetailTypeToken()));
                }
                // 添加课程id到当前页面
                for (int i = 0; i < activityRef.get().courses.size(); i++) { // 循环课程
                    // Copies each course's id onto its pages so onPageSelected can detect course
                    // changes from the page alone.
                    String id = activityRef.get().courses.get(i).getId();
                    for (int j = 0; j < activityRef
                            .get().courses.get(i).getImages().size(); j++) { // 循环页
                        ReadImagesModel images = activityRef
                                .get().courses.get(i).getImages().get(j);
                        images.setCourse_id(id);
                    }
                }
                activityRef.get().courseAdapter.notifyDataSetChanged();
                // 设置课程首页页码
                for (int i = 0; i < activityRef.get().courses.size(); i++) { // 循环课程
                    // First pages are one-based sums of earlier page counts. Courses of 4 and 6
                    // pages give first pages 1, 5 and 11 for courses 0, 1 and 2.
                    int courseFirstPage = 0;
                    for (int j = 0; j < i; j++) { // 累加前面课程的页数
                        courseFirstPage = courseFirstPage + activityRef
                                .get().courses.get(j).getImages().size();
                    }
                    activityRef.get().courses.get(i).setCourseFirstPage(courseFirstPage + 1); // +1是代表从第一页开始
                }
                // 存储页面
                for (int i = 0; i < activityRef.get().courses.size(); i++) { // 循环课程
                    // Pages are appended course by course, which fixes the global page order used
                    // by jumpToCourse and the fragments.
                    int pdfPages = activityRef.get().courses.get(i).getImages().size();
                    activityRef.get().totalPages += pdfPages;
                    activityRef.get().pages.addAll(activityRef
                            .get().courses.get(i).getImages());
                }
                // 初始化页码显示
                activityRef.get().binding.pageText.setText("1/"
                        .concat(String.valueOf(activityRef.get().totalPages)));

                // 添加Fragment
                for (int pageCode = 0; pageCode < activityRef
                        .get().pages.size(); pageCode++) {
                    // Each fragment receives its page index as the "pageCode" argument.
                    Fragment fragment = new ReadPlayFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("pageCode", pageCode);
                    fragment.setArguments(bundle);
                    activityRef
                            .get().pageFragments.add(fragment);
                }
                // 绑定适配器
                activityRef
                        .get().binding.viewPager.setAdapter(
                                new FragmentListPagerAdapter(activityRef
                                        .get().getSupportFragmentManager(),
                                        activityRef
                                                .get().pageFragments));
                // Message 2 follows 500 ms later, after the adapter is set.
                activityRef.get().handler.sendEmptyMessageDelayed(2, 500L);
            } else if (msg.what == 2) {
                // An offscreen limit of pages minus one keeps every page fragment alive, so their
                // views and markers persist. With a single page the limit is 0, which ViewPager
                // raises to its default of 1.
                activityRef
                        .get().binding.viewPager.setOffscreenPageLimit(activityRef.get().pageFragments.size() - 1);
                // Fragment渲染可能会耗时，延时关闭加载框
                activityRef.get().handler.sendEmptyMessageDelayed(4, 1000L);
            } else if (msg.what == 4) {
                // Dismissed 1000 ms after the offscreen limit is set, giving the page fragments
                // time to render.
                activityRef.get().dismissSecondLoading();
            } else if (msg.what == 3) {
                // 逐条播放下一个音频
                if (activityRef.get().mediaPlayer != null) {
                    // Message 3 is the sequential step. The player is reset so the next clip can
                    // be loaded.
                    activityRef.get().mediaPlayer.reset();
                }
                if (activityRef.get().pageIndex < activityRef.get().pages.size()) {
                    activityRef.get().audioIndex++;
                    // Moves to the next page when the index runs past the last clip. For example,
                    // a page with 3 clips at audioIndex 2 reaches 3, equal to the size.
                    if (activityRef.get().audioIndex == activityRef.get().pages.get(activityRef
                            .get().pageIndex).getAudios().size()) {
                        // 播放到当前页最后一条音频，页数加一
                        activityRef.get().pageIndex++;
                        // 跳过没声音页
                        activityRef.get().skipEmptyPages();
                        // skipEmptyPages can stop at pages.size(), which ends sequential play
                        // without selecting a page.
                        if (activityRef.get().pageIndex >= activityRef.get().pages.size()) {
                            // 全书播完
                            ToastUtil.show("全书已经读完");
                            return;
                        }
                        // 音频定位0
                        activityRef.get().audioIndex = 0;
                        // 翻页
                        activityRef.get().binding.viewPager.setCurrentItem(activityRef.get().pageIndex);
                    }
                    // 开始播放
                    activityRef.get().playCurrentAudio();
                } else {
                    // 全书播完
                    ToastUtil.show("全书已经读完");
                }
            } else if (msg.what == 5) {
                // 区域复读播放
                if (activityRef.get().mediaPlayer != null) {
                    // Message 5 is the range-repeat step. The player is reset so the next clip can
                    // be loaded.
                    activityRef.get().mediaPlayer.reset();
                }
                // 判断开始的页数和结束的页数是否在同一页
                if (activityRef.get().rangeStartPage == activityRef
                        .get().rangeEndPage) {
                    // 同一页。先判断是否小于最后一条，否则播放第一条
                    if (activityRef.get().audioIndex < activityRef
                            .get().rangeEndAudio) {
                        activityRef.get().audioIndex++;
                    } else {
                        activityRef.get().audioIndex = activityRef
                                .get().rangeStartAudio;
                    }
                    // 开始播放
                    activityRef.get().playCurrentAudio();
                } else {
                    // 不同页数
                    if (activityRef.get().rangeReached) {
                        // 恢复到起始位置
                        activityRef.get().pageIndex = activityRef
                                .get().rangeStartPage;
                        // After the end clip has played, the next step rewinds to the range start
                        // and turns the pager back to it.
                        activityRef.get().audioIndex = activityRef
                                .get().rangeStartAudio;
                        activityRef.get().binding.viewPager.setCurrentItem(activityRef.get().pageIndex);
                        activityRef.get().playCurrentAudio();
                        // The flag is cleared here so the next step advances forward again.
                        activityRef.get().rangeReached = false; // 重置标记
                    } else {
                        // 未达到结束位置，继续播放
                        activityRef.get().audioIndex++;
                        // 判断是否小于最后一条
                        if (activityRef.get().audioIndex < activityRef
                                .get().pages.get(activityRef
                                        .get().pageIndex).getAudios().size()) {
                            // 开始播放
                            activityRef.get().playCurrentAudio();
                        } else {
                            // 跳到下一页播放
                            activityRef.get().pageIndex++;
                            // 跳过空值页
                            activityRef.get().skipEmptyPages();
                            // 设置当前音频为0
                            activityRef.get().audioIndex = 0;
                            // 设置翻页
                            activityRef.get().binding.viewPager.setCurrentItem(activityRef.get().pageIndex);
                            // This branch plays the first clip of the next page that has audio.
                            activityRef.get().playCurrentAudio();
                        }
                        // 判断是否达到结束位置标记
                        if (activityRef.get().pageIndex == activityRef
                                .get().rangeEndPage && activityRef
                                .get().audioIndex == activityRef
                                .get().rangeEndAudio) {
                            // The flag is set right after the end clip is started, so the
                            // following step rewinds. For a range from (2,1) to (4,0), reaching
                            // page 4 clip 0 sets it.
                            activityRef.get().rangeReached = true;
                        }
                    }
                }
            }
        }
    }
}
