/*
 * Opens the video player for a tapped playback-record row: the item is looked up in the activity's
 * adapter by position, and its book and course ids are passed on.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.user_mine.bean.PlaybackRecordItemModel;

public final class PlaybackRecordItemClickListener implements AdapterView.OnItemClickListener {

    public final PlaybackRecordActivity activity;

    public PlaybackRecordItemClickListener(PlaybackRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlaybackRecordItemModel item = activity.adapter.getItem(position);
        // Starts from activity.currentActivity with the fixed source tag for course playback.
        VideoPlayerActivity.startFromCourse(activity.currentActivity, "come_from_course", item.getBook_id(), item.getCourse_id());
    }
}
