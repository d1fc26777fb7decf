/*
 * Starts the fragment's media player once asynchronous preparation ends, reading the player from
 * the fragment rather than the callback argument, so that field must be set before preparing.
 */
package com.melsano.tbxapp.fragment;

import android.media.MediaPlayer;

/**
 *  作用：  媒体源加载完成时调用的监听器
 *  约束：  给媒体播放器设置监听器
 */
public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MainShenHeFrag1 shenHeFrag;

    public AudioPreparedListener(MainShenHeFrag1 shenHeFrag) {
        this.shenHeFrag = shenHeFrag;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // 在媒体源加载完成时开始播放
        shenHeFrag.mediaPlayer.start();
    }
}
