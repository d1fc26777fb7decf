// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer) GSYVideoManager: stops and frees
// every player view that is alive.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class GSYVideoManager {

    private GSYVideoManager() {
    }

    public static void onPause() {
        StandardGSYVideoPlayer.pauseAll();
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer.releaseAll();
    }
}
