/*
 * Handles the player's back button. It goes through the back-pressed dispatcher, so any registered
 * back callbacks run first, and the default back handling applies only when none of them takes the
 * press.
 */
package com.melsano.tbxapp.activity.content_material;

import android.view.View;

public final class VideoUrlBackClickListener implements View.OnClickListener {
    public final VideoPlayerByVUrlActivity activity;

    public VideoUrlBackClickListener(VideoPlayerByVUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = VideoPlayerByVUrlActivity.defaultIndex;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
