/*
 * Turns a tap on a list row into playback of that row on the given AudioPlayActivity: it stops the
 * current player, stores the tapped position as currentIndex, then plays that position.
 */
package com.melsano.tbxapp.activity.book_audio;

import android.view.View;
import android.widget.AdapterView;

/**
 * 用途：列表项点击监听器
 */
public final class AudioItemClickListener implements AdapterView.OnItemClickListener {

    public final AudioPlayActivity activity;

    public AudioItemClickListener(AudioPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AudioPlayActivity ctx = activity;
        ctx.stopPlayer();
        ctx.currentIndex = position;
        ctx.playItem(position);
    }

}
