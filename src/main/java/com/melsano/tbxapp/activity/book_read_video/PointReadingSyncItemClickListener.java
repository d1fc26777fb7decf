/*
 * Opens VideoPlayerActivity for the synced video tapped in the grid. It takes the item from
 * pageGridAdapter at the tapped position and passes its book id and video id. It also passes the
 * "come_from_course" source tag, which VideoBookDetailsCallback checks when choosing which course
 * to select.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.activity.book_read_video.bean.ReadSyncVideoModel;

public final class PointReadingSyncItemClickListener implements AdapterView.OnItemClickListener {
    public final PointReadingActivity activity;

    public PointReadingSyncItemClickListener(PointReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        PointReadingActivity activity = this.activity;
        ReadSyncVideoModel videoModel = activity.pageGridAdapter.getItem(position);
        VideoPlayerActivity.startFromCourse(activity.currentActivity, "come_from_course", videoModel.getBook_id(), videoModel.getId());
    }
}
