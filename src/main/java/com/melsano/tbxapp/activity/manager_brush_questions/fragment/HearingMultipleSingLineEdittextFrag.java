/*
 * Shows a listening question with several single-line blanks: the question's category name, its
 * HTML subject in a web view, answer rows built from the question's answer, and an audio clip
 * played from the question's attachment. onCreateView binds the views, and onViewCreated reads the
 * question and range key from the arguments, starts preparing a new player asynchronously and
 * fills the views. The prepared flag is set only in onPrepared, and it gates both playback in
 * onClick and the stop call in onDestroy. On confirm, the answers are submitted with the range key
 * and question number. The reply fills the result view and is appended to the hosting
 * AnswerActivity's records before that activity checks for the last question.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.fragment;

import com.melsano.tbxapp.R;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.activity.manager_brush_questions.AnswerActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.AnswerRecordBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsItemBean;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.AnswerResultView;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.BrushQuestionsServer;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.MultipleEdittextView;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.widget.MyWebView;

import app.util2.MathUtils;

import network2.RequestCallback;

import ui.binding.AnswerEditBinding;
import ui.binding.LoadingStatusBinding;

/**
 * 听力 - 多行单行填空
 */
public class HearingMultipleSingLineEdittextFrag extends BFrag implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnSeekCompleteListener, View.OnClickListener {

