// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer) OrientationUtils: switches the
// screen between portrait and landscape for the player's full-screen button. getScreenType()
// gives the requested orientation (ActivityInfo.SCREEN_ORIENTATION_*: 0 = landscape, 1 = portrait).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private Activity activity;
    private StandardGSYVideoPlayer player;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private boolean rotateWithSystem = true;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        this.rotateWithSystem = rotateWithSystem;
    }

    public boolean isRotateWithSystem() {
        return rotateWithSystem;
    }

    public int getScreenType() {
        return screenType;
    }

    /** Full-screen button: portrait goes landscape, landscape goes back to portrait. */
    public void resolveByClick() {
        if (activity == null) {
            return;
        }
        if (screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            screenType = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        activity.setRequestedOrientation(screenType);
        if (player != null) {
            player.setFullscreenShown(screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void releaseListener() {
        activity = null;
        player = null;
    }
}
