/*
 * Runs a spelling drill over a word list from the intent, one word at a time. The user types with
 * an on-screen keyboard of shuffled letters, and typedText is mirrored into authorText. When the
 * typed length reaches the word's length, a TextWatcher compares it with the word. It posts "2"
 * for right or "1" for wrong to the server and stores the same mark on the word. It then shows
 * feedback and plays a bundled sound. A single MediaPlayer is shared by the word pronunciation and
 * those sounds. showCurrentWord resets the screen for wordIndex, the next control advances it, and
 * checking the last word opens the summary screen with the elapsed time.
 */
package com.melsano.tbxapp.activity.book_words;

import com.melsano.tbxapp.R;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import app.util2.DateUtils;
import app.util2.DisplayUtils;
import app.util2.JsonUtils;
import app.util2.ToastUtil;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_words.adapter.KeyboardAdapter;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsWordsBean;
import com.melsano.tbxapp.activity.book_words.utils.CenteredGridLayoutManager;
import com.melsano.tbxapp.activity.book_words.utils.HttpWordsServer;
import com.melsano.tbxapp.activity.book_words.utils.WordShuffler;
import ui.binding.DrawerScreenBinding;

import java.util.ArrayList;

/**
 * 单词拼写
 */
@Deprecated
public class SpellActivity extends BActivity implements View.OnClickListener {

    public DrawerScreenBinding binding;

    public KeyboardAdapter keyboardAdapter;
    public HttpWordsServer wordsServer;

    // 正在显示的题目序号
    public int wordIndex;

    // 记录当前输入文字
    public StringBuilder typedText;

    /**
     * Set in onCreate; finishIfLastWord turns the time since then into whole seconds for the
     * summary.
     */
    public long startTime;
    public String unitTitle;

    /**
     * Shared by remote word audio and asset sounds, so each use resets it or expects it reset;
     * null after onDestroy.
     */
    public MediaPlayer mediaPlayer = null;

