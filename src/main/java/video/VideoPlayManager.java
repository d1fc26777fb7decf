package video;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Holds the list player that is playing now (the page pauses and resumes it through
 * listener()) and releases every player when the page goes away or is hidden.
 */
public final class VideoPlayManager {

    private static VideoPlayManager instance;

    private StandardGSYVideoPlayer listener;

    public static synchronized VideoPlayManager getInstance() {
        if (instance == null) {
            instance = new VideoPlayManager();
        }
        return instance;
    }

    public StandardGSYVideoPlayer listener() {
        return listener;
    }

    /** Called by a list player when it starts playing. */
    public void setListener(StandardGSYVideoPlayer listener) {
        this.listener = listener;
    }

    public static void release() {
        if (instance != null) {
            instance.listener = null;
        }
        GSYVideoManager.releaseAllVideos();
    }
}
