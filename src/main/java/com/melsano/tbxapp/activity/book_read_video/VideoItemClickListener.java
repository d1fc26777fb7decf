/*
 * Forwards a list item click to VideoPlayerActivity.selectItem with the clicked position, ignoring
 * the clicked view and row id.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.view.View;
import android.widget.AdapterView;

/**
 * 类名：VideoItemClickListener
 * 类的功能说明：主视图点击监听
 */
public final class VideoItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * activity
     */
    public final VideoPlayerActivity activity;

    /**
     * 类名：VideoItemClickListener
     * 类的功能说明：主视图点击监听
     *
     * @param activity activity
     */
    public VideoItemClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // position is the adapter position, so selectItem receives an index into the list backing
        // that adapter.
        activity.selectItem(position);
    }
}
