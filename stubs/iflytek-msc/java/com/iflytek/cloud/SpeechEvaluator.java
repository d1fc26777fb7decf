// Stand-in for iFlytek MSC (com.iflytek.cloud) SpeechEvaluator: iFlytek's cloud speech
// evaluation is a service that is not rebuilt here. Like the SingSound stand-in (stubs/singsound),
// it records the learner with the microphone (its XSAudioRecorder), keeps the take as a WAV file at
// "ise_audio_path" and scores it from the audio signal itself (its SpeechSignalScorer), 0 to 100.
// The take ends as the service's voice detection ends it: "vad_eos" ms of silence after speech, or
// "vad_bos" ms without any (a silent take, scored 0). The answer is the "plain" result,
// <FinalResult> with ret and total_score. Callbacks come on the main thread. Only the members the
// app uses. Own code.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xs.SpeechSignalScorer;
import com.xs.record.XSAudioRecorder;

import org.json.JSONException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SpeechEvaluator {

    /** iFlytek's error code for a failed recording. */
    private static final int ERROR_AUDIO_RECORD = 20006;

    private final Map<String, String> parameters = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private SpeechEvaluator() {
    }

    public static SpeechEvaluator createEvaluator(Context context, InitListener listener) {
        SpeechEvaluator evaluator = new SpeechEvaluator();
        if (listener != null) {
            listener.onInit(0);
        }
        return evaluator;
    }

    public boolean setParameter(String key, String value) {
        if (key == null) {
            return false;
        }
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /** Starts recording one take of text; 0 when it started. */
    public int startEvaluating(final String text, String params, final EvaluatorListener listener) {
        final long bos = number("vad_bos", 5000);
        final long eos = number("vad_eos", 1800);
        long timeout = number("speech_timeout", -1);
        final String coreType = "zh_cn".equals(parameters.get("language")) ? "cn.sent.score" : "en.sent.score";
        String path = parameters.get("ise_audio_path");
        File take = path == null ? null : new File(path);
        XSAudioRecorder.getInstance().start(take, Math.max(0, timeout), new XSAudioRecorder.Sink() {
            private final SpeechSignalScorer.VoiceDetector voice = new SpeechSignalScorer.VoiceDetector();

            @Override
            public void onStart() {
                main.post(listener::onBeginOfSpeech);
            }

            @Override
            public void onBuffer(byte[] buffer, int length) {
                voice.hear(buffer, length);
                if (voice.ended(bos, eos)) {
                    XSAudioRecorder.getInstance().stop(false);
                }
            }

            @Override
            public void onStop(byte[] pcm, int error) {
                if (error != 0) {
                    main.post(() -> listener.onError(new SpeechError(ERROR_AUDIO_RECORD, "录音失败")));
                    return;
                }
                main.post(listener::onEndOfSpeech);
                int score;
                try {
                    score = new SpeechSignalScorer(pcm).result(coreType, text, 100).optInt("overall");
                } catch (JSONException e) {
                    score = 0;
                }
                String xml = "<?xml version=\"1.0\" ?><FinalResult><ret value=\"0\"/><total_score value=\""
                        + score + "\"/></FinalResult>";
                main.post(() -> listener.onResult(new EvaluatorResult(xml), true));
            }
        });
        return 0;
    }

    /** Drops the take being recorded; no result follows. */
    public void cancel() {
        XSAudioRecorder.getInstance().stop(true);
    }

    /** Ends the evaluator, dropping any take. */
    public boolean destroy() {
        cancel();
        return true;
    }

    private long number(String key, long otherwise) {
        try {
            return Long.parseLong(parameters.get(key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
