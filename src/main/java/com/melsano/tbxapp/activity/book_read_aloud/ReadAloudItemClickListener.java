/*
 * Handles taps on ReadAloudPlayActivity's sentence list and ignores them until the audio is
 * prepared. In mode 1 it plays only the tapped sentence. In mode 3 it plays from that sentence and
 * queues message 3 after the sentence's length, so the handler moves on sentence by sentence. Taps
 * in any other mode do nothing.
 */
package com.melsano.tbxapp.activity.book_read_aloud;

import android.view.View;
import android.widget.AdapterView;

public final class ReadAloudItemClickListener implements AdapterView.OnItemClickListener {
    public final ReadAloudPlayActivity activity;

    public ReadAloudItemClickListener(ReadAloudPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 列表项目点击播放方法 --- 句子播放、全章播放   才产生事件
        if (!activity.audioPrepared) return;
        if (activity.playMode == 1) {
            activity.playAt(position);
        } else if (activity.playMode == 3) {
            activity.playSentence(position);
            activity.binding.listView.smoothScrollToPosition(activity.currentPosition);
            activity.handler.sendEmptyMessageDelayed(3, activity.getSentenceDuration(position));
        }
    }
}
