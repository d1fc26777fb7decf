/*
 * Shows a listening question with single-choice options and an audio clip, and submits the chosen
 * option. onViewCreated reads the question from the arguments, prepares the player asynchronously,
 * renders the category name and HTML subject, and turns the options JSON into a sorted list for
 * the adapter. Selecting an option marks only that one as chosen, stores its key and shows the
 * confirm button; confirm submits that key, then shows and records the result. Play and pause wait
 * for the prepared flag. While playing, a ProgressHandler loop on the main thread reads the player
 * position every 500 ms and writes it as mm:ss.cc, until completion, a pause or destruction
 * removes its messages.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.fragment;

import com.melsano.tbxapp.R;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.activity.manager_brush_questions.AnswerActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.AnswerRecordBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.OptionsBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsItemBean;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.adapter.OptionsAdapter;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.AnswerResultView;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.BrushQuestionsServer;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.widget.MyListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

import util.SortUtils;
import app.util2.ToastUtil;

import network2.RequestCallback;

import ui.binding.LoadingStatusBinding;
import ui.binding.AnswerResultBinding;

/**
 * 听力 - 单选Fragment
 */
public class HearingSingleChoiceFrag extends BFrag implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnSeekCompleteListener, View.OnClickListener {

    /**
     * Packs the question and range key into the arguments under the keys that onViewCreated reads
     * back.
     */
    public static HearingSingleChoiceFrag newInstance(QuestionsItemBean data, String rangeKey) {
        HearingSingleChoiceFrag fragment = new HearingSingleChoiceFrag();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        bundle.putString("rangeKey", rangeKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    public AnswerResultBinding binding;
    public MediaPlayer mediaPlayer = null;
    public QuestionsItemBean question;
    public String rangeKey;
    public String selectedKey; // 已选答案key
    public OptionsAdapter choiceAdapter;
    /**
     * Drives the progress loop. It is created at the end of onViewCreated, so a play click can
     * only queue messages after that point.
     */
    public ProgressHandler progressHandler;
    /**
     * Set by onPrepared; play and pause clicks are ignored until then.
     */
    private boolean prepared;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_hearing_single_choice, container, false);

        // Binds the child views; the id of the first missing one is reported
        int id = R.id.answerResultView;
        AnswerResultView answerResultView = (AnswerResultView) ViewBindings.findChildViewById(rootView, R.id.answerResultView);
        if (answerResultView != null) {
            id = R.id.lvOptions;
            MyListView optionList = (MyListView) ViewBindings.findChildViewById(rootView, R.id.lvOptions);
            if (optionList != null) {
                id = R.id.playMp3;
                View bottomView = ViewBindings.findChildViewById(rootView, R.id.playMp3);
                if (bottomView != null) {
                    LoadingStatusBinding bottomBar = LoadingStatusBinding.bind(bottomView);
                    id = R.id.tvCategoryName;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCategoryName);
                    if (titleText != null) {
                        id = R.id.tvConfirm;
                        TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
                        if (contentText != null) {
                            id = R.id.web;
                            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.web);
                            if (webView != null) {
                                // The layout root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                LinearLayout layout = (LinearLayout) rootView;
                                binding = new AnswerResultBinding(layout, answerResultView, optionList, bottomBar, titleText, contentText, webView);
                                return layout;
                            }
                        }
                    }
                }
            }
        }
        // id still names the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // not started or prepared yet
            }
            // release() runs in any case, whether or not stop() succeeded.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (progressHandler != null) {
            // Removing every pending message ends the 500 ms loop, so no tick reads the player
            // after it is released.
            progressHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.contentText.setOnClickListener(this);
        binding.bottomBar.iconImage.setOnClickListener(this);

        question = getArguments().getParcelable("data");
        rangeKey = getArguments().getString("rangeKey");

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        try {
            // If setting the source or starting preparation throws, the user sees a toast and
            // prepared stays false, so play clicks are ignored.
            mediaPlayer.setDataSource(question.getAttachment());
            mediaPlayer.prepareAsync(); // prepare async to not block main thread
        } catch (Exception e) {
            ToastUtil.showToast("音频加载失败");
        }


        binding.titleText.setText(question.getCategory_name());
        binding.webView.loadData(question.getSubject(), "text/html;charset=UTF-8", null);

        choiceAdapter = new OptionsAdapter(requireActivity());
        binding.optionList.setAdapter(choiceAdapter);
        binding.optionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View item, int pos, long id) {
                OptionsAdapter adp = choiceAdapter;
                for (int i = 0; i < adp.getCount(); i++) {
                    adp.getItem(i).setSelect(false);
                }

                adp.getItem(pos).setSelect(true);
                adp.notifyDataSetChanged();
                binding.contentText.setVisibility(View.VISIBLE);
                selectedKey = choiceAdapter.getItem(pos).getKey();
            }
        });

        // The options string must be a JSON object mapping option keys to their texts; an empty or
        // null string leaves the adapter without items.
        if (!TextUtils.isEmpty(question.getOptions())) {
            HashMap map = parseJsonToMap(question.getOptions());
            // keySet and values are copied from the same unchanged HashMap, so index i of both
            // lists belongs to the same entry. A HashMap gives no fixed order, so the list is
            // passed through SortUtils.sort before display.
            ArrayList keys = new ArrayList<>(map.keySet());
            ArrayList values = new ArrayList<>(map.values());
            ArrayList<OptionsBean> options = new ArrayList<>();
            for (int i = 0; i < keys.size(); i++) {
                // Each value is turned into text with toString: {"A":"red","B":"blue"} gives the
                // options (A, red) and (B, blue), and a nested object ends up as its map's string
                // form.
                options.add(new OptionsBean((String) keys.get(i), values.get(i).toString()));
            }
            SortUtils.sort(options);
            choiceAdapter.setItems(options);
        }

        // Created on the main thread, so its messages run on the same thread as the click and
        // player callbacks.
        progressHandler = new ProgressHandler(this);
    }

    /**
     * Converts a JSON object string into a HashMap, turning nested objects into nested maps by
     * recursion and keeping other values as org.json returns them. On a failure the stack trace is
     * printed and the map is returned as filled so far, so invalid JSON yields an empty map.
     */
    public static HashMap parseJsonToMap(String jsonStr) {
        HashMap map = new HashMap();

        try {
            JSONObject obj = new JSONObject(jsonStr);

            Iterator iterators = obj.keys();
            String key = "";
            Object value = null;
            while (iterators.hasNext()) {
                key = (String)iterators.next();
                value = obj.get(key);

                if (value instanceof JSONObject) {
                    // A nested object is converted through its string form and parsed again.
                    map.put(key, parseJsonToMap(value.toString()));
                } else {
                    map.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;

    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // From here on, play clicks are accepted.
        prepared = true;
        String finishTime = String.valueOf(mediaPlayer.getDuration());
        try {
            binding.bottomBar.progressBar.setMax(mediaPlayer.getDuration());
            // Shows the total length in the same mm:ss.cc form as the running position.
            String finishTimeText = formatTime(mediaPlayer.getDuration());
            binding.bottomBar.actionText.setText(finishTimeText);
        }catch (Exception e){
            e.toString();
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Stops the progress loop, then resets the icon, bar and time text to the starting state,
        // so the next click reads as play.
        progressHandler.removeCallbacksAndMessages(null);
        binding.bottomBar.iconImage.setSelected(false);
        binding.bottomBar.progressBar.setProgress(0);
        binding.bottomBar.messageText.setText("00:00.00");
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {

    }

    @Override
    public final void onClick(View view) {
        if(view.getId() == R.id.tvConfirm) { // 提交
            // Submission needs a chosen key; an empty or null one shows a toast instead.
            if(TextUtils.isEmpty(selectedKey)) {
                ToastUtil.showToast("请选择答案");
                return;
            }
            new BrushQuestionsServer(requireActivity())
                    .submitAnswer(rangeKey, question.getQuestion_no(), selectedKey, new RequestCallback(){
                @Override
                public final void onFailure(String err) {
                    // On failure the confirm button is hidden, just as it is after a result.
                    binding.contentText.setVisibility(View.GONE);
                }

                @Override
                public final void onResult(Object o) {
                    QuestionsItemBean rb = (QuestionsItemBean) o;
                    // The result view gets the reply and the key that was sent. The attempt is
                    // then recorded in AnswerActivity, counted as correct only when the result is
                    // "1", before the activity checks for the last question.
                    binding.answerResultView.showResult(rb, selectedKey);
                    binding.contentText.setVisibility(View.GONE);

                    // 记录
                    ((AnswerActivity)requireActivity()).records.add(new AnswerRecordBean("1".equals(rb.getResult()), rb.getSubject()));
                    ((AnswerActivity)requireActivity()).openResultIfLast();
                }
            });
        }else if(view.getId() == R.id.imgOpenClose) {
            // Clicks before onPrepared are ignored, so start() and pause() never run on an
            // unprepared player from here.
            if (!prepared) {
                return;
            }
            // A selected icon means playing: an unselected icon starts playback and the loop, and
            // a selected one pauses playback and stops the loop.
            boolean isPlay = !binding.bottomBar.iconImage.isSelected();
            if(isPlay) {
                binding.bottomBar.iconImage.setSelected(true); // 播放->图标变成暂停
                mediaPlayer.start();
                // The first tick comes after 500 ms; the loop then runs until onCompletion, a
                // pause or onDestroy removes the messages.
                progressHandler.sendEmptyMessageDelayed(1, 500);
            } else {
                binding.bottomBar.iconImage.setSelected(false); // 暂停->图标变成播放
                mediaPlayer.pause();
                // Clearing pending ticks leaves the shown position where playback paused.
                progressHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Holds the fragment through a WeakReference, so pending messages do not keep it reachable.
     * Each message with what 1 reads the current position, shows it and queues the next tick 500
     * ms later.
     */
    public static final class ProgressHandler extends Handler {
        public final WeakReference<HearingSingleChoiceFrag> fragmentRef;
        public ProgressHandler(HearingSingleChoiceFrag frag) {
            fragmentRef = new WeakReference<>(frag);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int _curDuration = fragmentRef.get().mediaPlayer.getCurrentPosition();
                fragmentRef.get().showPlayProgress(_curDuration);
                sendEmptyMessageDelayed(1, 500);
            }
        }
    }

    private void showPlayProgress(int _curDuration) {
        // A position of 3250 ms gives the text "00:03.25", and 65000 ms gives "01:05.00".
        String _durationText = formatTime(_curDuration);
        binding.bottomBar.messageText.setText(_durationText);
    }

    /**
     * Splits milliseconds into minutes, seconds and hundredths, each padded to at least two
     * digits. For 125430 ms, minutes are 2, 5430 ms remain, and centis is 543, giving "02:05.43".
     * Minutes of 100 or more print with more digits.
     */
    private static String formatTime(int ms) {
        int centis = (ms % 60000) / 10;
        return String.format(Locale.US, "%02d:%02d.%02d", ms / 60000, centis / 100, centis % 100);
    }
}
