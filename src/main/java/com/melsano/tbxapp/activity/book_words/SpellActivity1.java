/*
 * Runs a spelling drill over the word beans passed in the intent's "list" extra, one word at a
 * time at position index. showCurrentWord fills the texts for that word, offers the word's
 * distinct letters shuffled in the option grid, builds a fresh row of blank answer slots and
 * starts the word's audio. Tapped letters go into inputBuilder and are mirrored into authorText.
 * Its TextWatcher fills the slots and, once the input is as long as the word without whitespace,
 * grades it, posts the result through the server, plays a right or wrong sound and opens
 * SummarizeActivity after the last word. One MediaPlayer serves both word audio and feedback
 * sounds and is released in onDestroy.
 */
package com.melsano.tbxapp.activity.book_words;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_words.adapter.SpellLetterAdapter;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsWordsBean;
import com.melsano.tbxapp.activity.book_words.utils.CenteredGridLayoutManager;
import com.melsano.tbxapp.activity.book_words.utils.HttpWordsServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import listener.ItemClickListener;

import ui.binding.DrawerScreenBinding;

import app.util2.DateUtils;
import app.util2.DisplayUtils;
import app.util2.ToastUtil;

public class SpellActivity1 extends BActivity implements View.OnClickListener {

    public DrawerScreenBinding binding;
    /**
     * Creation time in milliseconds; finishIfLast subtracts it from the current time to get the
     * run's duration.
     */
    public long startTime;
    public SpellLetterAdapter optionAdapter;
    public LetterAnswerAdapter answerAdapter;
    /**
     * Shared by word audio and the right and wrong sounds; created in onCreate, then released and
     * set to null in onDestroy.
     */
    public MediaPlayer mediaPlayer = null;
    public HttpWordsServer server;
    /**
     * Letters typed for the current word; showCurrentWord empties it and the delete click removes
     * its last letter.
     */
    public StringBuilder inputBuilder;
    /**
     * Beans from the intent; each graded one gets its error flag set to "1" or "2", and the whole
     * list goes on to the summary screen.
     */
    public ArrayList words;
    /**
     * Position of the current word; starts at 0, and the next click never moves it past the last
     * element.
     */
    public int index;
    public String unitTitle;


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DrawerScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.backButton.setOnClickListener(this);
        binding.countText.setOnClickListener(this);
        binding.tagText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.priceText.setOnClickListener(this);
        binding.menuButton.setOnClickListener(this);
        startTime = System.currentTimeMillis();


        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new Spell1PreparedListener(this));
        mediaPlayer.setOnCompletionListener(new Spell1CompletionListener(this));
        // computeSizes gets 150, 5 and 1.0; its first two results size each option cell, and the
        // option grid below also uses 5 columns.
        int[] cellSizes = DisplayUtils.computeSizes(this, 150, 5, 1.0);
        optionAdapter = new SpellLetterAdapter(cellSizes[0], cellSizes[1]);
        binding.contentList.setLayoutManager(new CenteredGridLayoutManager(this, 5));
        binding.contentList.addItemDecoration(createItemDecoration(R.dimen.size_5, R.dimen.size_5, R.color.transparent));
        binding.contentList.setAdapter(optionAdapter);
        optionAdapter.itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull View v, int position) {
                // Only clicks whose view id is tvBtn add a letter; other views inside a cell do
                // nothing.
                if (v.getId() == R.id.tvBtn) {
                    String letter = (String) optionAdapter.getItemAt(position);
                    // Taps are ignored once the input is as long as the word with whitespace removed.
                    if (inputBuilder.length() < ((PriveLorDetailsWordsBean) words.get(index)).getWord().replaceAll("\\s+", "").length()) {
                        inputBuilder.append(letter);
                        binding.authorText.setText(inputBuilder.toString());
                    }
                }
            }
        };

        unitTitle = getIntent().getStringExtra("unitTitle");
        // The list must hold at least one bean: showCurrentWord at the end of onCreate reads
        // words.get(0), so a missing or empty list throws there.
        words = getIntent().getParcelableArrayListExtra("list");

        server = new HttpWordsServer(this);
        inputBuilder = new StringBuilder();
        binding.shareButton.setVisibility(View.GONE);
        binding.menuButton.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.GONE);
        binding.priceText.setVisibility(View.GONE);
        binding.statusText.setVisibility(View.GONE);
        // Runs on every change to authorText, whether from a tap, a delete or the reset in
        // showCurrentWord.
        binding.authorText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text skips the slot update. This matters on the first showCurrentWord
                // call, when answerAdapter is still null and setText("") fires this watcher.
                if (!s.toString().isEmpty()) {
                    if (s.length() <= ((PriveLorDetailsWordsBean) words.get(index)).getWord().replaceAll("\\s+", "").length()) {
                        answerAdapter.updateInputLetter(s.toString());
                    }
                }
                // Grading runs when the length equals the word with all whitespace removed; for
                // "ice cream" that is 8, so the eighth letter grades. Any other length shows the
                // menu icon again.
                if (s.length() == ((PriveLorDetailsWordsBean) words.get(index)).getWord().replaceAll("\\s+", "").length()) {
                    binding.menuButton.setVisibility(View.GONE);
                    String inputText = s.toString();
                    // The check is case-sensitive and compares the typed text with the word
                    // trimmed and stripped of whitespace, so "ice cream" must be entered as
                    // "icecream".
                    if (binding.authorText.getText().toString().trim().equals(((PriveLorDetailsWordsBean) words.get(index)).getWord().trim().replaceAll("\\s+", ""))) {
                        binding.menuButton.setVisibility(View.VISIBLE);
                        binding.menuButton.setImageResource(R.mipmap.success);
                        binding.menuButton.setEnabled(false);
                        if (server != null) {
                            // "2" is posted and stored for a right answer and "1" for a wrong one;
                            // SummarizeActivity counts only "1" as wrong. The bean's flag is set
                            // only when server exists, which onCreate ensures before this watcher
                            // is added.
                            server.postWordError(((PriveLorDetailsWordsBean) words.get(index)).getId(), "2");
                            ((PriveLorDetailsWordsBean) words.get(index)).setError("2");
                        }
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.priceText.setVisibility(View.VISIBLE);
                        playAssetAudio(SpellActivity1.this, "right_audio.mp3");
                        // On the last word this opens the summary and finishes, whether the answer
                        // was right or wrong.
                        finishIfLast(SpellActivity1.this);
                    } else {
                        binding.menuButton.setVisibility(View.VISIBLE);
                        binding.menuButton.setImageResource(R.mipmap.error);
                        binding.menuButton.setEnabled(false);
                        if (server != null) {
                            server.postWordError(((PriveLorDetailsWordsBean) words.get(index)).getId(), "1");
                            ((PriveLorDetailsWordsBean) words.get(index)).setError("1");
                        }
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.priceText.setVisibility(View.VISIBLE);
                        // Only a wrong answer reveals statusText, which showCurrentWord filled
                        // with the correct word, and hides countText.
                        binding.statusText.setVisibility(View.VISIBLE);
                        binding.countText.setVisibility(View.GONE);
                        playAssetAudio(SpellActivity1.this, "error_audio.mp3");
                        finishIfLast(SpellActivity1.this);
                    }
                } else {
                    binding.menuButton.setVisibility(View.VISIBLE);
                    binding.menuButton.setImageResource(R.mipmap.menu);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        showCurrentWord();


        // Back closes the emptyLayout drawer when it is open; only a second back finishes the
        // screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(binding.emptyLayout)) {
                    binding.drawerLayout.closeDrawer(binding.emptyLayout, true);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 播放assets目录下的音频
     */
    public static void playAssetAudio(SpellActivity1 sa, String audioPath) {
        // Uses the shared player, so it is reset first to accept a new data source. Any
        // exception is swallowed, and a failure only means no sound.
        try (AssetFileDescriptor afd = sa.getAssets().openFd(audioPath)) {
            sa.mediaPlayer.reset();
            sa.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // prepare is synchronous, so start can follow at once; the descriptor's offset and
            // length pick the asset's bytes out of the file it points into.
            sa.mediaPlayer.prepare();
            sa.mediaPlayer.start();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Does nothing unless index is the last position. Duration is in whole seconds: 65,900 ms
     * divided by 1000 truncates to 65 before DateUtils.formatDuration formats it.
     */
    public static void finishIfLast(SpellActivity1 sa) {
        if (sa.index == sa.words.size() - 1) {
            long millis = System.currentTimeMillis() - sa.startTime;
            String timeDuration = DateUtils.formatDuration(millis / 1000);
            SummarizeActivity.launch(sa.currentActivity, timeDuration, sa.unitTitle, sa.words);
            sa.finish();
        }
    }


    /**
     * 设置音源路径
     *
     * @param voiceUr：即传递过来的音源地址
     */
    public final void playVoiceUrl(String voiceUr) {
        // Returns as soon as prepareAsync is queued, and the prepared listener set in onCreate
        // handles what follows. TextUtils.isEmpty treats null and "" alike. setDataSource needs
        // the player in its idle state: it is new for the first word, and the voice and next
        // clicks reset it first; otherwise the thrown exception lands in the catch and shows a
        // toast.
        if (TextUtils.isEmpty(voiceUr)) {
            ToastUtil.show("音频地址不存在");
            return;
        }
        try {
            mediaPlayer.setDataSource(voiceUr);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            ToastUtil.show("声源异常");
            e.getMessage();
        }
    }

    // Show the current word
    public final void showCurrentWord() {
        // footerText and subtitleText both get getWord_cn, while statusText and noteText both get
        // the word itself.
        binding.footerText.setText(((PriveLorDetailsWordsBean) words.get(index)).getWord_cn());
        // The counter is 1-based: index 2 of 10 words reads "3/10", the same values the progress
        // bar gets below.
        binding.dateText.setText(String.valueOf(index + 1).concat("/").concat(String.valueOf(words.size())));
        binding.statusText.setText(((PriveLorDetailsWordsBean) words.get(index)).getWord());
        binding.noteText.setText(((PriveLorDetailsWordsBean) words.get(index)).getWord());
        binding.tagText.setText(((PriveLorDetailsWordsBean) words.get(index)).getSymbol_en());
        binding.subtitleText.setText(((PriveLorDetailsWordsBean) words.get(index)).getWord_cn());
        binding.menuButton.setEnabled(true);
        binding.shareButton.setVisibility(View.GONE);
        binding.menuButton.setVisibility(View.VISIBLE);

        inputBuilder.delete(0, inputBuilder.length());
        binding.titleText.setVisibility(View.GONE);
        binding.priceText.setVisibility(View.GONE);
        // Clearing authorText after inputBuilder keeps the two in step and makes the watcher
        // restore the menu icon.
        binding.authorText.setText("");
        binding.statusText.setVisibility(View.GONE);
        binding.countText.setVisibility(View.VISIBLE);
        binding.loadingBar.setMax(words.size());
        binding.loadingBar.setProgress(index + 1);

        // Option letters are the distinct characters of the whitespace-free word, shuffled.
        // Repeats collapse, so "apple" offers a, p, l and e once each and p must be tapped twice.
        // Case is kept, so "A" and "a" are separate buttons.
        ArrayList<String> strings = new ArrayList<>();
        String word = ((PriveLorDetailsWordsBean) words.get(index)).getWord();
        String compactWord = word.replaceAll("\\s+", "");
        for (char letter : compactWord.toCharArray()) strings.add(String.valueOf(letter));
        Set<String> letterSet = new HashSet<>(strings);
        ArrayList<String> letterList = new ArrayList<>(letterSet);
        Collections.shuffle(letterList);
        optionAdapter.setList(letterList);

        ViewGroup.LayoutParams layoutParams = binding.sideList.getLayoutParams();
        // Slots are sized by the raw word, spaces included. Under 14 characters each gets an 18dp
        // column ("apple" is 5 × 18dp = 90dp wide); from 14 on, the row is fixed at 254dp with 14
        // columns.
        if (((PriveLorDetailsWordsBean) words.get(index)).getWord().length() < 14) {
            layoutParams.width = ((PriveLorDetailsWordsBean) words.get(index)).getWord().length() * (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, SpellActivity1.this.getResources().getDisplayMetrics());
            binding.sideList.setLayoutManager(new CenteredGridLayoutManager(this, ((PriveLorDetailsWordsBean) words.get(index)).getWord().length()));
        } else {
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 254, SpellActivity1.this.getResources().getDisplayMetrics());
            binding.sideList.setLayoutManager(new CenteredGridLayoutManager(this, 14));
        }
        binding.sideList.setLayoutParams(layoutParams);

        // A new adapter is made for each word: after both lists are cleared, inputItems gets every
        // character of the raw word and displayItems a placeholder for each.
        answerAdapter = new LetterAnswerAdapter();
        ArrayList wordLetters = answerAdapter.inputItems;
        wordLetters.clear();
        ArrayList inputLetters = answerAdapter.displayItems;
        inputLetters.clear();
        for (char letter : word.toCharArray()) {
            wordLetters.add(String.valueOf(letter));
            // every answer slot starts out unfilled
            inputLetters.add("@");
        }
        answerAdapter.notifyDataSetChanged();
        binding.sideList.setAdapter(answerAdapter);
        // For the first word the player is still new; later words reach here after the next click
        // has reset it.
        playVoiceUrl(((PriveLorDetailsWordsBean) words.get(index)).getVoice_url());
    }

    @Override
    public void onClick(View v) {
        // Handles imgBack, tvSymbol2 and tvVoice, imgDelete, tvAnalysis and tvNext; any other id
        // does nothing.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvSymbol2:
            case R.id.tvVoice:
                // Replaying disables countText and tagText and resets the player so a new data
                // source can be set.
                binding.countText.setEnabled(false);
                binding.tagText.setEnabled(false);
                mediaPlayer.reset();
                playVoiceUrl(((PriveLorDetailsWordsBean) words.get(index)).getVoice_url());
                break;
            case R.id.imgDelete:
                if (inputBuilder != null) {
                    // Deletes the last typed letter, if any. updateInputLetter is called directly
                    // because the watcher skips it when the text becomes empty, which would leave
                    // the removed letter in its slot.
                    int lastIndex = inputBuilder.length();
                    if (lastIndex > 0) {
                        inputBuilder.delete(lastIndex - 1, lastIndex);
                        binding.authorText.setText(inputBuilder.toString());
                        answerAdapter.updateInputLetter(inputBuilder.toString());
                    }
                }
                break;
            case R.id.tvAnalysis:
                binding.drawerLayout.openDrawer(binding.emptyLayout);
                break;
            case R.id.tvNext:
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.reset();
                }
                // index never passes the last word; there a toast is shown instead, since grading
                // the last word already opens the summary.
                if (index < words.size() - 1) {
                    index += 1;
                    showCurrentWord();
                } else {
                    ToastUtil.show("最后一词");
                }
                break;
            default:
                break;
        }
    }
}