    /**
     * Read from the "list" extra and indexed without a null or size check, so it must hold at
     * least one word.
     */
    public ArrayList<PriveLorDetailsWordsBean> wordList;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DrawerScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);

        binding.backButton.setOnClickListener(this);

        binding.countText.setOnClickListener(this);
        binding.tagText.setOnClickListener(this);

        binding.titleText.setOnClickListener(this);
        binding.priceText.setOnClickListener(this);

        binding.menuButton.setOnClickListener(this);

        startTime = System.currentTimeMillis();

        mediaPlayer = new MediaPlayer();

        mediaPlayer.setOnPreparedListener(new SpellPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new SpellCompletionListener(this));

        // 计算键盘按键尺寸
        int[] resolution = DisplayUtils.computeSizes(this, 100, 5, 1.0);
        keyboardAdapter = new KeyboardAdapter(resolution[0], resolution[1]);
        keyboardAdapter.keyboardListener = new KeyboardAdapter.KeyboardListener() {
            @Override
            public void onKeyClick(String letter) {
                // Once typed length equals the untrimmed word length, further keys are ignored;
                // e.g. for "cat", a fourth key press changes nothing.
                if (typedText.length() == wordList.get(wordIndex).getWord().length()) {
                    return;
                }

                typedText.append(letter);
                // Setting the text fires the TextWatcher below, which does the right/wrong check.
                binding.authorText.setText(typedText.toString());
            }
        };
        // Five keys per row, matching the column count passed to computeSizes.
        binding.contentList.setLayoutManager(new CenteredGridLayoutManager(this, 5));
        binding.contentList.addItemDecoration(createItemDecoration(R.dimen.dimen_7f0700bf, R.dimen.dimen_7f0700bf, R.color.color_7f060060));
        binding.contentList.setAdapter(keyboardAdapter);

        unitTitle = getIntent().getStringExtra("unitTitle");
        wordList = getIntent().getParcelableArrayListExtra("list");

        wordsServer = new HttpWordsServer(this);
        typedText = new StringBuilder();

        // 输入阶段，隐藏对错图标
        binding.shareButton.setVisibility(View.GONE);
        binding.menuButton.setVisibility(View.VISIBLE);

        binding.titleText.setVisibility(View.GONE);
        binding.priceText.setVisibility(View.GONE);

        binding.statusText.setVisibility(View.GONE);

        // 输入长度达到单词长度时判断对错
        binding.authorText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check runs only when input length equals the trimmed word length; e.g. word
                // "cat" typed as "cta" reaches length 3 and takes the wrong branch.
                if (s.length() == wordList.get(wordIndex).getWord().trim().length()) {
                    binding.menuButton.setVisibility(View.GONE);

                    // 拼写正确
                    if (binding.authorText.getText().toString().trim().equals(wordList.get(wordIndex).getWord().trim())) {

                        binding.shareButton.setVisibility(View.VISIBLE);
                        binding.shareButton.setImageResource(R.mipmap.icon_words_spll_right);

                        if (wordsServer != null) {
                            // The mark is stored on the bean as well, so the word list handed to
                            // the summary page carries each result.
                            wordsServer.postWordError(wordList.get(wordIndex).getId(), "2");
                            wordList.get(wordIndex).setError("2");
                        }

                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.priceText.setVisibility(View.VISIBLE);
                        playAssetAudio(SpellActivity.this, "right_audio.mp3");
                        // Called after the feedback sound starts, so the summary opens only after
                        // the last word has been judged.
                        finishIfLastWord(SpellActivity.this);
                    } else {
                        binding.shareButton.setVisibility(View.VISIBLE);
                        binding.shareButton.setImageResource(R.mipmap.icon_words_spll_errorr);
                        // 接口标记错误
                        if (wordsServer != null) {
                            wordsServer.postWordError(wordList.get(wordIndex).getId(), "1");
                            wordList.get(wordIndex).setError("1");
                        }

                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.priceText.setVisibility(View.VISIBLE);
                        // statusText already holds the correct spelling from showCurrentWord and
                        // is shown only after a wrong answer.
                        binding.statusText.setVisibility(View.VISIBLE);

                        binding.countText.setVisibility(View.GONE);

                        playAssetAudio(SpellActivity.this, "error_audio.mp3");
                        finishIfLastWord(SpellActivity.this);
                    }
                } else {
                    // Input shorter than the word, e.g. after a deletion, brings menuButton back.
                    binding.menuButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Must follow creation of typedText and keyboardAdapter, since it clears the one and fills
        // the other.
        showCurrentWord();

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // Back first closes an open drawer and only finishes the screen when the drawer is
                // closed.
                if (binding.drawerLayout.isDrawerOpen(binding.emptyLayout)) {
                    binding.drawerLayout.closeDrawer(binding.emptyLayout, true);
                } else {
                    finish();
                }
            }
        });
    }

    public final void showCurrentWord() {

        binding.footerText.setText(wordList.get(wordIndex).getWord_cn());
        // wordIndex is zero-based, so the first of 10 words shows "1/10".
        binding.dateText.setText((wordIndex + 1) + "/" + wordList.size());

        binding.statusText.setText(wordList.get(wordIndex).getWord());
        binding.noteText.setText(wordList.get(wordIndex).getWord());
        binding.tagText.setText(wordList.get(wordIndex).getSymbol_en());
        binding.subtitleText.setText(wordList.get(wordIndex).getWord_cn());

        // 输入阶段，隐藏对错图标
        binding.shareButton.setVisibility(View.GONE);
        binding.menuButton.setVisibility(View.VISIBLE);

        // 清空文字
        typedText.delete(0, typedText.length());

        binding.titleText.setVisibility(View.GONE);
        binding.priceText.setVisibility(View.GONE);

        binding.authorText.setText("");

        binding.statusText.setVisibility(View.GONE);

        binding.countText.setVisibility(View.VISIBLE);

        binding.loadingBar.setMax(wordList.size());
        // Progress counts the current word, matching the "n/total" text.
        binding.loadingBar.setProgress(wordIndex + 1);

        JsonUtils.logObject(WordShuffler.shuffleUniqueChars(wordList.get(wordIndex).getWord()));
        keyboardAdapter.setLetters(WordShuffler.shuffleUniqueChars(wordList.get(wordIndex).getWord()));

        // The pronunciation plays automatically each time a word is shown.
        playVoiceUrl(wordList.get(wordIndex).getVoice_url());
    }

    public final void playVoiceUrl(String url) {

        // A null or empty URL only shows a toast; the player is not touched.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("音频地址不存在");
            return;
        }

        try {
            // 设置数据源为网络音频URL
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();    // 准备播放器(异步)
            // 准备完成后自动回调 onPrepared()
        } catch (Exception e) {
            ToastUtil.show("声源异常");
            e.getMessage();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops and releases the player; setting it to null makes the null checks elsewhere skip
        // it.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onClick(View view) {
        // Cases are matched by view ID; onClick is registered on the binding views in onCreate.
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;

            case R.id.tvAnalysis:
                // 打开侧边栏
                binding.drawerLayout.openDrawer(binding.emptyLayout);
                break;

            case R.id.tvSymbol2:
            case R.id.tvVoice:
                // 播放单词读音
                binding.countText.setEnabled(false);
                binding.tagText.setEnabled(false);
                playVoiceUrl(wordList.get(wordIndex).getVoice_url());
                break;

            case R.id.tvNext:
                // reset returns the player to its idle state so showCurrentWord can set a new data
                // source for the next word.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.reset();
                }

                // Advances only while a later word exists; on the last word it just shows a toast.
                if (wordIndex < wordList.size() - 1) {
                    wordIndex++;
                    showCurrentWord();
                } else {
                    ToastUtil.show("最后一词");
                }
                break;

            case R.id.imgDelete:
                if (typedText != null) {
                    int length = typedText.length();
                    if (length > 0) {
                        // Removes only the last character; setting authorText again runs the
                        // watcher, which shows menuButton because the input is now shorter than
                        // the word.
                        typedText.delete(length - 1, length);
                        binding.authorText.setText(typedText.toString());
                    }
                }
        }
    }

    // ================= 播放本地音频   ====================
    // 播放assets内的音频文件
    public static void playAssetAudio(SpellActivity spellActivity, String filename) {
        try {
            // 打开Assets中的音频文件
            AssetFileDescriptor afd = spellActivity.getAssets().openFd(filename);
            // Resetting drops any word audio still loaded or playing before the asset is loaded.
            spellActivity.mediaPlayer.reset();
            // 设置数据源（需要传递FileDescriptor）
            try {
                spellActivity.mediaPlayer.setDataSource(
                        afd.getFileDescriptor(),
                        afd.getStartOffset(),
                        afd.getLength()
                );
            } finally {
                // The descriptor is closed in finally even when setDataSource throws.
                afd.close();
            }
            // Unlike playVoiceUrl, this prepares synchronously on the calling thread and starts
            // playback at once.
            spellActivity.mediaPlayer.prepare(); // 同步准备
            spellActivity.mediaPlayer.start();
        } catch (Exception e) {
            // 捕获文件不存在或IO异常
            e.getMessage();
        }
    }

    // ================= 判断是否是最后一个单词，是则进入总结页   ====================
    public static void finishIfLastWord(SpellActivity spellActivity) {
        // Runs only for the last index; e.g. 95000 ms since start gives 95 seconds to
        // formatDuration.
        if (spellActivity.wordIndex == spellActivity.wordList.size() - 1) {
            String result = DateUtils.formatDuration((System.currentTimeMillis() - spellActivity.startTime) / 1000);
            // The summary receives the word list together with the right/wrong marks set during
            // the drill.
            SummarizeActivity.launch(spellActivity.currentActivity, result, spellActivity.unitTitle, spellActivity.wordList);
            spellActivity.finish();
        }
    }
}
