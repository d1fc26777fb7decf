/*
 * Word-recitation quiz screen: for each word in turn it shows the word, phonetic symbol, meaning
 * and progress, offers four meanings of which one is correct, and plays the word's audio. onCreate
 * builds the binding by hand, wires clicks and one shared MediaPlayer, reads the word lists and
 * unit title from the intent and shows the first word. The next button resets the player, advances
 * position and calls showCurrentWord again, which rebuilds the choices from allWords. Because the
 * same player is reused, resetPlayer must run before a new data source is set. finishIfLastWord
 * opens the summary screen with the elapsed time once position reaches the last word.
 */
package com.melsano.tbxapp.activity.book_words;

import androidx.viewbinding.ViewBindings;
import com.melsano.tbxapp.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import ui.binding.ActivityBsBinding;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_words.adapter.ExplainAdapter;
import com.melsano.tbxapp.activity.book_words.bean.ExplainBean;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsWordsBean;
import com.melsano.tbxapp.activity.book_words.utils.HttpWordsServer;
import com.melsano.tbxapp.widget.MyListView;

import java.util.ArrayList;
import java.util.Random;

import app.util2.DateUtils;
import app.util2.JsonUtils;
import app.util2.ToastUtil;

public class BsActivity extends BActivity implements View.OnClickListener {

    public ActivityBsBinding binding;
    public ExplainAdapter adapter;
    /**
     * Words quizzed in order; position indexes into it and every entry is read as a
     * PriveLorDetailsWordsBean.
     */
    public ArrayList words;
    /**
     * Pool of wrong choices; showCurrentWord removes entries whose meaning equals the current
     * word's, so the pool shrinks as the session goes on.
     */
    public ArrayList allWords;
    public HttpWordsServer server;
    /**
     * The four choice entries for the current word, cleared and rebuilt by showCurrentWord and
     * handed to the adapter.
     */
    public ArrayList explains;
    /**
     * Index of the current word in words; starts at 0 and only the next button moves it forward.
     */
    public int position;
    /**
     * Set in onCreate; finishIfLastWord turns the elapsed milliseconds into seconds for the
     * summary.
     */
    public long startTime;
    /**
     * One player reused for every word; onDestroy releases it and sets it to null.
     */
    public MediaPlayer player = null;
    public String unitTitle;

    /** The choice adapter's answer callback: ExplainAdapter reaches this screen through outer. */
    public static final class ExplainListener implements ExplainAdapter.ExplainAdapterListener {
        public final BsActivity outer;

