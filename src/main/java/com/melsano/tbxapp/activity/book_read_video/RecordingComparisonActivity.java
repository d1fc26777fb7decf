/*
 * Lets a learner practise a locally stored book one sentence at a time: hear the sentence's
 * recorded audio, record their own reading, get it scored by a speech evaluator and replay their
 * recording. onCreate binds the views. A background thread then flattens the book's data.json into
 * audioList, picks the starting sentence and posts message 1 to WeakUiHandler, which fills the
 * title and text on the main thread. onClick plays audio through one shared MediaPlayer and starts
 * recordings through the SpeechEvaluator, disabling the four controls while either is busy. The
 * player's completion listener or the evaluator callbacks enable them again. Final evaluator
 * results arrive in WeakEvaluatorListener, are parsed from XML and drawn as stars by showScore.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadAudiosModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadLocalModel;
import com.melsano.tbxapp.manager.FileUtils;

import ui.binding.ProfileInfoBinding;
import ui.binding.RecordingComparisonBinding;
import ise.FinalResult;
import ise.XmlResult;
import ise.XmlResultParser;
import app.util2.ToastUtil;
import androidx.viewbinding.ViewBindings;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Screen state lives in public fields that are shared by the click handler, the loader thread and
 * the two static callback classes, which reach the activity through weak references.
 */
