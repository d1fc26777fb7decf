/*
 * Starts playback on the study fragment's media player once the player reports that preparation is
 * finished.
 */
package com.melsano.tbxapp.fragment.home;

import android.media.MediaPlayer;

/**
 * 播放器准备回调监听
 */
public final class StudyPlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final StudyFrag3 frag;

    public StudyPlayerPreparedListener(StudyFrag3 frag) {
        this.frag = frag;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        frag.mediaPlayer.start();
    }
}