        public ExplainListener(BsActivity outer) {
            this.outer = outer;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_words_recite, null, false);
        // missingId holds the ID being looked up, so the exception below names the missing view.
        int missingId = R.id.drawerLayout;
        DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(view, R.id.drawerLayout);
        if (drawerLayout != null) {
            missingId = R.id.imgBack;
            ImageView leftGoback = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
            if (leftGoback != null) {
                missingId = R.id.linearLayout;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
                if (layout != null) {
                    missingId = R.id.listView;
                    MyListView lv = (MyListView) ViewBindings.findChildViewById(view, R.id.listView);
                    if (lv != null) {
                        missingId = R.id.progressLoading;
                        ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressLoading);
                        if (pb != null) {
                            missingId = R.id.tvAnalysis;
                            TextView detailsButton = (TextView) ViewBindings.findChildViewById(view, R.id.tvAnalysis);
                            if (detailsButton != null) {
                                missingId = R.id.tvExplain2;
                                TextView meaningText = (TextView) ViewBindings.findChildViewById(view, R.id.tvExplain2);
                                if (meaningText != null) {
                                    missingId = R.id.tvNext;
                                    TextView nextButton = (TextView) ViewBindings.findChildViewById(view, R.id.tvNext);
                                    if (nextButton != null) {
                                        missingId = R.id.tvProgress;
                                        TextView progressText = (TextView) ViewBindings.findChildViewById(view, R.id.tvProgress);
                                        if (progressText != null) {
                                            missingId = R.id.tvSymbol2;
                                            TextView symbolText = (TextView) ViewBindings.findChildViewById(view, R.id.tvSymbol2);
                                            if (symbolText != null) {
                                                missingId = R.id.tvVoice;
                                                TextView playButton = (TextView) ViewBindings.findChildViewById(view, R.id.tvVoice);
                                                if (playButton != null) {
                                                    missingId = R.id.tvWords;
                                                    TextView wordText = (TextView) ViewBindings.findChildViewById(view, R.id.tvWords);
                                                    if (wordText != null) {
                                                        missingId = R.id.tvWords2;
                                                        TextView detailWordText = (TextView) ViewBindings.findChildViewById(view, R.id.tvWords2);
                                                        if (detailWordText != null) {
                                                            // Reached only when all thirteen child views were
                                                            // found; any miss falls through to the exception at
                                                            // the end of onCreate.
                                                            binding = new ActivityBsBinding(
                                                                    (LinearLayout) view,
                                                                    drawerLayout,
                                                                    leftGoback,
                                                                    layout,
                                                                    lv,
                                                                    pb,
                                                                    detailsButton,
                                                                    meaningText,
                                                                    nextButton,
                                                                    progressText,
                                                                    symbolText,
                                                                    playButton,
                                                                    wordText,
                                                                    detailWordText
                                                            );
                                                            setContentView((LinearLayout) view);
                                                            binding.backButton.setOnClickListener(this);
                                                            binding.playButton.setOnClickListener(this);
                                                            binding.symbolText.setOnClickListener(this);
                                                            binding.detailsButton.setOnClickListener(this);
                                                            binding.nextButton.setOnClickListener(this);
                                                            // Taken before the first word appears, so the
                                                            // summary duration covers the whole session on this
                                                            // screen.
                                                            startTime = System.currentTimeMillis();
                                                            player = new MediaPlayer();
                                                            // The prepared and completion listeners are attached
                                                            // once here and serve every later prepareAsync on
                                                            // this player.
                                                            player.setOnPreparedListener(
                                                                    new StartOnPreparedListener(this)
                                                            );
                                                            player.setOnCompletionListener(
                                                                    new ResetOnCompletionListener(this)
                                                            );

                                                            server = new HttpWordsServer(this);
                                                            // Both buttons start hidden; the next-button handler
                                                            // hides them again after each press.
                                                            binding.detailsButton.setVisibility(View.GONE);
                                                            binding.nextButton.setVisibility(View.GONE);
                                                            Intent intent = getIntent();
                                                            // A missing extra yields null here, and
                                                            // showCurrentWord then throws on its first access to
                                                            // the list.
                                                            words = intent.getParcelableArrayListExtra("list");
                                                            allWords = intent.getParcelableArrayListExtra("listAll");
                                                            unitTitle = intent.getStringExtra("unitTitle");
                                                            explains = new ArrayList();
                                                            adapter = new ExplainAdapter(this);
                                                            // The listener gives ExplainAdapter a path back to
                                                            // this activity.
                                                            adapter.listener = new ExplainListener(this);
                                                            binding.listView.setAdapter(adapter);
                                                            // Shows word 0, builds its choices and starts
                                                            // loading its audio.
                                                            showCurrentWord();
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
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops any playback, releases the player and nulls it, so resetPlayer skips it
        // afterwards.
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    /**
     * Starts this screen with the words to quiz, the pool for wrong choices and the unit title,
     * under the keys onCreate reads.
     */
    public static void open(Context context, String unitName, ArrayList words, ArrayList allWords) {
        Intent intent = new Intent(context, BsActivity.class);
        intent.putParcelableArrayListExtra("list", words);
        intent.putParcelableArrayListExtra("listAll", allWords);
        intent.putExtra("unitTitle", unitName);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvSymbol2:
            case R.id.tvVoice:
                // The symbol text and the voice button both load the current word's audio; an
                // empty URL only shows a toast.
                String url = ((PriveLorDetailsWordsBean) words.get(position)).getVoice_url();
                if (TextUtils.isEmpty(url)) {
                    ToastUtil.show("音频地址不存在");
                    return;
                }
                try {
                    player.setDataSource(url);
                    // Preparation is asynchronous; the listener set in onCreate receives the
                    // prepared event.
                    player.prepareAsync();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case R.id.tvNext:
                // Resets the player first so showCurrentWord can give it the next word's data
                // source.
                resetPlayer();
                // Example: with 10 words, positions 0 to 8 advance; at position 9 a toast reports
                // the last word and position stays at 9.
                if (position < words.size() - 1) {
                    position++;
                    showCurrentWord();
                } else {
                    ToastUtil.show("最后一词");
                }
                // Both buttons are hidden after every press, including on the last word.
                binding.detailsButton.setVisibility(View.GONE);
                binding.nextButton.setVisibility(View.GONE);
                break;
            case R.id.tvAnalysis:
                binding.drawerLayout.openDrawer(binding.drawerPanel);
                break;
        }
    }

    /**
     * Rebuilds the screen for words[position]: texts and progress first, then the four choices,
     * then audio. allWords must still hold at least one entry after the removal loop, or nextInt
     * below throws IllegalArgumentException.
     */
    public final void showCurrentWord() {
        JsonUtils.logObject(words);
        explains.clear();
        binding.wordText.setText(((PriveLorDetailsWordsBean) words.get(position)).getWord());
        // Example: position 2 of 10 words shows "3/10" and sets the bar to 3 out of 10.
        binding.progressText.setText(String.valueOf(position + 1) + "/" + String.valueOf(words.size()));
        binding.progressBar.setMax(words.size());
        binding.progressBar.setProgress(position + 1);
        binding.detailWordText.setText(((PriveLorDetailsWordsBean) words.get(position)).getWord());
        binding.symbolText.setText(((PriveLorDetailsWordsBean) words.get(position)).getSymbol_en());
        binding.meaningText.setText(((PriveLorDetailsWordsBean) words.get(position)).getWord_cn());
        // 计算答案和干扰项
        for (int i = 0; i < allWords.size(); i++) {
            if (((PriveLorDetailsWordsBean) words.get(position)).getWord_cn().equals(((PriveLorDetailsWordsBean) allWords.get(i)).getWord_cn())) {
                allWords.remove(i);
                ((PriveLorDetailsWordsBean) words.get(position)).getWord_cn();
                ((PriveLorDetailsWordsBean) words.get(position)).getWord();
            }
        }

        // nextInt(n + 1) needs n >= 0, so at least one entry must remain. With 10 entries, n = 9
        // gives indices 0..9, and the modulo has no effect.
        int n = allWords.size() - 1;

        // Three indices are drawn independently, so the same wrong choice can appear more than
        // once.
        Random r = new Random();
        ArrayList temp = new ArrayList();
        for (int i = 0; i < 3; i++) {
            int rn = r.nextInt(n + 1) % (n + 0 + 1) + 0;
            temp.add(rn);
        }

        for (int i = 0; i < temp.size(); i++) {
            // Each drawn entry becomes a choice marked false, carrying only its meaning text.
            explains.add(new ExplainBean(((PriveLorDetailsWordsBean) allWords.get(Integer.valueOf((Integer) temp.get(i)))).getWord_cn(), false, ExplainBean.DEFAULT));
        }
        // 随机插入正确项
        Random slotRandom = new Random();
        // nextInt(4) gives 0..3 and the modulo changes nothing, so the correct meaning goes to
        // slot 0, 1, 2 or 3 of the four.
        int correctIndex = slotRandom.nextInt(4) % (3 + 0 + 1) + 0;
        // Inserting at correctIndex shifts later wrong choices right; with three already in the
        // list, index 3 appends at the end.
        explains.add(correctIndex, new ExplainBean(((PriveLorDetailsWordsBean) words.get(position)).getWord_cn(), true, ExplainBean.DEFAULT));
        adapter.setItems(explains);
        // clickLocked is set to false each time a new word's choices are loaded.
        adapter.clickLocked = false;

        // 播放音频
        String url = ((PriveLorDetailsWordsBean) words.get(position)).getVoice_url();
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("音频地址不存在");
        } else {
            try {
                player.setDataSource(url);
                player.prepareAsync();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Stops playback if active and returns the player to its idle state so a new source can be
     * set; does nothing once onDestroy has nulled the player.
     */
    public final void resetPlayer() {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.reset();
        }
    }

    // 播放 assets 中的音频文件
    public static void playAsset(BsActivity activity, String fileName) {
        // Loads a file from assets into the shared player and prepares it synchronously;
        // try-with-resources closes the descriptor after prepare, and any exception, including a
        // missing file, is caught.
        try (AssetFileDescriptor descriptor = activity.getAssets().openFd(fileName)) {
            activity.player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            activity.player.prepare();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // 最后一个单词时跳转到总结页
    public static void finishIfLastWord(BsActivity activity) {
        // Acts only when position is the last index. Example: after 125 seconds, 125 goes to
        // DateUtils.formatDuration, and the summary gets that text with the unit title and the
        // word list before this screen finishes.
        if (activity.position == activity.words.size() - 1) {
            String duration = DateUtils.formatDuration((System.currentTimeMillis() - activity.startTime) / 1000L);
            SummarizeActivity.launch(activity.currentActivity, duration, activity.unitTitle, activity.words);
            activity.finish();
        }
    }
}
