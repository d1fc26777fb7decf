/*
 * Receives playback events from a media player: pause, resume, manual and automatic completion,
 * error and info codes, size changes, buffering percent, leaving fullscreen, preparation and seek
 * completion.
 */
package app.callback;

public interface MediaPlayerListener {
    void onVideoPause();

    void onVideoResume();

    void onCompletion();

    void onAutoCompletion();//自动播放结束

    void onError(int what,int extra);

    void onInfo(int what,int extra);

    void onVideoSizeChanged();

    void onBufferingUpdate(int percent);

    void onBackFullscreen();//退出全屏

    void onPrepared();

    void onSeekComplete();
}