    /**
     * Packs the question as a Parcelable under "data" and the range key under "rangeKey".
     * onViewCreated reads both back by these keys, and the arguments are kept when the system
     * recreates the fragment.
     */
    public static HearingMultipleSingLineEdittextFrag newInstance(QuestionsItemBean data, String rangeKey) {
        HearingMultipleSingLineEdittextFrag fragment = new HearingMultipleSingLineEdittextFrag();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        bundle.putString("rangeKey", rangeKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set in onCreateView and used from onViewCreated on, including by the player callbacks and
     * the submit callback.
     */
    public AnswerEditBinding binding;
    /**
     * Created in onViewCreated, which releases the one of an earlier view, and released in
     * onDestroy; the null check there covers a fragment destroyed before its view was ever created.
     */
    public MediaPlayer mediaPlayer = null;
    /**
     * True only once the current player has finished preparing; it is reset whenever a new player
     * is made.
     */
    private boolean prepared = false;
    public QuestionsItemBean question;
    public String rangeKey;


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_hearing_multiple_single_choice, container, false);

        // Binds the child views; the id of the first missing one is reported
        int id = R.id.answerResultView;
        AnswerResultView answerResultView = (AnswerResultView) ViewBindings.findChildViewById(rootView, R.id.answerResultView);
        if (answerResultView != null) {
            id = R.id.multipleEdittextView;
            MultipleEdittextView multipleEditView = (MultipleEdittextView) ViewBindings.findChildViewById(rootView, R.id.multipleEdittextView);
            if (multipleEditView != null) {
                id = R.id.playMp3;
                View bottomView = ViewBindings.findChildViewById(rootView, R.id.playMp3);
                if (bottomView != null) {
                    LoadingStatusBinding contentBinding = LoadingStatusBinding.bind(bottomView);
                    id = R.id.tvCategoryName;
                    TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCategoryName);
                    if (questionText != null) {
                        id = R.id.tvConfirm;
                        TextView answerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
                        if (answerText != null) {
                            id = R.id.web;
                            MyWebView webView = (MyWebView) ViewBindings.findChildViewById(rootView, R.id.web);
                            if (webView != null) {
                                // The layout root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                LinearLayout layout = (LinearLayout) rootView;
                                binding = new AnswerEditBinding(layout, answerResultView, multipleEditView, contentBinding, questionText, answerText, webView);
                                return layout;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; id still holds the id of the lookup that failed,
        // so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        if (mediaPlayer != null) {
            // stop() throws while the audio is still loading or after its source failed.
            if (prepared) {
                mediaPlayer.stop();
            }
            // release() runs whether or not the player was prepared, freeing its resources.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both views route to onClick, which tells them apart by view id.
        binding.answerText.setOnClickListener(this);
        binding.contentBinding.iconImage.setOnClickListener(this);

        // The arguments must carry a question under "data", as newInstance sets it; without one,
        // question is null and the first getter call below throws.
        question = getArguments().getParcelable("data");
        rangeKey = getArguments().getString("rangeKey");

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Reset before the new player exists, so no click plays it and onDestroy does not stop it
        // until onPrepared fires for this player.
        prepared = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        try {
            // If setting the attachment as the source or starting preparation throws, the
            // exception is swallowed and prepared stays false, so the play click has no effect.
            mediaPlayer.setDataSource(question.getAttachment());
            mediaPlayer.prepareAsync(); // prepare async to not block main thread
        } catch (Exception e) {
            e.getMessage();
        }


        binding.questionText.setText(question.getCategory_name());
        binding.webView.loadData(question.getSubject(), "text/html;charset=UTF-8", null);

        // The answer rows come from the question's answer value, not from its options.
        binding.multipleEditView.showAnswerRows(question.getAnswer());
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        prepared = true;
        String finishTime = String.valueOf(mediaPlayer.getDuration());
        try {
            binding.contentBinding.progressBar.setMax(mediaPlayer.getDuration());
            // Whole minutes come from integer division, and the remaining milliseconds become
            // seconds rounded to two places: for 72500 ms that is 1 minute with 12500 ms left,
            // which gives 12.5 s.
            int finishMinute = mediaPlayer.getDuration() / 60000;
            double finishSecond = MathUtils.divide(mediaPlayer.getDuration() - finishMinute * 60000, 1000.0D, 2);
            String finishTimeText = "";
            // Minutes and seconds are padded: 8.45 s gives "00:08.45" and 72.5 s gives
            // "01:12.5".
            String minuteText = finishMinute < 10 ? "0" + finishMinute : String.valueOf(finishMinute);
            if (finishSecond < 10) {
                finishTimeText = minuteText + ":0" + finishSecond;
            }else {
                finishTimeText = minuteText + ":" + finishSecond;
            }
            binding.contentBinding.actionText.setText(finishTimeText);
        }catch (Exception e){
            e.toString();
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Clearing the selected state makes the next click on the icon read as a play request.
        binding.contentBinding.iconImage.setSelected(false);
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {

    }

    @Override
    public final void onClick(View view) {
        if(view.getId() == R.id.tvConfirm) { // 提交
            // Submission goes ahead only when validateAnswers returns false.
            boolean errorFound = binding.multipleEditView.validateAnswers();
            if (!errorFound) {
                new BrushQuestionsServer(requireActivity())
                        .submitAnswer(rangeKey, question.getQuestion_no(), binding.multipleEditView.getAnswerStr(), new RequestCallback(){
                    @Override
                    public final void onResult(Object o) {
                        QuestionsItemBean rb = (QuestionsItemBean) o;
                        // The result view gets the server's reply together with the answer string
                        // that was sent. The attempt is then recorded in AnswerActivity and
                        // counted as correct only when the reply's result is "1".
                        binding.answerResultView.showResult(rb, binding.multipleEditView.getAnswerStr());

                        // 记录
                        ((AnswerActivity)requireActivity()).records.add(new AnswerRecordBean("1".equals(rb.getResult()), rb.getSubject()));
                        ((AnswerActivity)requireActivity()).openResultIfLast();
                    }
                });
            }
        }else if(view.getId() == R.id.imgOpenClose) {
            // A selected icon stands for playing. A click starts playback only if the icon is not
            // selected and the clip is prepared; while the icon is selected, this branch does
            // nothing.
            boolean isPlay = !binding.contentBinding.iconImage.isSelected();
            if (isPlay && prepared) {
                binding.contentBinding.iconImage.setSelected(true); // 播放->图标变成暂停
                mediaPlayer.start();
            }
        }
    }
}