public class RecordingComparisonActivity extends BActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate only after every required child view has been found; all click,
     * callback and score code reads views through it.
     */
    public RecordingComparisonBinding binding;

    /**
     * bookDirPath ends in a slash, so data.json and each sentence's audio file name can be
     * appended directly. recordingPath is where the evaluator saves the learner's audio and where
     * playback reads it. currentText is the sentence the screen should open on.
     */
    public String bookDirPath, bookDataPath, recordingPath, currentText;


    /**
     * languageType 1 shows English with a Chinese translation and 0 shows Chinese alone.
     * currentIndex points into audioList, and Next only advances it while it is below
     * audioList.size() - 1.
     */
    public int languageType, currentIndex;

    /**
     * Stands for the Chinese-only language type in the comparisons with languageType.
     */
    public static final int DEFAULT_VALUE = 0;

    public ReadLocalModel localModel = null;

    /**
     * Flat list of every sentence in book order. While it is empty the loader thread has not
     * filled it yet, and the click handlers treat that as still loading.
     */
    public ArrayList<ReadAudiosModel> audioList = null;

    public WeakUiHandler uiHandler;

    /**
     * One player serves both the original audio and the learner's recording; every play request
     * resets it before setting a new source.
     */
    public MediaPlayer mediaPlayer = null;
    public WeakEvaluatorListener evaluatorListener;
    public SpeechEvaluator evaluator;
    /**
     * Raw XML of the last final evaluator result; emptied at the start of each recording.
     */
    public String resultText = "";

    /**
     * Always opens the screen in English mode (languageType 1). bookFileName names the book's
     * directory under FileUtils.readDir. currentAudiosText selects the starting sentence when it
     * matches one, and the first sentence is used when it is empty.
     */
    public static void launch(Context context, String bookId, String bookFileName, String currentAudiosText) {
        Intent launcher = new Intent(context, RecordingComparisonActivity.class);
        launcher.putExtra("bookId", bookId);
        launcher.putExtra("bookFileName", bookFileName);
        launcher.putExtra("currentAudiosText", currentAudiosText);
        launcher.putExtra("languageType", 1);
        context.startActivity(launcher);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each child view is looked up in turn, and missingId is updated before every lookup. If a
        // lookup returns null, the nested ifs fall through to the exception at the end, which
        // names that view's resource.
        View rootView = getLayoutInflater().inflate(R.layout.activity_recording_comparison, null, false);
        int missingId = R.id.appBar;
        View titleView = ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (titleView != null) {
            ProfileInfoBinding titleBar = ProfileInfoBinding.bind(titleView);
            missingId = R.id.imgPlayOldAudio;
            ImageView playOriginal = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgPlayOldAudio);
            if (playOriginal != null) {
                missingId = R.id.imgPlayback;
                ImageView playRecording = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgPlayback);
                if (playRecording != null) {
                    missingId = R.id.imgSoundRecording;
                    ImageView record = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSoundRecording);
                    if (record != null) {
                        missingId = R.id.imgStar1;
                        ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStar1);
                        if (star1 != null) {
                            missingId = R.id.imgStar2;
                            ImageView star2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStar2);
                            if (star2 != null) {
                                missingId = R.id.imgStar3;
                                ImageView star3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStar3);
                                if (star3 != null) {
                                    missingId = R.id.imgStar4;
                                    ImageView star4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStar4);
                                    if (star4 != null) {
                                        missingId = R.id.imgStar5;
                                        ImageView star5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStar5);
                                        if (star5 != null) {
                                            missingId = R.id.linearLayout;
                                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout) != null) {
                                                missingId = R.id.tvContent;
                                                TextView sentenceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
                                                if (sentenceText != null) {
                                                    missingId = R.id.tvNext;
                                                    TextView nextText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNext);
                                                    if (nextText != null) {
                                                        missingId = R.id.tvScore;
                                                        TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvScore);
                                                        if (scoreText != null) {
                                                            missingId = R.id.tvState;
                                                            TextView recordHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvState);
                                                            if (recordHint != null) {
                                                                missingId = R.id.tvTranslate;
                                                                TextView translationText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTranslate);
                                                                if (translationText != null) {
                                                                    RelativeLayout root = (RelativeLayout) rootView;
                                                                    binding = new RecordingComparisonBinding(root, titleBar,
                                                                            playOriginal, playRecording, record, star1, star2,
                                                                            star3, star4, star5, sentenceText, nextText,
                                                                            scoreText, recordHint, translationText);
                                                                    // The listeners are attached only after
                                                                    // setContentView, once binding exists; all five
                                                                    // route to onClick below.
                                                                    setContentView(root);
                                                                    binding.titleBar.avatarImage.setOnClickListener(this);
                                                                    binding.playOriginal.setOnClickListener(this);
                                                                    binding.record.setOnClickListener(this);
                                                                    binding.playRecording.setOnClickListener(this);
                                                                    binding.nextText.setOnClickListener(this);
                                                                    binding.titleBar.subtitleText.setText("");
                                                                    Intent intent = getIntent();
                                                                    intent.getStringExtra("bookId");
                                                                    String localBookDirName = intent.getStringExtra("bookFileName");
                                                                    // Example: bookFileName "b1" gives bookDirPath
                                                                    // readDir + "b1/" and bookDataPath readDir +
                                                                    // "b1/data.json".
                                                                    bookDirPath = FileUtils.readDir.concat(localBookDirName).concat("/");
                                                                    bookDataPath = bookDirPath.concat("data.json");
                                                                    // This is -1 when the extra is absent, and then
                                                                    // neither the English nor the Chinese branch sets
                                                                    // the sentence text.
                                                                    languageType = intent.getIntExtra("languageType", -1);
                                                                    currentText = intent.getStringExtra("currentAudiosText");
                                                                    audioList = new ArrayList<>();
                                                                    // Created here on the main thread, so the handler
                                                                    // delivers the loader thread's message on the main
                                                                    // thread.
                                                                    uiHandler = new WeakUiHandler(this);
                                                                    mediaPlayer = new MediaPlayer();
                                                                    // The evaluator is told to save each recording to
                                                                    // this file through the ise_audio_path parameter,
                                                                    // and both Playback and Next check whether it
                                                                    // exists.
                                                                    recordingPath = getExternalFilesDir("msc").getAbsolutePath() + "/ise.wav";
                                                                    // The listener holds this activity only weakly; it
                                                                    // is created once and reused for every evaluation.
                                                                    evaluatorListener = new WeakEvaluatorListener(this);
                                                                    evaluator = SpeechEvaluator.createEvaluator(this, new EngineInitListener());
                                                                    // prepareAsync in onClick returns before the source
                                                                    // is ready, so playback begins here once preparation
                                                                    // finishes.
                                                                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                                                        @Override
                                                                        public void onPrepared(MediaPlayer mp) {
                                                                            mediaPlayer.start();
                                                                        }
                                                                    });
                                                                    // Marks the end of either clip: restores both play
                                                                    // buttons' background and icon and re-enables the
                                                                    // controls that onClick disabled.
                                                                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                        @Override
                                                                        public void onCompletion(MediaPlayer mp) {
                                                                            binding.playOriginal.setBackgroundResource(R.drawable.shape_oval_ff8d13);
                                                                            binding.playOriginal.setImageResource(R.mipmap.icon_yuan_yin_start_playing);

                                                                            binding.playRecording.setBackgroundResource(R.drawable.shape_oval_ff8d13);
                                                                            binding.playRecording.setImageResource(R.mipmap.icon_yuan_yin_start_playing);
                                                                            setButtonsEnabled(true);
                                                                        }
                                                                    });
                                                                    // The loading indicator stays visible until
                                                                    // WeakUiHandler handles message 1.
                                                                    showLoading();
                                                                    // Load the sentences of the local book and find the one to start with
                                                                    new Thread() {
                                                                        @Override
                                                                        public void run() {
                                                                            // Runs off the main thread. The JSON holds lists,
                                                                            // each list holds images and each image holds
                                                                            // audios, and the nested loops append every audio
                                                                            // entry in that order.
                                                                            localModel = App.instance.gson.fromJson(FileUtils.readFileText(bookDataPath),
                                                                                    ReadLocalModel.class);
                                                                            for (int i = 0; i < localModel.getLists().size(); i++) {
                                                                                for (int j = 0; j < localModel.getLists().get(i).getImages().size();
                                                                                     j++) {
                                                                                    audioList.addAll(localModel.getLists().get(i)
                                                                                            .getImages().get(j).getAudios());
                                                                                }
                                                                            }
                                                                            // The loop never breaks, so when several sentences
                                                                            // equal currentText the last one wins. With no
                                                                            // match, currentIndex keeps its prior value, which
                                                                            // is 0 on a fresh activity. Example: in English
                                                                            // mode, with currentText equal to the English of
                                                                            // sentences 3 and 7, currentIndex ends at 7.
                                                                            for (int i = 0; i < audioList.size(); i++) {
                                                                                if (TextUtils.isEmpty(currentText)) {
                                                                                    currentIndex = 0;
                                                                                } else {
                                                                                    if (languageType == 1) {
                                                                                        if (currentText.equals(audioList.get(i).getEnglish())) {
                                                                                            currentIndex = i;
                                                                                        }
                                                                                    }
                                                                                    if (languageType == DEFAULT_VALUE) {
                                                                                        if (currentText.equals(audioList.get(i).getChinese())) {
                                                                                            currentIndex = i;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Hands the result over to the main thread, where
                                                                            // the views may be touched.
                                                                            uiHandler.sendEmptyMessage(1);
                                                                        }
                                                                    }.start();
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
            }
        }
        // Reached only when one of the view lookups above returned null.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onClick(@NonNull View v) {
        // Each button checks its precondition before it touches the player or the evaluator: data
        // loaded, a recording present, or network available.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvNext:
                // The score text is cleared on every Next press, even when the list is still
                // loading or already at the last sentence.
                binding.scoreText.setText("");
                if (audioList.size() == 0) {
                    ToastUtil.show("数据加载中..");
                    return;
                }
                // At the last sentence Next stops here, so the index never passes the end of
                // audioList.
                if (currentIndex >= audioList.size() - 1) {
                    return;
                }
                // Example: index 4 of 10 sentences becomes 5, and the title then shows 6/10.
                currentIndex += 1;
                if (languageType == 1) {
                    binding.sentenceText.setText(audioList.get(currentIndex).getEnglish());
                    binding.translationText.setText(audioList.get(currentIndex).getChinese());
                } else if (languageType == 0) {
                    binding.sentenceText.setText(audioList.get(currentIndex).getChinese());
                    binding.translationText.setText("");
                }
                binding.titleBar.titleText.setText(String.valueOf(currentIndex + 1).concat("/")
                        .concat(String.valueOf(audioList.size())));
                // Deleting the previous sentence's recording makes Playback refuse until the new
                // sentence has been recorded.
                if (FileUtils.fileExists(recordingPath)) {
                    FileUtils.deleteRecursively(new File(recordingPath));
                }
                // A score of "0" blanks the score text and resets all five stars.
                showScore("0");
                break;
            case R.id.imgPlayOldAudio:
                if (audioList.size() == 0) {
                    ToastUtil.show("数据加载中..");
                    return;
                }
                // Audio file names in data.json are relative to the book directory.
                String originalAudio = bookDirPath +
                        audioList.get(currentIndex).getAudio();
                try {
                    // reset returns the shared player to its idle state, so a new source can be
                    // set even while another clip is playing.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(originalAudio);
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                binding.playOriginal.setBackgroundResource(R.drawable.shape_oval_ff8d13);
                binding.playOriginal.setImageResource(R.mipmap.icon_yuan_yin_start_playing);
                // The controls stay off until the completion listener enables them again.
                setButtonsEnabled(false);
                break;
            case R.id.imgPlayback:
                // Playback needs the file left by a finished evaluation, and Next deletes that
                // file.
                if (!FileUtils.fileExists(recordingPath)) {
                    ToastUtil.show("请先录音比对后再回放");
                    return;
                }
                if (!FileUtils.fileExists(recordingPath)) {
                    ToastUtil.show("请先录音比对后再回放");
                    return;
                }
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(recordingPath);
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    e.getMessage();
                }
                binding.playRecording.setBackgroundResource(R.drawable.shape_oval_ff8d13);
                binding.playRecording.setImageResource(R.mipmap.icon_yuan_yin_start_playing);
                setButtonsEnabled(false);
                try {
                    mediaPlayer.setDataSource(recordingPath);
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case R.id.imgSoundRecording:
                // Evaluation needs the network, so the request is refused while offline, before
                // any state changes.
                if (!isNetworkAvailable(RecordingComparisonActivity.this)) {
                    ToastUtil.show("网络异常");
                    return;
                }
                // All controls stay disabled until onEndOfSpeech, onError or a failed start
                // enables them again.
                setButtonsEnabled(false);
                // Emptied so resultText does not hold the previous sentence's XML while this
                // evaluation runs.
                resultText = "";
                // The evaluator scores against the sentence currently on screen, which
                // WeakUiHandler or Next put there.
                String speechText = binding.sentenceText.getText().toString();
                // language is a final field set to en_us, so as written only the en_vip branch
                // below applies.
                String language = this.language;
                if ("zh_cn".equals(language)) {
                    evaluator.setParameter("ent", "cn_vip");
                }
                if ("en_us".equals(language)) {
                    evaluator.setParameter("ent", "en_vip");
                }
                evaluator.setParameter("subject", "ise");
                evaluator.setParameter("plev", "0");
                evaluator.setParameter("ise_unite", "1");
                evaluator.setParameter("rst", "entirety");
                evaluator.setParameter("extra_ability",
                        "syll_phone_err_msg;pitch;multi_dimension");
                // The same language value chooses the engine above and is passed here, so both
                // settings always agree.
                evaluator.setParameter("language", language);
                evaluator.setParameter("category",
                        this.category);
                evaluator.setParameter("text_encoding", "utf-8");
                evaluator.setParameter("vad_bos", this.vadBos);
                evaluator.setParameter("vad_eos", this.vadEos);
                evaluator.setParameter("speech_timeout",
                        this.speechTimeout);
                evaluator.setParameter("result_level",
                        this.resultLevel);
                evaluator.setParameter("aue", "opus");
                evaluator.setParameter("audio_format", "wav");
                // Makes the evaluator save the learner's audio to recordingPath, which Playback
                // and Next rely on.
                evaluator.setParameter("ise_audio_path", this.recordingPath);
                // Progress and results arrive through evaluatorListener. A non-zero return means
                // the session did not start, so the code is shown and the controls come back at
                // once.
                int ret = evaluator.startEvaluating(speechText, null, evaluatorListener);
                if (ret != 0) {
                    ToastUtil.show("评测失败：" + ret);
                    setButtonsEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the four controls together: original audio, record, playback and Next. The title
     * bar's back image is left untouched, so leaving the screen stays possible while audio or
     * evaluation is busy.
     */
    public final void setButtonsEnabled(boolean buttonsEnabled) {
        binding.playOriginal.setEnabled(buttonsEnabled);
        binding.record.setEnabled(buttonsEnabled);
        binding.playRecording.setEnabled(buttonsEnabled);
        binding.nextText.setEnabled(buttonsEnabled);
    }

    /**
     * Receives the evaluator callbacks. Holding the activity only weakly keeps a pending session
     * from preventing a finished activity from being collected.
     */
    public static final class WeakEvaluatorListener implements EvaluatorListener {

        /**
         * Each callback reads the activity through this reference for every view it updates.
         */
        public final WeakReference<RecordingComparisonActivity> activityRef;

        public WeakEvaluatorListener(RecordingComparisonActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onBeginOfSpeech() {
            // While the learner speaks, the record button's background is cleared and the
            // recording image is loaded into it through Glide.
            activityRef.get().binding.recordHint.setText("录音开始...");
            activityRef.get().binding.record.setBackgroundResource(R.drawable.shape_0_0000);
            activityRef.get().binding.record.setScaleType(ImageView.ScaleType.FIT_CENTER);
            com.bumptech.glide.Glide.with(activityRef.get()).load(R.mipmap.icon_luyin).into(activityRef.get().binding.record);
        }

        @Override
        public void onEndOfSpeech() {
            // Speech capture has ended but scoring is still running. The static record icon
            // returns, and the controls are enabled while the result is pending.
            activityRef.get().binding.recordHint.setText("评测进行中...");
            activityRef.get().binding.record.setScaleType(ImageView.ScaleType.CENTER);
            activityRef.get().binding.record.setBackgroundResource(R.drawable.pressed_shape_11d21f_18d79f);
            activityRef.get().binding.record.setImageResource(R.mipmap.icon_lu_yin);
            activityRef.get().setButtonsEnabled(true);
        }

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            // Every result chunk resets the hint to its idle text; only the final chunk is parsed.
            activityRef.get().binding.recordHint.setText("点击录音");
            if (isLast) {
                StringBuilder resultBuilder = new StringBuilder();
                resultBuilder.append(result.getResultString());
                // The record button is enabled explicitly here, independent of the state left by
                // onEndOfSpeech.
                activityRef.get().binding.record.setEnabled(true);
                activityRef.get().resultText = resultBuilder.toString();
                new XmlResultParser();
                String resultXml = activityRef.get().resultText;
                XmlResult xmlResult = null;
                // Read the evaluation result from the returned XML
                if (!TextUtils.isEmpty(resultXml)) {
                    // The pull parser walks the events and stops at whichever comes first. The end
                    // tag of FinalResult yields the FinalResult built from its ret and total_score
                    // children. A start tag named xml_result hands the parser to
                    // XmlResultParser.readResult instead.
                    XmlPullParser parser = Xml.newPullParser();
                    try {
                        parser.setInput(new ByteArrayInputStream(resultXml.getBytes()), "utf-8");
                        int eventType = parser.getEventType();
                        FinalResult finalResult = null;
                        for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                            if (eventType != XmlPullParser.START_TAG) {
                                if (eventType == XmlPullParser.END_TAG && "FinalResult".equals(parser.getName())) {
                                    xmlResult = finalResult;
                                    break;
                                }
                            } else if ("FinalResult".equals(parser.getName())) {
                                // A FinalResult is created only at its own start tag, so ret and
                                // total_score are read only after this line has run.
                                finalResult = new FinalResult();
                            } else if ("ret".equals(parser.getName())) {
                                finalResult.ret = XmlResultParser.readInt(parser, "value");
                            } else if ("total_score".equals(parser.getName())) {
                                String attributeValue = parser.getAttributeValue(null, "value");
                                // A missing value attribute counts as a total score of 0.
                                finalResult.totalScore = attributeValue == null ? 0.0F : Float.parseFloat(attributeValue);
                            } else if ("xml_result".equals(parser.getName())) {
                                xmlResult = XmlResultParser.readResult(parser);
                                break;
                            }
                        }
                    } catch (XmlPullParserException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (xmlResult != null) {
                    String scoreText = xmlResult.toString();
                    String score;
                    // The score is everything after the 3-character marker in the result's string
                    // form. Example: if the text after the marker is 85.3, score becomes "85.3"
                    // and showScore displays 85.
                    int n = scoreText.indexOf("总分：");
                    score = scoreText.substring(n + 3);
                    activityRef.get().showScore(score);
                } else {
                    ToastUtil.show("解析结果为空");
                }
            }
        }

        @Override
        public void onError(SpeechError error) {
            // Re-enables the controls whether or not an error object is supplied; the toast shows
            // only the numeric error code.
            activityRef.get().setButtonsEnabled(true);
            if (error != null) {
                ToastUtil.show(String.valueOf(error.getErrorCode()));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    }

    /**
     * Fixed evaluator settings that onClick copies into setParameter when a recording starts.
     */
    public final String language = "en_us";

    public final String category = "read_sentence";

    public final String vadBos = "5000";

    public final String vadEos = "1000";

    public final String speechTimeout = "-1";

    public final String resultLevel = "plain";

    // Every 20 points fill one star; a score inside a range shows a half star
    public final void showScore(String score) {
        // All stars are reset first, so a lower score never keeps stars lit from an earlier,
        // higher one.
        binding.star1.setImageResource(R.mipmap.icon_pingu);
        binding.star2.setImageResource(R.mipmap.icon_pingu);
        binding.star3.setImageResource(R.mipmap.icon_pingu);
        binding.star4.setImageResource(R.mipmap.icon_pingu);
        binding.star5.setImageResource(R.mipmap.icon_pingu);
        // The cast truncates: 19.9 becomes 19 and lights only half of the first star.
        int scoreValue = (int) Double.parseDouble(score);
        // Zero means no score: the text is blank and the stars stay empty. A negative value still
        // shows its text, but no star branch below matches it.
        if (scoreValue == 0) {
            binding.scoreText.setText("");
            return;
        }
        String scoreText = String.valueOf(scoreValue) +
                "分";
        binding.scoreText.setText(scoreText);
        // The ranges do not overlap, so each score above 0 hits exactly one branch. Example: 45
        // lights two full stars and half of the third.
        if (scoreValue > 0 && scoreValue < 20) {
            binding.star1.setImageResource(R.mipmap.icon_pingu_highlight_half);
        }
        if (scoreValue == 20) {
            binding.star1.setImageResource(R.mipmap.icon_pingu_highlight);
        }
        if (scoreValue > 20 && scoreValue < 40) {
            binding.star1.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star2.setImageResource(R.mipmap.icon_pingu_highlight_half);
        }
        if (scoreValue == 40) {
            binding.star1.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star2.setImageResource(R.mipmap.icon_pingu_highlight);
        }
        if (scoreValue > 40 && scoreValue < 60) {
            binding.star1.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star2.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star3.setImageResource(R.mipmap.icon_pingu_highlight_half);
        }
        if (scoreValue == 60) {
            binding.star1.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star2.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star3.setImageResource(R.mipmap.icon_pingu_highlight);
        }
        if (scoreValue > 60 && scoreValue < 80) {
            binding.star1.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star2.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star3.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star4.setImageResource(R.mipmap.icon_pingu_highlight_half);
        }
        if (scoreValue == 80) {
            binding.star1.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star2.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star3.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star4.setImageResource(R.mipmap.icon_pingu_highlight);
        }
        // The fifth star turns full from 95 rather than 100, so scores from 81 to 94 give four and
        // a half stars.
        if (scoreValue > 80 && scoreValue < 95) {
            binding.star1.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star2.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star3.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star4.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star5.setImageResource(R.mipmap.icon_pingu_highlight_half);
        }
        if (scoreValue >= 95) {
            binding.star1.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star2.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star3.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star4.setImageResource(R.mipmap.icon_pingu_highlight);
            binding.star5.setImageResource(R.mipmap.icon_pingu_highlight);
        }
    }

    /**
     * Applies the loader thread's result on the main thread. The weak reference lets a finished
     * activity be collected even while a message is queued, and a cleared reference drops the
     * message.
     */
    public static final class WeakUiHandler extends Handler {
        public final WeakReference<RecordingComparisonActivity> activityRef;

        public WeakUiHandler(final RecordingComparisonActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() == null) {
                return;
            }
            switch (msg.what) {
                // Message 1 means audioList and currentIndex are ready. Example: currentIndex 2
                // with 10 sentences gives the title 3/10.
                case 1:
                    activityRef.get().dismissLoading();
                    int index = activityRef.get().currentIndex;
                    String start = String.valueOf(activityRef.get().currentIndex + 1);
                    String end = String.valueOf(activityRef.get().audioList.size());
                    activityRef.get().binding.titleBar.titleText.setText(start + "/" + end);
                    // English mode shows the English sentence with its Chinese translation;
                    // Chinese mode shows the Chinese sentence and blanks the translation.
                    if (activityRef.get().languageType == 1) {
                        activityRef.get().binding.sentenceText.setText(activityRef.get().audioList.get(activityRef.get().currentIndex).getEnglish());
                        activityRef.get().binding.translationText.setText(activityRef.get().audioList.get(activityRef.get().currentIndex).getChinese());
                    } else if (activityRef.get().languageType == 0) {
                        activityRef.get().binding.sentenceText.setText(activityRef.get().audioList.get(activityRef.get().currentIndex).getChinese());
                        activityRef.get().binding.translationText.setText("");
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Cancels any running evaluation before the evaluator is destroyed.
        if (evaluator != null) {
            evaluator.cancel();
            evaluator.destroy();
        }
        if (mediaPlayer != null) {
            // stop can throw IllegalStateException in some player states; catching it lets release
            // still run.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            // Nulled so the null check above cannot release the same player twice.
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void finish() {
        // Drops any queued loader message so the handler does not update the screen once the
        // activity is finishing.
        uiHandler.removeCallbacksAndMessages(null);
        super.finish();
    }
}
