/*
 * Shows one word's study page: the word, its phonetic and meaning, a horizontal row of spell
 * cards, syllable chips, and a paged sentence carousel with a "current/total" indicator. All sound
 * goes through the host activity's speechHelper, by setting a source Uri and then calling play.
 * currentIndex marks the current sentence: the carousel's idle-scroll listener and the prev/next
 * buttons write it, and the indicator, the sentence sound button and the read dialog read it.
 * spellIndex marks the selected spell card and is read by the video button. The read button opens
 * a ReadDialog whose callback sends recording and scoring to the activity's engine.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.content_material.VideoPlayerByVUrlActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoDetailsActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view.FourLinesTextView;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view.ReadDialog;
import com.melsano.tbxapp.fragment.BFrag;

import app.obteno.SentenceAdapter;
import app.obteno.SpellCardAdapter;

import app.util2.ToastUtil;

import java.io.Serializable;
import java.util.List;

import ui.binding.StudyFragmentBinding;

import androidx.viewbinding.ViewBindings;

public class StudyFragment extends BFrag implements View.OnClickListener {

    /**
     * The read-aloud dialog's actions: holding the record button scores the sentence through the
     * engine (the result comes back to dialog.showResult), the phonetic button plays the
     * sentence's sound, playback replays the recording.
     */
    public static final class StudyFragmentReadCallback implements ReadDialog.ReadCallback {
        /**
         * The callback reaches the activity through this fragment with requireActivity at call
         * time, so each action throws IllegalStateException if the fragment is no longer attached.
         */
        public final StudyFragment fragment;

        public StudyFragmentReadCallback(StudyFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Takes the sentence text at the dialog's index before asking for the record-audio
         * permission. Scoring starts only once the permission request runs its lambda.
         */
        public final void startRecord(int index) {
            ObtenoDetailsActivity activity = (ObtenoDetailsActivity) fragment.requireActivity();
            String sentence = fragment.spellBean.getSentences().get(index).getSentence();
            activity.requestPermission(com.hjq.permissions.permission.PermissionLists.getRecordAudioPermission(),
                    () -> activity.scoreSentence(1, fragment, sentence));
        }

        public final void stopRecord() {
            ((ObtenoDetailsActivity) fragment.requireActivity()).engine.stop();
        }

        /**
         * Plays the sound of the sentence at the given index. Unlike the fragment's own sound
         * paths, it does not pause current playback first.
         */
        public final void phonetic(int index) {
            ObtenoDetailsActivity activity = (ObtenoDetailsActivity) fragment.requireActivity();
            activity.speechHelper.setSource(android.net.Uri.parse(fragment.spellBean.getSentences().get(index).getSound_path()));
            activity.speechHelper.play();
        }

        public final void playback() {
            ((ObtenoDetailsActivity) fragment.requireActivity()).engine.playback();
        }
    }

    public ObtenoDetailsActivity activity;
    public StudyFragmentBinding binding;
    public LinearLayoutManager layoutManager;

    public BookDetailResponse.CourseBean.SpellBeanX spellBean;
    public SentenceAdapter sentenceAdapter;
    public ReadDialog dialog;

    /**
     * Stays -1 when there was no sentence list; prev and next then do nothing. It is set to 0 once
     * the carousel is built.
     */
    public int currentIndex = -1;
    public static final int ZERO = 0;
    /**
     * Stays -1 until a non-empty spell list selects its first card; after that, onChineseClick
     * moves it.
     */
    public int spellIndex = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.study_fragment, container, false);
        //逐个查找布局中的控件，缺少任何一个都会抛出异常
        int id = R.id.nextButton;
        // id is reassigned before each lookup, so when a lookup returns null, the exception thrown
        // after the nest names exactly that view.
        AppCompatImageView nextButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.nextButton);
        if (nextButton != null) {
            id = R.id.playButton;
            AppCompatImageView playButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.playButton);
            if (playButton != null) {
                id = R.id.prevButton;
                AppCompatImageView prevButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.prevButton);
                if (prevButton != null) {
                    id = R.id.syllableLayout;
                    LinearLayoutCompat syllableLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.syllableLayout);
                    if (syllableLayout != null) {
                        id = R.id.sentenceList;
                        RecyclerView sentenceList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.sentenceList);
                        if (sentenceList != null) {
                            id = R.id.spellList;
                            RecyclerView spellList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.spellList);
                            if (spellList != null) {
                                id = R.id.chineseText;
                                AppCompatTextView chineseText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.chineseText);
                                if (chineseText != null) {
                                    id = R.id.spellPhoneticText;
                                    AppCompatTextView spellPhoneticText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.spellPhoneticText);
                                    if (spellPhoneticText != null) {
                                        id = R.id.pageIndicator;
                                        AppCompatTextView pageIndicator = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pageIndicator);
                                        if (pageIndicator != null) {
                                            id = R.id.phoneticText;
                                            AppCompatTextView phoneticText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.phoneticText);
                                            if (phoneticText != null) {
                                                id = R.id.readButton;
                                                AppCompatTextView readButton = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.readButton);
                                                if (readButton != null) {
                                                    id = R.id.sentenceSoundButton;
                                                    AppCompatTextView sentenceSoundButton = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.sentenceSoundButton);
                                                    if (sentenceSoundButton != null) {
                                                        id = R.id.videoButton;
                                                        AppCompatTextView videoButton = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.videoButton);
                                                        if (videoButton != null) {
                                                            id = R.id.wordText;
                                                            FourLinesTextView wordText = (FourLinesTextView) ViewBindings.findChildViewById(view, R.id.wordText);
                                                            if (wordText != null) {
                                                                // The cast requires the layout's root element to be
                                                                // a LinearLayout.
                                                                LinearLayout root = (LinearLayout) view;
                                                                binding = new StudyFragmentBinding(root, nextButton, playButton, prevButton,
                                                                        syllableLayout, sentenceList, spellList, chineseText,
                                                                        spellPhoneticText, pageIndicator, phoneticText, readButton,
                                                                        sentenceSoundButton, videoButton, wordText);
                                                                return root;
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
        }
        // Reached only when a lookup returned null. For example, a missing play button gives
        // "Missing required view with ID: com.melsano.tbxapp:id/playButton".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = (ObtenoDetailsActivity) requireActivity();

        // All of these views route to this fragment's onClick, which tells them apart by view id.
        binding.wordText.setOnClickListener(this);
        binding.playButton.setOnClickListener(this);
        binding.phoneticText.setOnClickListener(this);
        binding.videoButton.setOnClickListener(this);
        binding.sentenceSoundButton.setOnClickListener(this);
        binding.readButton.setOnClickListener(this);
        binding.prevButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);

        if (getArguments() != null) {
            // Reads the entry stored under the key "spellBeanX"; keys are case-sensitive.
            spellBean = (BookDetailResponse.CourseBean.SpellBeanX) getArguments().getSerializable("spellBeanX");

            binding.wordText.setText(spellBean.getWord());
            binding.phoneticText.setText(spellBean.getPhonetic());
            binding.chineseText.setText(spellBean.getChinese());

            if (spellBean.getSpell() != null && spellBean.getSpell().size() > 0) {
                spellIndex = 0;
                binding.spellPhoneticText.setText("音标：[" + spellBean.getSpell().get(spellIndex).getContent() + "]");

                // An empty video path hides the video button for the first card.
                if(spellBean.getSpell().get(spellIndex).getVideo_path().equals("")){
                    binding.videoButton.setVisibility(View.GONE);
                }else {
                    binding.videoButton.setVisibility(View.VISIBLE);
                }

                binding.spellList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
                // Tapping a card's Chinese text both selects the card (spellIndex and the video
                // button) and plays its sound. Tapping the spell text only plays the sound.
                SpellCardAdapter spellCardAdapter = new SpellCardAdapter() {
                    @Override
                    public void onChineseClick(int position) {
                        spellIndex = position;

                        // In this handler the phonetic line appears only when the card has a video
                        // path. An empty path clears the line and hides the video button.
                        if (spellBean.getSpell().get(spellIndex).getVideo_path().equals("")) {
                            binding.videoButton.setVisibility(View.GONE);
                            binding.spellPhoneticText.setText("");
                        } else {
                            binding.videoButton.setVisibility(View.VISIBLE);
                            binding.spellPhoneticText.setText("音标：[" + spellBean.getSpell().get(spellIndex).getContent() + "]");
                        }

                        if (spellBean.getSpell().get(position).getSound_path().equals("")) {
                            ToastUtil.show("暂无音频");
                        } else {
                            // Pauses current playback before switching the source, so two clips
                            // never overlap.
                            if (activity.speechHelper.isPlaying()) {
                                activity.speechHelper.pause();
                            }
                            Uri uri = Uri.parse(spellBean.getSpell().get(position).getSound_path());
                            activity.speechHelper.setSource(uri);
                            activity.speechHelper.play();
                        }
                    }

                    @Override
                    public void onSpellClick(int position) {
                        if (spellBean.getSpell().get(position).getSound_path().equals("")) {
                            ToastUtil.show("暂无音频");
                        } else {
                            if (activity.speechHelper.isPlaying()) {
                                activity.speechHelper.pause();
                            }
                            Uri uri = Uri.parse(spellBean.getSpell().get(position).getSound_path());
                            activity.speechHelper.setSource(uri);
                            activity.speechHelper.play();
                        }
                    }
                };

                binding.spellList.setAdapter(spellCardAdapter);
                spellCardAdapter.setNewData(spellBean.getSpell());
            }

            if (spellBean.getSyllable() != null) {

                for (BookDetailResponse.CourseBean.SpellBeanX.SyllableBean syllableBean : spellBean.getSyllable()) {
                    AppCompatTextView tv = new AppCompatTextView(requireContext());
                    tv.setText(syllableBean.getContent());
                    tv.setBackgroundResource(R.drawable.shape_rec_d7336b);
                    tv.setTextColor(Color.WHITE);
                    tv.setGravity(Gravity.CENTER);
                    // The view must be added first. addView gives it LinearLayout parameters
                    // generated by the parent; before that, getLayoutParams would return null and
                    // the cast below would fail.
                    binding.syllableLayout.addView(tv);

                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
                    // These margin and padding values are raw pixels, not dp, so the chips look
                    // smaller on denser screens.
                    lp.setMargins(8, 0, 0, 0);
                    tv.setPadding(16, 6, 16, 6);
                    tv.setLayoutParams(lp);

                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // An empty sound path shows a toast instead of playing anything.
                            if(syllableBean.getSound_path().equals("")){
                                ToastUtil.show("暂无音频");
                            }else {
                                if (activity.speechHelper.isPlaying()) {
                                    activity.speechHelper.pause();
                                }
                                Uri uri = Uri.parse(syllableBean.getSound_path());
                                activity.speechHelper.setSource(uri);
                                activity.speechHelper.play();
                            }

                        }
                    });

                }
            }

            if (spellBean.getSentences() != null) {
                layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
                // Marks the carousel as usable, which prev and next check. The indicator first
                // shows page 1.
                currentIndex = ZERO;
                updatePageIndicator();

                sentenceAdapter = new SentenceAdapter();

                binding.sentenceList.setAdapter(sentenceAdapter);
                binding.sentenceList.setLayoutManager(layoutManager);
                // Snaps scrolling to whole pages, so exactly one sentence settles in view.
                PagerSnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(binding.sentenceList);

                binding.sentenceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        // Runs only once scrolling stops. The snapped view's position becomes
                        // currentIndex, which keeps the indicator in step with manual swipes.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            RecyclerView.LayoutManager layoutManager =
                                    recyclerView.getLayoutManager();
                            View snapView = snapHelper.findSnapView(layoutManager);
                            if (snapView != null) {
                                int position =
                                        recyclerView.getLayoutManager().
                                                getPosition(snapView);
                                // 滚动停止后更新页码
                                currentIndex = position;
                                updatePageIndicator();
                            }
                        }
                    }
                });

                sentenceAdapter.word = spellBean.getWord();
                sentenceAdapter.setList(spellBean.getSentences());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Plays the word's sound each time the fragment resumes. Any exception, for example when
        // spellBean is null because no arguments were given, is caught and otherwise ignored, so
        // resume cannot crash.
        try {
            if (activity.speechHelper.isPlaying()) {
                activity.speechHelper.pause();
            }
            Uri uri = Uri.parse(spellBean.getSound_path());
            activity.speechHelper.setSource(uri);
            activity.speechHelper.play();
        } catch (Exception e) {
            e.toString();
        }
    }

    public void updatePageIndicator() {
        // The total is the sentence count. With 4 sentences and currentIndex 0, the text
        // is "1/4".
        int total = spellBean.getSentences().size();
        String fullText = (currentIndex + 1) + "/" + total;

        SpannableString spannableString = new SpannableString(fullText);

        int highlightStart = 0;
        // Only the current page number is coloured. For example, currentIndex 9 with 12 sentences
        // gives "10/12", and characters 0 to 2 ("10") get the colour.
        int highlightEnd = String.valueOf(currentIndex + 1).length();

        // 着色特定部分
        spannableString.setSpan(new ForegroundColorSpan(0xFFCF0E6D),
                highlightStart, highlightEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.pageIndicator.setText(spannableString);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The word, its phonetic and the play button all play the word's sound. This path does not
        // pause playback first.
        if (id == R.id.wordText || id == R.id.phoneticText || id == R.id.playButton) {
            Uri uri = Uri.parse(spellBean.getSound_path());
            activity.speechHelper.setSource(uri);
            activity.speechHelper.play();
        } else if (id == R.id.videoButton) {
            // Opens the video of the card chosen by spellIndex, titled with that card's phonetic
            // content.
            VideoPlayerByVUrlActivity.launch(requireActivity(), spellBean.getSpell().get(spellIndex).getVideo_path(), spellBean.getSpell().get(spellIndex).getContent());
        } else if (id == R.id.readButton) {
            // While the scoring engine is still null, the tap only shows a toast and no dialog
            // opens.
            if (((ObtenoDetailsActivity) requireActivity()).engine == null) {
                ToastUtil.show("评测sdk初始化未完成,请稍后操作");
                return;
            }

            ReadDialog.ReadCallback callback = new StudyFragmentReadCallback(this);

            // The dialog opens on the sentence currently shown in the carousel.
            if (spellBean.getSentences() != null && spellBean.getSentences().size() > 0) {
                showDialog(spellBean.getSentences(), currentIndex, spellBean.getWord(), callback);
            }
        } else if (id == R.id.prevButton) {
            if (currentIndex == -1) {
                return;
            }

            // The step starts from the first visible position rather than currentIndex. For
            // example, if position 2 is visible, the list scrolls to 1 and currentIndex becomes 1.
            int firstVisible = layoutManager.findFirstVisibleItemPosition();

            // At position 0 nothing scrolls, but playback is still paused below.
            if (firstVisible > 0) {
                binding.sentenceList.smoothScrollToPosition(firstVisible - 1);
                currentIndex = firstVisible - 1;
                updatePageIndicator();
            }

            if (activity.speechHelper.isPlaying()) {
                activity.speechHelper.pause();
            }

        } else if (id == R.id.nextButton) {
            if (currentIndex == -1) {
                return;
            }

            int firstVisible = layoutManager.findFirstVisibleItemPosition();

            // The upper bound is the last sentence index. With 4 sentences, the last reachable index is
            // 3, which matches the indicator total of 4.
            if (firstVisible < spellBean.getSentences().size() - 1) {
                // currentIndex is set at once so the indicator updates before the scroll ends; the
                // idle listener then confirms it from the snapped view.
                binding.sentenceList.smoothScrollToPosition(firstVisible + 1);
                currentIndex = firstVisible + 1;
                updatePageIndicator();
            }
        }else if(id == R.id.sentenceSoundButton){
            // Pauses before the bounds check, so a tap stops playback even when no sentence is
            // played.
            if (activity.speechHelper.isPlaying()) {
                activity.speechHelper.pause();
            }

            if (currentIndex < 0 || currentIndex >= spellBean.getSentences().size()) {
                return;
            }

            Uri uri = Uri.parse(spellBean.getSentences().get(currentIndex).getSound_path());
            activity.speechHelper.setSource(uri);
            activity.speechHelper.play();

        }
    }

    /**
     * Builds a new dialog on each call and replaces the previous reference in dialog.
     */
    private void showDialog(List<BookDetailResponse.CourseBean.SpellBeanX.SentencesBean> sentences, int indexFull, String word, ReadDialog.ReadCallback callback) {
        dialog = new ReadDialog();

        Bundle bundle = new Bundle();
        // The cast requires the runtime list to be Serializable, for example an ArrayList;
        // otherwise it throws ClassCastException.
        bundle.putSerializable("sentencesList", (Serializable) sentences);
        bundle.putInt("indexFull", indexFull);
        bundle.putString("word", word);
        dialog.setArguments(bundle);

        // The callback is not Serializable, so it is handed over as a field rather than through
        // the bundle.
        dialog.callback = callback;

        dialog.show(requireActivity().getSupportFragmentManager(), "ReadDialog");
    }

}
