// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer) PlayerFactory: records which
// player core the app chose. The stand-in player always plays through android.widget.VideoView.
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {

    private static Class<?> playManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }

    public static Class<?> getPlayManager() {
        return playManager;
    }
}
