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

import views.ViewFinder;

/**
 * Reading page: shows a spell's word, phonetic, Chinese text and image. Taps replay the sample
 * sound, the playback button plays the engine's playback, and the touch area goes to
 * ReadTouchListener.
 */
public class ReadFragment extends BFrag implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;
    public ReadBinding binding;
    public ObtenoDetailsActivity activity;
    public VisualizerPopup audioPlayer;
    public BookDetailResponse.CourseBean.SpellBeanX currentSpell;

    @Override
    public final void onClick(View view) {
        // Any of these four IDs replays the sample sound from the start.
        if (view.getId() == R.id.tvPhoneticSymbols
                || view.getId() == R.id.ivPhoneticSymbols
                || view.getId() == R.id.tvWord
                || view.getId() == R.id.llPhoneticSymbols) {
            // Engine playback and the speech helper are both stopped first, so the two sounds
            // never overlap.
            activity.engine.stopPlayBack();

            if (activity.speechHelper.isPlaying()) {
                activity.speechHelper.stop();
            }

            //重新播放默认声音
            Uri ttsAudioPath = Uri.parse(currentSpell.getSound_path());
            activity.speechHelper.setSource(ttsAudioPath);
            activity.speechHelper.play();

        } else if (view.getId() == R.id.tvPlayBack) {
            // The same stop order applies before playback, so only the engine's audio is heard.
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
        // id tracks the view being looked up, so the exception names the first view that is
        // missing.
        View view = inflater.inflate(2131558743, container, false);
        int id = 2131362421;
        AppCompatImageView speakerButton = (AppCompatImageView) ViewFinder.findChildViewById(2131362421, view);
        if (speakerButton != null) {
            id = 2131362426;
            AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(2131362426, view);
            if (imageView != null) {
                id = 2131362523;
                LinearLayoutCompat playArea = (LinearLayoutCompat) ViewFinder.findChildViewById(2131362523, view);
                if (playArea != null) {
                    id = 2131362524;
                    // This view must exist, but it is not kept in the binding.
                    if ((LinearLayoutCompat) ViewFinder.findChildViewById(2131362524, view) != null) {
                        id = 2131362532;
                        LinearLayoutCompat touchArea = (LinearLayoutCompat) ViewFinder.findChildViewById(2131362532, view);
                        if (touchArea != null) {
                            id = 2131363102;
                            AppCompatTextView firstText = (AppCompatTextView) ViewFinder.findChildViewById(2131363102, view);
                            if (firstText != null) {
                                id = 2131363154;
                                AppCompatTextView chineseText = (AppCompatTextView) ViewFinder.findChildViewById(2131363154, view);
                                if (chineseText != null) {
                                    id = 2131363273;
                                    AppCompatTextView thirdText = (AppCompatTextView) ViewFinder.findChildViewById(2131363273, view);
                                    if (thirdText != null) {
                                        id = 2131363349;
                                        AppCompatTextView fourthText = (AppCompatTextView) ViewFinder.findChildViewById(2131363349, view);
                                        if (fourthText != null) {
                                            id = 2131363360;
                                            AppCompatTextView phoneticText = (AppCompatTextView) ViewFinder.findChildViewById(2131363360, view);
                                            if (phoneticText != null) {
                                                id = 2131363363;
                                                AppCompatTextView playbackButton = (AppCompatTextView) ViewFinder.findChildViewById(2131363363, view);
                                                if (playbackButton != null) {
                                                    id = 2131363521;
                                                    FourLinesTextView wordText = (FourLinesTextView) ViewFinder.findChildViewById(2131363521,
                                                            view);
                                                    if (wordText != null) {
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
        activity = (ObtenoDetailsActivity) requireActivity();

        binding.phoneticText.setOnClickListener(this);
        binding.speakerButton.setOnClickListener(this);
        binding.wordText.setOnClickListener(this);
        binding.playArea.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);

        // The popup is created whether or not arguments are present.
        audioPlayer = new VisualizerPopup(requireActivity());

        // Without arguments the texts and image stay unset and currentSpell stays null.
        if (getArguments() != null) {
            currentSpell = (BookDetailResponse.CourseBean.SpellBeanX) getArguments().getSerializable("spellBeanX");

            binding.wordText.setText(currentSpell.getWord());
            binding.phoneticText.setText(currentSpell.getPhonetic());
            binding.chineseText.setText(currentSpell.getChinese());

            // The image path is handed to ImageLoader together with binding.imageView.
            ImageLoader.loadImageWithPlaceholder(getContext(), currentSpell.getImage_path(), binding.imageView);

            Log.i("StudyFragment", "initEventAndData: " + currentSpell.getImage_path());
        }

        // The touch listener is always attached, even when no arguments were given.
        binding.touchArea.setOnTouchListener(new ReadTouchListener(this));

    }
}
