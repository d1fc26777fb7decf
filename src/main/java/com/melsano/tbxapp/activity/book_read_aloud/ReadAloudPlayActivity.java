/*
 * Plays one chapter audio file and highlights its sentences, using start offsets parsed from the
 * timed text in the intent. onCreate builds the sentence list, starts preparing the player
 * asynchronously and fills the list adapter; each playback entry point then checks audioPrepared.
 * A sentence plays by seeking to its start and queueing a delayed PlayHandler message for its
 * length: message 1 pauses after that one sentence, while message 3 chains on to the next one.
 * currentPosition, playMode and the handler queue are shared by the buttons, the list listener and
 * the handler.
 */
package com.melsano.tbxapp.activity.book_read_aloud;

import com.melsano.tbxapp.R;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_aloud.bean.ReadAloudSentenceBean;

import adapter.readaloud.ReadAloudSentenceAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import ui.binding.MainPanelBinding;

import dialog.FilterDialog;
import dialog.SortDialog;

import app.util2.ToastUtil;
import app.util2.JsonUtils;

/**
 * (新)朗读课本 - 课文朗读播放页面
 */
public class ReadAloudPlayActivity extends BActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnSeekCompleteListener, View.OnClickListener {
    public MainPanelBinding binding;

    public PlayHandler handler;
    public int playMode = 3;       // 播放模式：句子播放   1    连读播放   2    全章播放   3
    public int displayMode = 1;    // 展示语言：中文    2    英文    3
    public int currentPosition = 0;    // 当前播放句子的下标，默认第 1 个句子   ---- 0

    public String bookTag;
    public String content;
    public String audioUrl;
    public ArrayList<ReadAloudSentenceBean> sentences;
    public MediaPlayer mediaPlayer = null;
    /**
     * Set only in onPrepared. It stays false when setDataSource throws or preparation never
     * completes, which keeps playAt, the list listener and the mode-3 play button away from the
     * player.
     */
    public boolean audioPrepared = false;
    public ReadAloudSentenceAdapter sentenceAdapter;

    /**
     * Static and holding only a weak reference, so queued delayed messages do not keep the
     * activity alive. Message 1 ends a single sentence and message 3 advances the full-chapter
     * chain. playSentence, pausing, switching mode, completion, finish and destroy all clear the
     * queue.
     */
    public static final class PlayHandler extends Handler {
        public final WeakReference<ReadAloudPlayActivity> activityRef;

