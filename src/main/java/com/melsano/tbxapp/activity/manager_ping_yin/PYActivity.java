/*
 * Shows a three-column grid of pinyin items split across six tabs, and plays each item's mp3 from
 * the app assets when it is tapped. onCreate builds the view binding, wires the six tabs and the
 * video link to onClick, and creates one MediaPlayer and the adapter. It then opens on the first
 * tab. A tab click resets the player, marks only that tab selected, and passes that tab's number
 * and the shared items list to playController before handing the list to the adapter. An item tap
 * resets the player, moves the selection flag to that item and plays its sound. onDestroy releases
 * the player.
 */
package com.melsano.tbxapp.activity.manager_ping_yin;

import com.melsano.tbxapp.R;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.manager_ping_yin.bean.PyItemBean;

import ui.binding.ProfileInfoBinding;
import ui.binding.PyActivityBinding;

import java.util.ArrayList;

import listener.OnItemClickListener;

import pinyin.PinyinAdapter;
import pinyin.PinyinTable;
import pinyin.PlayerCompletionListener;
import pinyin.PlayerPreparedListener;

import androidx.viewbinding.ViewBindings;

/**
 * 拼音表Activity
 */
public class PYActivity extends BActivity implements View.OnClickListener {

    public static final int DEFAULT_REQUEST_CODE = 0;
    public PyActivityBinding binding;
    /**
     * Created once in onCreate and reused for every tap. It is set back to null in onDestroy,
     * which turns resetPlayer into a no-op afterwards.
     */
    public MediaPlayer mediaPlayer = null;
    public PinyinTable playController;
    /**
     * Raw list shared between playController and the adapter. Each tab switch passes it to
     * loadPyItems with the tab number and then gives the same reference to the adapter.
     */
    public ArrayList items;
    public PinyinAdapter adapter;

    /**
     * Keeps exactly one of the six tabs selected. All six are cleared first and then the given
     * view is set. Passing a view that is not one of the six therefore leaves no tab selected.
     */
    public final void selectTab(TextView tab) {
        binding.firstTab.setSelected(false);
        binding.secondTab.setSelected(false);
        binding.thirdTab.setSelected(false);
        binding.fourthTab.setSelected(false);
        binding.fifthTab.setSelected(false);
        binding.sixthTab.setSelected(false);
        tab.setSelected(true);
    }

