package video;

import app.callback.MediaPlayerListener;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Holds the list player that is playing now (its listener gets pause/resume from the page) and
 * releases every player when the page goes away or is hidden.
 */
public final class VideoPlayManager {

    private static VideoPlayManager instance;

    private MediaPlayerListener listener;

    public static synchronized VideoPlayManager getInstance() {
        if (instance == null) {
            instance = new VideoPlayManager();
        }
        return instance;
    }

    public MediaPlayerListener listener() {
        return listener;
    }

    public static void release() {
        if (instance != null) {
            instance.listener = null;
        }
        GSYVideoManager.releaseAllVideos();
    }
}
