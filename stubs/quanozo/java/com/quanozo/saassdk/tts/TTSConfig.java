// Stand-in for the Ella reader SDK (com.quanozo.saassdk.tts) TTSConfig: text-to-speech settings
// (unset values keep the engine's defaults).
package com.quanozo.saassdk.tts;

import android.speech.tts.Voice;

public class TTSConfig {

    public Voice voice;
    public String enginePackageName;
    public float pitch;
    public float speechRate;
}
