/*
 * Resets the fragment's shared media player when a source finishes, returning it to the idle state
 * so a new data source can be set; a null player is skipped.
 */
package com.melsano.tbxapp.fragment;

import android.media.MediaPlayer;

/**
 *  作用: 媒体源播放完成时调用的监听器
 *  约束：  给媒体播放器设置监听器
 */
public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MainShenHeFrag1 shenHeFrag;

    public AudioCompletionListener(MainShenHeFrag1 shenHeFrag) {
        this.shenHeFrag = shenHeFrag;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        MediaPlayer mediaPlayer = shenHeFrag.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }
}
