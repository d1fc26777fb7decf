/*
 * Wraps Android TextToSpeech for reading single sentences aloud. The engine starts asynchronously
 * with the SaasApp context, and TTSConfig values are applied only once onInit reports success; a
 * failed init is just logged. Each speak call stops the current utterance, picks Chinese or US
 * English for that sentence, and replaces anything queued. An utterance listener is registered
 * during setup, but its callbacks do nothing.
 */
package com.quanozo.saassdk;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;

import com.quanozo.saassdk.data.Sentence;
import com.quanozo.saassdk.tts.TTSConfig;

import java.util.Locale;

/**
 * 简单的TTS封装
 *
 */
class EllaTTs {
    private static final String TAG = "EllaTTs";

    private TextToSpeech tts;

    public EllaTTs(final TTSConfig config) {
        // The listener runs when the engine finishes binding, so config is applied after the
        // constructor returns.
        tts = new TextToSpeech(SaasApp.getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.ERROR) {
                    Log.e(TAG,"TTS init fail");
                } else {
                    applyConfig(config);
                }
            }
        });
    }

    /**
     * A null config still registers the progress listener. Voice is set before engine, and only
     * positive pitch and speech rate are applied, so 0 or a negative value keeps the engine
     * default.
     */
    private void applyConfig(TTSConfig config) {
        if(config != null){
            if(config.voice != null){
                int status = tts.setVoice(config.voice);
                ReaderUtils.logDebug(TAG,"setVoice status ="+status);
            }
            if(!TextUtils.isEmpty(config.enginePackageName)){
                int status = tts.setEngineByPackageName(config.enginePackageName);
                ReaderUtils.logDebug(TAG,"setEngineByPackageName status ="+status);
            }
            if(config.pitch > 0){
                int status = tts.setPitch(config.pitch);
                ReaderUtils.logDebug(TAG,"setPitch status ="+status);
            }
            if(config.speechRate > 0){
                int status = tts.setSpeechRate(config.speechRate);
                ReaderUtils.logDebug(TAG,"setSpeechRate status ="+status);
            }
        }

        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                //播放开始
            }

            @Override
            public void onDone(String utteranceId) {
                //播放完成
            }

            @Override
            public void onError(String utteranceId) {
                //播放failed
            }
        });
    }

    /**
     * stop runs before shutdown so the sentence being spoken ends before the engine is released.
     */
    public void shutdown(){
        if(tts != null){
            //停止正在播放的句子
            tts.stop();
            tts.shutdown();
        }
    }

    /**
     * The language is chosen per sentence: Sentence.isChinese true selects Locale.CHINA, otherwise
     * Locale.US. If that language lacks data or is unsupported, nothing is spoken and only an
     * error is logged.
     */
    public void speak(String sentence) {
        //停止正在播放的句子
        if(tts.isSpeaking()){
            tts.stop();
        }
        //根据句子的内容设置不同的语言
        int result = Sentence.isChinese(sentence) ? tts.setLanguage(Locale.CHINA) : tts.setLanguage(Locale.US);
        //检查是否支持这种语言
        if(result==TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
            Log.e(TAG,"language not supported or missing data");
        }else{
            //使用专门的ID，方便监听回调
            tts.speak(sentence, TextToSpeech.QUEUE_FLUSH, null,String.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * Null-safe, unlike speak, and leaves the engine usable for later sentences.
     */
    public void stopSpeaking(){
        if(tts!=null && tts.isSpeaking()){
            tts.stop();
        }
    }
}