    /**
     * Returns the player to the Idle state so setDataSource can be called again, because
     * MediaPlayer throws IllegalStateException when a data source is set on a player that already
     * has one. stop() is only called while the player is playing.
     */
    public final void resetPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
        }
    }

    @Override
    public void onClick(View v) {
        // Tab ids map to group numbers as follows: tvSm 1, tvDym 2, tvFym 3, tvQbYm 4, tvHbYm 5,
        // tvZtRdYj 6. Each tab branch resets playback first, so a sound from the previous group
        // does not keep playing over the new grid.
        int id = v.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.tvSm) {
            resetPlayer();
            selectTab(binding.firstTab);
            playController.loadPyItems(1, items);
            adapter.updateItems(items);
        } else if (id == R.id.tvDym) {
            resetPlayer();
            selectTab(binding.secondTab);
            playController.loadPyItems(2, items);
            adapter.updateItems(items);
        } else if (id == R.id.tvFym) {
            resetPlayer();
            selectTab(binding.thirdTab);
            playController.loadPyItems(3, items);
            adapter.updateItems(items);
        } else if (id == R.id.tvQbYm) {
            resetPlayer();
            selectTab(binding.fourthTab);
            playController.loadPyItems(4, items);
            adapter.updateItems(items);
        } else if (id == R.id.tvHbYm) {
            resetPlayer();
            selectTab(binding.fifthTab);
            playController.loadPyItems(5, items);
            adapter.updateItems(items);
        } else if (id == R.id.tvZtRdYj) {
            resetPlayer();
            selectTab(binding.sixthTab);
            playController.loadPyItems(6, items);
            adapter.updateItems(items);
        } else if (id == R.id.tvPySpJj) {
            // Opens the video screen with fixed arguments and leaves this screen's tab, list and
            // player state untouched.
            VideoPlayerActivity.startFromCourse(currentActivity, "come_from_book", "1329", "");
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent because setContentView below attaches the root itself.
        View root = getLayoutInflater().inflate(R.layout.activity_p_y, null, false);
        // 依次查找布局中必需的子View，缺失时抛出异常
        int missingId = R.id.appBar;
        // missingId is updated just before each lookup, so the exception at the end names the
        // first required view that was absent.
        View titleBarView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (titleBarView != null) {
            ProfileInfoBinding titleBar = ProfileInfoBinding.bind(titleBarView);
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.tvDym;
                TextView secondTab = (TextView) ViewBindings.findChildViewById(root, R.id.tvDym);
                if (secondTab != null) {
                    missingId = R.id.tvFym;
                    TextView thirdTab = (TextView) ViewBindings.findChildViewById(root, R.id.tvFym);
                    if (thirdTab != null) {
                        missingId = R.id.tvHbYm;
                        TextView fifthTab = (TextView) ViewBindings.findChildViewById(root, R.id.tvHbYm);
                        if (fifthTab != null) {
                            missingId = R.id.tvPySpJj;
                            TextView videoText = (TextView) ViewBindings.findChildViewById(root, R.id.tvPySpJj);
                            if (videoText != null) {
                                missingId = R.id.tvQbYm;
                                TextView fourthTab = (TextView) ViewBindings.findChildViewById(root, R.id.tvQbYm);
                                if (fourthTab != null) {
                                    missingId = R.id.tvSm;
                                    TextView firstTab = (TextView) ViewBindings.findChildViewById(root, R.id.tvSm);
                                    if (firstTab != null) {
                                        missingId = R.id.tvZtRdYj;
                                        TextView sixthTab = (TextView) ViewBindings.findChildViewById(root, R.id.tvZtRdYj);
                                        if (sixthTab != null) {
                                            LinearLayout layout = (LinearLayout) root;
                                            // Argument order must match the PyActivityBinding
                                            // constructor. The tab views were looked up in id
                                            // order, not tab order, so swapping two of them here
                                            // would wire a tab label to the wrong group number.
                                            binding = new PyActivityBinding(layout, titleBar, recyclerView, secondTab,
                                                    thirdTab, fifthTab, videoText, fourthTab, firstTab, sixthTab);
                                            setContentView(layout);
                                            setStatusBarDark();

                                            binding.titleBar.avatarImage.setOnClickListener(this);
                                            binding.titleBar.subtitleText.setText("");

                                            binding.firstTab.setOnClickListener(this);
                                            binding.secondTab.setOnClickListener(this);
                                            binding.thirdTab.setOnClickListener(this);
                                            binding.fourthTab.setOnClickListener(this);
                                            binding.fifthTab.setOnClickListener(this);
                                            binding.sixthTab.setOnClickListener(this);
                                            binding.videoText.setOnClickListener(this);

                                            // 初始化Mp3播放器
                                            mediaPlayer = new MediaPlayer();
                                            // Both listeners receive this activity. They are
                                            // attached before any setDataSource call, so they
                                            // already apply to the first tap.
                                            mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
                                            mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));

                                            playController = new PinyinTable();
                                            items = new ArrayList();
                                            adapter = new PinyinAdapter();
                                            // Runs on the main thread. prepare() below is
                                            // synchronous, so the asset is fully prepared before
                                            // start() is called.
                                            adapter.onItemClickListener = new OnItemClickListener() {
                                                @Override
                                                public final void onItemClick(int position) {
                                                    // 重置状态
                                                    resetPlayer();
                                                    // 循环子列表，选中状态 select 取消
                                                    PinyinAdapter adapter = PYActivity.this.adapter;
                                                    // Clears every item's flag first, so at most one
                                                    // item is marked selected after the tap.
                                                    for (int i = 0; i < adapter.getItemCount(); i++) {
                                                        PyItemBean item = adapter.getItem(i);
                                                        item.setSelect(false);
                                                    }
                                                    // 根据 position 改变子列表数据对象 select 参数
                                                    PyItemBean item = adapter.getItem(position);
                                                    item.setSelect(true);
                                                    // A non-null payload lets RecyclerView call the
                                                    // payload-aware onBindViewHolder for a partial
                                                    // update instead of fully rebinding every cell.
                                                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "局部刷新");
                                                    // Example: an item whose assetsAudiosPath is "a"
                                                    // resolves to chinese_py/a.mp3 inside the assets
                                                    // folder.
                                                    String assetsMp3FilePath = "chinese_py/"
                                                            .concat(PYActivity.this.adapter.getItem(position).getAssetsAudiosPath())
                                                            .concat(".mp3");
                                                    try {
                                                        // openFd works only for assets stored uncompressed
                                                        // in the package. The start offset and length locate
                                                        // the file inside that package. The descriptor may
                                                        // be closed as soon as setDataSource returns.
                                                        AssetFileDescriptor afd = getAssets().openFd(assetsMp3FilePath);
                                                        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                                        afd.close();
                                                        mediaPlayer.prepare();
                                                        mediaPlayer.start();
                                                    } catch (Exception e) {
                                                        // Any failure to open, prepare or start is caught
                                                        // here. The tapped item stays selected but no sound
                                                        // plays, and the screen keeps running.
                                                        e.getMessage();
                                                    }
                                                }
                                            };
                                            binding.recyclerView.setAdapter(adapter);
                                            binding.recyclerView.addItemDecoration(createItemDecoration(R.dimen.dimen_7f0700c5, R.dimen.dimen_7f0700c5, R.color.color_7f060060));
                                            // Three cells per row.
                                            binding.recyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 3));

                                            // The initial state matches a tap on the first tab. It
                                            // uses setItems for the first fill, while later tab
                                            // switches go through updateItems.
                                            selectTab(binding.firstTab);
                                            playController.loadPyItems(1, items);
                                            adapter.setItems(items);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns the numeric id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // stop() and release() free the native player. Nulling the field keeps resetPlayer from
        // touching a released instance.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
