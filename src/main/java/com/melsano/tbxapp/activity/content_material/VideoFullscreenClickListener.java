/*
 * Handles the player's fullscreen button. It switches the status bar to light styling, then asks
 * the activity's OrientationUtils to toggle the screen orientation, so orientationUtils must
 * already be set.
 */
package com.melsano.tbxapp.activity.content_material;

import android.view.View;

public final class VideoFullscreenClickListener implements View.OnClickListener {
    public final VideoPlayerByVIdActivity activity;

    public VideoFullscreenClickListener(VideoPlayerByVIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = VideoPlayerByVIdActivity.defaultIndex;
        activity.setStatusBarLight();
        activity.orientationUtils.resolveByClick();
    }
}