        public PlayHandler(ReadAloudPlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:     // 单句播放结束
                    // Pauses rather than stops, so the player stays prepared and the next sentence
                    // can simply seek and start.
                    activityRef.get().mediaPlayer.pause();
                    activityRef.get().binding.iconThree.setSelected(false);
                    break;

                case 3:     // 全章播放：切到下一句
                    // Advances only while a later sentence exists. At the last index no message is
                    // queued, and onCompletion handles the end of the audio.
                    if (activityRef.get().currentPosition < activityRef.get().sentenceAdapter.getCount() - 1) {
                        activityRef.get().currentPosition++;
                        activityRef.get().sentenceAdapter.selectSentence(activityRef.get().currentPosition);
                        activityRef.get().binding.listView.smoothScrollToPosition(activityRef.get().currentPosition);
                        int time;
                        // Uses the same length rule as getSentenceDuration. For example, starts of
                        // 0, 3500 and 8000 ms in a 10000 ms file give lengths of 3500, 4500 and
                        // 2000 ms.
                        if (activityRef.get().currentPosition == activityRef.get().sentenceAdapter.getCount() - 1) {
                            time = activityRef.get().mediaPlayer.getDuration() - activityRef.get().sentenceAdapter.getItem(activityRef.get().currentPosition).getMillisecond();
                        } else {
                            time = activityRef.get().sentenceAdapter.getItem(activityRef.get().currentPosition + 1).getMillisecond() - activityRef.get().sentenceAdapter.getItem(activityRef.get().currentPosition).getMillisecond();
                        }
                        // Re-queues itself, so full-chapter playback is one chain of messages that
                        // any removeCallbacksAndMessages(null) call ends.
                        sendEmptyMessageDelayed(3, time);
                    }
                    break;
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.iconOne.setOnClickListener(this);
        binding.detailText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.iconThree.setOnClickListener(this);
        binding.iconTwo.setOnClickListener(this);
        binding.iconFour.setOnClickListener(this);

        setStatusBarDark();

        Intent intent = getIntent();
        bookTag = intent.getStringExtra("bookTag");
        String unitTitle = intent.getStringExtra("unitTitle");
        String courseTitle = intent.getStringExtra("courseTitle");
        content = intent.getStringExtra("content");
        audioUrl = intent.getStringExtra("audioUrl");

        sentences = new ArrayList<>();
        // Created before parsing, so finish() on the malformed-content path below still has a
        // handler to clear.
        handler = new PlayHandler(this);

        // 每行以 [分:秒] 开头，其后各段以四个空格分隔
        List<String> sList = Arrays.asList(content.split("\n"));
        for (int i = 0; i < sList.size(); i++) {
            if (sList.get(i).trim().isEmpty()) continue;
            // Splitting on four spaces puts the bracketed time first. With three segments the text
            // is passed as the third segment, then the second. With two segments the second fills
            // both text fields, and with one both are empty. A line with any other segment count
            // is dropped.
            String[] arr = sList.get(i).split("    ");
            // Strips the first and last characters, so "[01:23.5]" becomes "01:23.5".
            String timeStr = arr[0].substring(1, arr[0].length() - 1);

            // One malformed line ends onCreate here and closes the screen, so no player, adapter
            // or list is set up.
            if (!timeStr.contains(":")) {
                ToastUtil.show("该章节数据存在异常，请联系客服");
                finish();
                return;
            }

            String[] times = timeStr.split(":");
            // Adds minutes times 60000 to the fractional seconds times 1000, truncated to int:
            // "01:23.5" gives 60000 + 23500 = 83500 ms.
            int milliseconds = Integer.parseInt(times[0]) * 60 * 1000 + (int) (Double.parseDouble(times[1]) * 1000);
            if (arr.length == 3) {
                sentences.add(new ReadAloudSentenceBean(arr[0], milliseconds, arr[2], arr[1]));
            } else {
                if (arr.length == 1) {
                    sentences.add(new ReadAloudSentenceBean(arr[0], milliseconds, "", ""));
                }

                if (arr.length == 2) {
                    sentences.add(new ReadAloudSentenceBean(arr[0], milliseconds, arr[1], arr[1]));
                }
            }
        }
        JsonUtils.logObject(sentences);

        binding.actionText.setText(unitTitle);
        binding.subtitleText.setText(courseTitle);

        mediaPlayer = new MediaPlayer();

        // 设置音频源
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        try {
            // The audio request carries a Referer header taken from the application instance. Any
            // exception here leaves audioPrepared false, so playback stays disabled.
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Referer", App.instance.httpReferer);
            mediaPlayer.setDataSource(currentActivity, Uri.parse(audioUrl), headers);
            // Prepared asynchronously. onPrepared only records readiness, so playback waits for a
            // button press or a list tap.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.getMessage();
            ToastUtil.show("音频加载失败");
        }

        sentenceAdapter = new ReadAloudSentenceAdapter(this);

        // 2表示只显示中文
        if ("CHINESE".equals(bookTag)) {
            // Chinese books start in mode 2, and the display-mode dialog in onClick refuses to
            // open for them, so they stay Chinese-only.
            displayMode = 2;     // 默认语文只显示中文
            sentenceAdapter.displayMode = 2;
            sentenceAdapter.notifyDataSetChanged();
        }

        binding.listView.setAdapter(sentenceAdapter);

        // 列表项目点击播放方法
        binding.listView.setOnItemClickListener(new ReadAloudItemClickListener(this));

        sentenceAdapter.setItems(sentences);                     // 渲染 UI 列表项目
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        audioPrepared = true;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:     // 返回
                finish();
                break;

            case R.id.tvChineseEnglish:     // 语文课本选中中文，则直接弹框提示，不能再点开展示模式弹框
                if ("CHINESE".equals(bookTag)) {
                    ToastUtil.show("语文课本只支持显示中文");
                    return;
                }

                new SortDialog(currentActivity, displayMode, mode -> {   // 指定展示模式 -- 1:中英对照  2:只显示中文  3:只显示英文
                    displayMode = mode;
                    sentenceAdapter.displayMode = mode;
                    sentenceAdapter.notifyDataSetChanged();
                }).show();
                break;

            case R.id.tvShunXu:     // 指定播放模式 --  1:句子播放  2:连读播放  3:全章播放
                new FilterDialog(currentActivity, playMode, mode -> {
                    playMode = mode;
                    // Any mode change restarts from the first sentence, stops playback and clears
                    // pending messages.
                    currentPosition = 0;    // 默认第 1 个句子

                    if (binding.iconThree.isSelected()) {
                        mediaPlayer.pause();
                        binding.iconThree.setSelected(false);
                    }
                    handler.removeCallbacksAndMessages(null);
                }).show();
                break;

            case R.id.imgOpenClose:      // 播放按钮
                // In modes 1 and 2 the button only starts playback and is ignored while it shows
                // playing; the message 1 queued by playAt pauses it later.
                switch (playMode) {
                    case 1:     // 句子播放
                        if (binding.iconThree.isSelected()) return;
                        playMode = 1;
                        playAt(currentPosition);
                        break;

                    case 2:     // 连读播放
                        if (binding.iconThree.isSelected()) return;
                        playMode = 2;
                        playAt(currentPosition);
                        break;

                    case 3:     // 全章播放
                        // In mode 3 the button toggles, and pausing also clears the queued message
                        // 3 chain.
                        if (binding.iconThree.isSelected()) {       // 正在播放
                            binding.iconThree.setSelected(false);
                            mediaPlayer.pause();
                            handler.removeCallbacksAndMessages(null);
                        } else {                                    // 播放暂停
                            if (!audioPrepared) return;

                            // Resuming seeks back to the start of currentPosition, so the current
                            // sentence restarts from its beginning instead of the paused point.
                            // Its length is then queued as message 3.
                            binding.iconThree.setSelected(true);
                            mediaPlayer.seekTo(sentenceAdapter.getItem(currentPosition).getMillisecond());
                            mediaPlayer.start();
                            sentenceAdapter.selectSentence(currentPosition);
                            binding.listView.smoothScrollToPosition(currentPosition);
                            int time;
                            if (currentPosition == sentenceAdapter.getCount() - 1) {
                                time = mediaPlayer.getDuration() - sentenceAdapter.getItem(currentPosition).getMillisecond();
                            } else {
                                time = sentenceAdapter.getItem(currentPosition + 1).getMillisecond() - sentenceAdapter.getItem(currentPosition).getMillisecond();
                            }
                            handler.sendEmptyMessageDelayed(3, time);
                        }
                        break;
                }
                break;

            case R.id.imgRight:      // 下一句
                // Clamped to 0..size-1. currentPosition moves even when the audio is not prepared,
                // because playAt returns early only afterwards. Since playAt queues message 1,
                // stepping pauses after one sentence even in mode 3.
                currentPosition++;
                if (currentPosition == sentences.size()) {
                    currentPosition = sentences.size() - 1;
                }

                playAt(currentPosition);
                break;

            case R.id.imgLeft:       // 上一句
                // Clamped at the first sentence, just as the step forward is clamped at the last.
                currentPosition--;
                if (currentPosition < 0) {
                    currentPosition = 0;
                }

                playAt(currentPosition);
                break;
        }
    }

