package com.melsano.tbxapp.activity.manager_ping_yin;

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

import views.ViewFinder;

/**
 * 拼音表Activity
 */
public class PYActivity extends BActivity implements View.OnClickListener {

    public static final int DEFAULT_REQUEST_CODE = 0;
    public PyActivityBinding binding;
    public MediaPlayer mediaPlayer = null;
    public PinyinTable playController;
    public ArrayList items;
    public PinyinAdapter adapter;

    public final void selectTab(TextView t) {
        binding.firstTab.setSelected(false);
        binding.secondTab.setSelected(false);
        binding.thirdTab.setSelected(false);
        binding.fourthTab.setSelected(false);
        binding.fifthTab.setSelected(false);
        binding.sixthTab.setSelected(false);
        t.setSelected(true);
    }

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
        int id = v.getId();
        if (id == 2131362282) {
            finish();
        } else if (id == 2131363425) {
            resetPlayer();
            selectTab(binding.firstTab);
            playController.loadPyItems(1, items);
            adapter.updateItems(items);
        } else if (id == 2131363218) {
            resetPlayer();
            selectTab(binding.secondTab);
            playController.loadPyItems(2, items);
            adapter.updateItems(items);
        } else if (id == 2131363235) {
            resetPlayer();
            selectTab(binding.thirdTab);
            playController.loadPyItems(3, items);
            adapter.updateItems(items);
        } else if (id == 2131363379) {
            resetPlayer();
            selectTab(binding.fourthTab);
            playController.loadPyItems(4, items);
            adapter.updateItems(items);
        } else if (id == 2131363252) {
            resetPlayer();
            selectTab(binding.fifthTab);
            playController.loadPyItems(5, items);
            adapter.updateItems(items);
        } else if (id == 2131363542) {
            resetPlayer();
            selectTab(binding.sixthTab);
            playController.loadPyItems(6, items);
            adapter.updateItems(items);
        } else if (id == 2131363377) {
            VideoPlayerActivity.startFromCourse(currentActivity, "come_from_book", "1329", "");
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(2131558524, null, false);
        // 依次查找布局中必需的子View，缺失时抛出异常
        int missingId = 2131361898;
        View titleBarView = ViewFinder.findChildViewById(2131361898, root);
        if (titleBarView != null) {
            ProfileInfoBinding titleBar = ProfileInfoBinding.bind(titleBarView);
            missingId = 2131362867;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131362867, root);
            if (recyclerView != null) {
                missingId = 2131363218;
                TextView secondTab = (TextView) ViewFinder.findChildViewById(2131363218, root);
                if (secondTab != null) {
                    missingId = 2131363235;
                    TextView thirdTab = (TextView) ViewFinder.findChildViewById(2131363235, root);
                    if (thirdTab != null) {
                        missingId = 2131363252;
                        TextView fifthTab = (TextView) ViewFinder.findChildViewById(2131363252, root);
                        if (fifthTab != null) {
                            missingId = 2131363377;
                            TextView videoText = (TextView) ViewFinder.findChildViewById(2131363377, root);
                            if (videoText != null) {
                                missingId = 2131363379;
                                TextView fourthTab = (TextView) ViewFinder.findChildViewById(2131363379, root);
                                if (fourthTab != null) {
                                    missingId = 2131363425;
                                    TextView firstTab = (TextView) ViewFinder.findChildViewById(2131363425, root);
                                    if (firstTab != null) {
                                        missingId = 2131363542;
                                        TextView sixthTab = (TextView) ViewFinder.findChildViewById(2131363542, root);
                                        if (sixthTab != null) {
                                            LinearLayout layout = (LinearLayout) root;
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
                                            mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
                                            mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));

                                            playController = new PinyinTable();
                                            items = new ArrayList();
                                            adapter = new PinyinAdapter();
                                            adapter.onItemClickListener = new OnItemClickListener() {
                                                @Override
                                                public final void onItemClick(int position) {
                                                    // 重置状态
                                                    resetPlayer();
                                                    // 循环子列表，选中状态 select 取消
                                                    PinyinAdapter adapter = PYActivity.this.adapter;
                                                    for (int i = 0; i < adapter.getItemCount(); i++) {
                                                        PyItemBean item = (PyItemBean) adapter.getItem(i);
                                                        item.setSelect(false);
                                                    }
                                                    // 根据 position 改变子列表数据对象 select 参数
                                                    PyItemBean item = (PyItemBean) adapter.getItem(position);
                                                    item.setSelect(true);
                                                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "局部刷新");
                                                    String assetsMp3FilePath = "chinese_py/"
                                                            .concat(((PyItemBean) PYActivity.this.adapter.getItem(position)).getAssetsAudiosPath())
                                                            .concat(".mp3");
                                                    try {
                                                        AssetFileDescriptor afd22 = getAssets().openFd(assetsMp3FilePath);
                                                        mediaPlayer.setDataSource(afd22.getFileDescriptor(), afd22.getStartOffset(), afd22.getLength());
                                                        afd22.close();
                                                        mediaPlayer.prepare();
                                                        mediaPlayer.start();
                                                    } catch (Exception e) {
                                                        e.getMessage();
                                                    }
                                                }
                                            };
                                            binding.recyclerView.setAdapter(adapter);
                                            binding.recyclerView.addItemDecoration(createItemDecoration(2131165381, 2131165381, 2131099744));
                                            binding.recyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 3));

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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
