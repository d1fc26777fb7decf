/*
 * Shows one spell for reading practice: the word, phonetic text, Chinese meaning and picture come
 * from the spellBeanX argument. The host ObtenoDetailsActivity supplies the audio objects. Taps on
 * the phonetic text, speaker icon, word or phonetic row stop the engine's playback and any
 * speechHelper audio, then play the spell's sound_path again. The playback button stops both and
 * calls engine.playback(). Touches on the test area go to a ReadTouchListener built with this
 * fragment.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoDetailsActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view.FourLinesTextView;
import com.melsano.tbxapp.fragment.BFrag;

import bindings.ReadBinding;

import app.util2.ImageLoader;

import app.view.effect.VisualizerPopup;

import androidx.viewbinding.ViewBindings;

public class ReadFragment extends BFrag implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;
    public ReadBinding binding;
    public ObtenoDetailsActivity activity;
    /**
     * Built anew in onViewCreated each time the view is created.
     */
    public VisualizerPopup audioPlayer;
    public BookDetailResponse.CourseBean.SpellBeanX currentSpell;

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.tvPhoneticSymbols
                || view.getId() == R.id.ivPhoneticSymbols
                || view.getId() == R.id.tvWord
                || view.getId() == R.id.llPhoneticSymbols) {
            // Both sources are stopped first so the reference sound never overlaps other audio.
            // The engine is stopped unconditionally, and speechHelper only when isPlaying reports
            // true.
            activity.engine.stopPlayBack();

            if (activity.speechHelper.isPlaying()) {
                activity.speechHelper.stop();
            }

            //重新播放默认声音
            Uri ttsAudioPath = Uri.parse(currentSpell.getSound_path());
            activity.speechHelper.setSource(ttsAudioPath);
            activity.speechHelper.play();

        } else if (view.getId() == R.id.tvPlayBack) {
            // Same stop order as above, so the engine's playback starts with nothing else playing.
            activity.engine.stopPlayBack();
            if (activity.speechHelper.isPlaying()) {
                activity.speechHelper.stop();
            }
            activity.engine.playback();
        }
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_obteno_read, container, false);
        // id moves forward before each lookup, so the thrown message names the first view missing
        // from the layout.
        int id = R.id.ivPhoneticSymbols;
        AppCompatImageView speakerButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivPhoneticSymbols);
        if (speakerButton != null) {
            id = R.id.ivWordPicture;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivWordPicture);
            if (imageView != null) {
                id = R.id.llPhoneticSymbols;
                LinearLayoutCompat playArea = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llPhoneticSymbols);
                if (playArea != null) {
                    id = R.id.llPlayBack;
                    // llPlayBack only has to exist; unlike the other views, it is not passed to
                    // ReadBinding.
                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llPlayBack) != null) {
                        id = R.id.llTest;
                        LinearLayoutCompat touchArea = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llTest);
                        if (touchArea != null) {
                            id = R.id.tvAccuracy;
                            AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAccuracy);
                            if (firstText != null) {
                                id = R.id.tvChinese;
                                AppCompatTextView chineseText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvChinese);
                                if (chineseText != null) {
                                    id = R.id.tvIntegrity;
                                    AppCompatTextView thirdText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvIntegrity);
                                    if (thirdText != null) {
                                        id = R.id.tvOverall;
                                        AppCompatTextView fourthText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvOverall);
                                        if (fourthText != null) {
                                            id = R.id.tvPhoneticSymbols;
                                            AppCompatTextView phoneticText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvPhoneticSymbols);
                                            if (phoneticText != null) {
                                                id = R.id.tvPlayBack;
                                                AppCompatTextView playbackButton = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvPlayBack);
                                                if (playbackButton != null) {
                                                    id = R.id.tvWord;
                                                    FourLinesTextView wordText = (FourLinesTextView) ViewBindings.findChildViewById(view, R.id.tvWord);
                                                    if (wordText != null) {
                                                        // The root view must be a LinearLayoutCompat, or the
                                                        // cast throws.
                                                        LinearLayoutCompat root = (LinearLayoutCompat) view;
                                                        binding = new ReadBinding(root, speakerButton, imageView, playArea, touchArea, firstText,
                                                                chineseText, thirdText, fourthText, phoneticText, playbackButton, wordText);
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException under any other host activity. Every audio call in
        // onClick goes through this field.
        activity = (ObtenoDetailsActivity) requireActivity();

        binding.phoneticText.setOnClickListener(this);
        binding.speakerButton.setOnClickListener(this);
        binding.wordText.setOnClickListener(this);
        binding.playArea.setOnClickListener(this);
        // Every listener lands in onClick, which dispatches on the view's id, not on which binding
        // field was registered.
        binding.actionButton.setOnClickListener(this);

        audioPlayer = new VisualizerPopup(requireActivity());

        if (getArguments() != null) {
            // The key is spellBeanX in lower camel case, which differs from the key
            // DismantleFragment reads.
            currentSpell = (BookDetailResponse.CourseBean.SpellBeanX) getArguments().getSerializable("spellBeanX");

            binding.wordText.setText(currentSpell.getWord());
            binding.phoneticText.setText(currentSpell.getPhonetic());
            binding.chineseText.setText(currentSpell.getChinese());

            ImageLoader.loadImageWithPlaceholder(getContext(), currentSpell.getImage_path(), binding.imageView);

            Log.i("StudyFragment", "initEventAndData: " + currentSpell.getImage_path());
        }

        // Registered outside the arguments check, so the touch area responds even when no spell
        // was passed.
        binding.touchArea.setOnTouchListener(new ReadTouchListener(this));

    }
}
