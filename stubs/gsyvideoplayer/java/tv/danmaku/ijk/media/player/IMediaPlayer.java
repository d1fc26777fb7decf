// Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media.player), used by GSYVideoPlayer as
// the player type handed to cache managers. Only the type the app names.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    void start();

    void pause();

    void release();
}