    /**
     * 播放指定索引处语句，播完后暂停
     *
     * @param index 指定索引
     */
    public final void playAt(int index) {
        // Returns silently when not prepared. Otherwise it plays from the sentence start and
        // queues message 1 for the sentence's length; a sentence from 3500 to 8000 ms pauses after
        // 4500 ms.
        if (!audioPrepared) return;
        playSentence(index);
        handler.sendEmptyMessageDelayed(1, getSentenceDuration(index));
    }

    /**
     * 播放指定索引处语句
     *
     * @param index 指定索引
     */
    public final void playSentence(int index) {
        // Clears every queued message first, so an earlier pause or chain step cannot fire during
        // the new sentence. Callers queue their own follow-up message after this returns.
        handler.removeCallbacksAndMessages(null);
        currentPosition = index;

        binding.iconThree.setSelected(true);
        sentenceAdapter.selectSentence(currentPosition);
        ReadAloudSentenceBean item = sentenceAdapter.getItem(index);
        mediaPlayer.seekTo(item.getMillisecond());
        mediaPlayer.start();
    }

    /**
     * 获取指定下标句子的时间
     *
     * @param position 句子下标
     * @return 某句子的时间
     */
    public final int getSentenceDuration(int position) {
        int time;
        // The last sentence runs to the end of the audio, which needs getDuration from a prepared
        // player. playAt and the list listener check audioPrepared before calling this.
        if (position == sentenceAdapter.getCount() - 1) {
            time = mediaPlayer.getDuration() - sentenceAdapter.getItem(position).getMillisecond();
        } else {
            time = sentenceAdapter.getItem(position + 1).getMillisecond() - sentenceAdapter.getItem(position).getMillisecond();
        }

        return time;
    }

    @Override
    public final void onDestroy() {
        // 在Activity销毁时，释放MediaPlayer资源
        if (handler != null) handler.removeCallbacksAndMessages(null);
        // Queued messages were removed just above, so none runs against the player once it is
        // released and set to null. mediaPlayer is still null if onCreate returned early on
        // malformed content.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void finish() {
        // Clears pending pauses and chain steps from the moment finish is called, including on the
        // malformed-content path in onCreate.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.finish();
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {     // 音频播放完毕
        // Only mode 3 rewinds to the first sentence and drops the chain; other modes keep
        // currentPosition.
        binding.iconThree.setSelected(false);
        // 全章播放播放完毕  重置  当前下标
        if (playMode == 3) {
            currentPosition = 0;
            handler.removeCallbacksAndMessages(null);
        }
    }
}
