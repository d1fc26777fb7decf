// Stand-in for the SingSound speech-evaluation SDK (com.xs.impl) AudioErrorCallback: the
// microphone could not be used.
package com.xs.impl;

public interface AudioErrorCallback {

    void onAudioError(int errorCode);
}
