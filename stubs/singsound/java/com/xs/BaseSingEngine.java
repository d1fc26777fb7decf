// Stand-in for the SingSound speech-evaluation SDK (com.xs.BaseSingEngine, the base of the app's
// com.xs.SingEngine). Records the learner with the microphone (XSAudioRecorder), keeps the take as
// a WAV file for playback, and scores it from the audio signal itself (SpeechSignalScorer): the
// result goes through the subclass's ssoundCallBack like a server answer would. The engine needs
// a warrant id (setAuthInfo) that has not expired; without one a session ends with an error.
// Only the members the app and SingEngine use. Own code.
package com.xs;

import android.content.Context;
import android.media.MediaPlayer;

import com.constraint.AudioTypeEnum;
import com.constraint.CoreProvideTypeEnum;
import com.constraint.ResultBody;
import com.xs.impl.AudioErrorCallback;
import com.xs.impl.OnRealTimeResultListener;
import com.xs.impl.WarrantIdNeedUpdateCallback;
import com.xs.record.XSAudioRecorder;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public abstract class BaseSingEngine {

    /** Error ids reported in an "errId" answer. */
    public static final int ERR_NO_WARRANT = 60001;
    public static final int ERR_WARRANT_EXPIRED = 60002;
    public static final int ERR_ENGINE_NOT_CREATED = 60003;
    public static final int ERR_NO_REQUEST = 60004;
    public static final int ERR_AUDIO = 60010;

    protected final Context mContext;
    /** The server type's value ("cloud" / "native") results are tagged with. */
    protected String mResultTag;
    /** Non-zero while an engine exists. */
    protected long mEngineState;
    /** True while a take is being recorded and may be stopped by an event. */
    protected volatile boolean mIsRecordStop;

    private OnRealTimeResultListener listener;
    private AudioErrorCallback audioErrorCallback;
    private WarrantIdNeedUpdateCallback warrantCallback;
    private AudioTypeEnum audioType = AudioTypeEnum.WAV;
    private boolean volumeEnabled = true;
    private boolean vadEnabled;
    private long serverTimeout;
    private long logLevel;
    private JSONObject initCfg;
    private JSONObject startCfg;
    private String warrantId;
    private long expireAt;
    private String wssUrl;
    private File lastTake;
    private MediaPlayer player;
    private String eventId;

    protected BaseSingEngine(Context context) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Answer of the engine for one event (JSON text). */
    public abstract void ssoundCallBack(String eventId, String info);

    public void setListener(OnRealTimeResultListener listener) {
        this.listener = listener;
    }

    public void setAudioErrorCallback(AudioErrorCallback callback) {
        this.audioErrorCallback = callback;
    }

    public void setWarrantIdNeedUpdateCallback(WarrantIdNeedUpdateCallback callback) {
        this.warrantCallback = callback;
    }

    public void setServerType(CoreProvideTypeEnum type) {
        this.mResultTag = type == null ? null : type.getValue();
    }

    public void setAudioType(AudioTypeEnum type) {
        if (type != null) {
            this.audioType = type;
        }
    }

    public void setLogLevel(long level) {
        this.logLevel = level;
    }

    public void disableVolume() {
        this.volumeEnabled = false;
    }

    /** With vad on, a take ends by itself after silence. */
    public void setOpenVad(boolean open, String resourcePath) {
        this.vadEnabled = open;
    }

    public void setServerTimeout(long timeout) {
        this.serverTimeout = timeout;
    }

    public JSONObject buildInitJson(String appKey, String secretKey) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("appKey", appKey);
        json.put("secretKey", secretKey);
        json.put("logLevel", logLevel);
        return json;
    }

    public void setNewCfg(JSONObject cfg) {
        this.initCfg = cfg;
    }

    public void createEngine() {
        if (initCfg == null) {
            throw new IllegalStateException("setNewCfg must be called before createEngine");
        }
        mEngineState = System.identityHashCode(this) | 1L;
    }

    /** expireAt: the warrant's end, in seconds or milliseconds since the epoch. */
    public void setAuthInfo(String warrantId, long expireAt) {
        this.warrantId = warrantId;
        this.expireAt = expireAt;
        if (isWarrantExpired() && warrantCallback != null) {
            warrantCallback.onWarrantIdNeedUpdate();
        }
    }

    public JSONObject buildStartJson(String userId, JSONObject request) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject app = new JSONObject();
        app.put("userId", userId);
        json.put("app", app);
        JSONObject audio = new JSONObject();
        audio.put("audioType", audioType.getValue());
        audio.put("sampleRate", XSAudioRecorder.SAMPLE_RATE);
        audio.put("channel", 1);
        audio.put("sampleBytes", 2);
        json.put("audio", audio);
        json.put("request", request);
        return json;
    }

    public void setStartCfg(JSONObject cfg) {
        this.startCfg = cfg;
    }

    /** Starts recording one take; stop() ends it and scores it. */
    public void start() {
        eventId = UUID.randomUUID().toString().replace("-", "");
        final String currentEvent = eventId;
        if (mEngineState == 0) {
            ssoundCallBack(currentEvent, errorJson(ERR_ENGINE_NOT_CREATED, "engine not created"));
            return;
        }
        if (warrantId == null || warrantId.isEmpty()) {
            ssoundCallBack(currentEvent, errorJson(ERR_NO_WARRANT, "warrant id is empty"));
            return;
        }
        if (isWarrantExpired()) {
            if (warrantCallback != null) {
                warrantCallback.onWarrantIdNeedUpdate();
            }
            ssoundCallBack(currentEvent, errorJson(ERR_WARRANT_EXPIRED, "warrant id expired"));
            return;
        }
        final JSONObject request = startCfg == null ? null : startCfg.optJSONObject("request");
        if (request == null) {
            ssoundCallBack(currentEvent, errorJson(ERR_NO_REQUEST, "start config has no request"));
            return;
        }
        stopPlayBack();
        final String refText = request.optString("refText", "");
        final String coreType = request.optString("coreType", "");
        final int rank = request.optInt("rank", 100);
        boolean chinese = coreType.startsWith("cn.");
        int units = Math.max(1, SpeechSignalScorer.units(refText, chinese).size());
        long maxMillis = Math.min(60000L, units * (chinese ? 900L : 1200L) + 5000L);
        File dir = new File(mContext.getCacheDir(), "singsound");
        final File take = new File(dir, currentEvent + "." + audioType.getValue());
        mIsRecordStop = true;
        if (listener != null) {
            listener.onReady();
        }
        XSAudioRecorder.getInstance().start(take, maxMillis, new XSAudioRecorder.Sink() {
            private final SpeechSignalScorer.VoiceDetector voice = new SpeechSignalScorer.VoiceDetector();
            private boolean vadReported;

            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onBegin();
                }
            }

            @Override
            public void onBuffer(byte[] buffer, int length) {
                if (listener != null) {
                    listener.onRecordingBuffer(buffer, length);
                }
                int volume = voice.hear(buffer, length);
                if (volumeEnabled) {
                    notifyUpdateVolume(volume);
                }
                if (vadEnabled && !vadReported) {
                    if (voice.ended(5000, 1500)) {
                        vadReported = true;
                        ssoundCallBack(currentEvent, "{\"vad_status\":" + (voice.heardVoice() ? 2 : 3)
                                + ",\"sound_intensity\":" + volume + "}");
                    }
                }
            }

            @Override
            public void onStop(byte[] pcm, int error) {
                boolean stillRecording = mIsRecordStop;
                mIsRecordStop = false;
                if (listener != null) {
                    if (stillRecording) {
                        listener.onRecordLengthOut();
                    }
                    listener.onRecordStop();
                }
                if (error != 0) {
                    if (audioErrorCallback != null) {
                        audioErrorCallback.onAudioError(error);
                    }
                    ssoundCallBack(currentEvent, errorJson(ERR_AUDIO + error, "audio error " + error));
                    return;
                }
                lastTake = take;
                try {
                    JSONObject answer = new JSONObject();
                    answer.put("refText", refText);
                    answer.put("audioUrl", take.getAbsolutePath());
                    answer.put("eof", 1);
                    answer.put("result", new SpeechSignalScorer(pcm).result(coreType, refText, rank));
                    ssoundCallBack(currentEvent, answer.toString());
                } catch (JSONException e) {
                    ssoundCallBack(currentEvent, errorJson(ERR_AUDIO, "result error"));
                }
            }
        });
    }

    /** Ends the take being recorded; its score follows. */
    public void stop() {
        if (mIsRecordStop) {
            mIsRecordStop = false;
            XSAudioRecorder recorder = XSAudioRecorder.getInstance();
            new Thread(() -> recorder.stop(false), "SingEngine-stop").start();
        }
    }

    /** Drops the take being recorded without scoring it. */
    public void cancel() {
        mIsRecordStop = false;
        XSAudioRecorder.getInstance().stop(true);
    }

    /** Plays the last take back. */
    public void playback() {
        stopPlayBack();
        File take = lastTake;
        if (take == null || !take.exists()) {
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(take.getAbsolutePath());
            mp.setOnCompletionListener(done -> {
                stopPlayBack();
                if (listener != null) {
                    listener.onPlayCompeleted();
                }
            });
            mp.prepare();
            mp.start();
            player = mp;
        } catch (IOException | RuntimeException e) {
            mp.release();
        }
    }

    public void stopPlayBack() {
        MediaPlayer mp = player;
        player = null;
        if (mp != null) {
            try {
                mp.stop();
            } catch (IllegalStateException ignored) {
                // not playing
            }
            mp.release();
        }
    }

    /** Frees the engine: the take in progress is dropped and playback stops. */
    public void delete() {
        cancel();
        stopPlayBack();
        mEngineState = 0;
    }

    /** As delete(), but never throws. */
    public void deleteSafe() {
        try {
            delete();
        } catch (RuntimeException ignored) {
            // already freed
        }
    }

    protected void updateWssUrl(String info) {
        try {
            String url = new JSONObject(info).optString("wssUrl", null);
            if (url != null) {
                wssUrl = url;
            }
        } catch (JSONException ignored) {
            // keep the old address
        }
    }

    protected void notifyUpdateVolume(int volume) {
        if (listener != null) {
            listener.onUpdateVolume(volume);
        }
    }

    protected void notifyBackVadTimeOut() {
        if (listener != null) {
            listener.onBackVadTimeOut();
        }
    }

    protected void notifyFrontVadTimeOut() {
        if (listener != null) {
            listener.onFrontVadTimeOut();
        }
    }

    protected void notifyResult(JSONObject result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }

    protected void notifyRealTimeEval(JSONObject result) {
        if (listener != null) {
            listener.onRealTimeEval(result);
        }
    }

    /** Ends the session with the error carried in info ({"errId":..., "error":...}). */
    protected void buildEndResult(String eventId, String info) {
        int code = ERR_AUDIO;
        String message = info;
        try {
            JSONObject json = new JSONObject(info);
            code = json.optInt("errId", code);
            message = json.optString("error", info);
        } catch (JSONException ignored) {
            // raw text as message
        }
        buildEndResult(code, message, eventId);
    }

    protected void buildEndResult(int code, String message) {
        buildEndResult(code, message, eventId);
    }

    protected void buildEndResult(int code, String message, String eventId) {
        if (listener != null) {
            listener.onEnd(new ResultBody(code, message, eventId));
        }
    }

    private boolean isWarrantExpired() {
        if (expireAt <= 0) {
            return false;
        }
        long end = expireAt < 100000000000L ? expireAt * 1000L : expireAt;
        return System.currentTimeMillis() >= end;
    }

    private static String errorJson(int id, String message) {
        try {
            JSONObject json = new JSONObject();
            json.put("errId", id);
            json.put("error", message);
            return json.toString();
        } catch (JSONException e) {
            return "{\"errId\":" + id + "}";
        }
    }
}
