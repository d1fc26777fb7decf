// Stand-in for GSYVideoPlayer's exo2 cache manager (io.github.carguo:gsyvideoplayer-exo2). The
// app only names the class to choose the cache; the stand-in player streams without one.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
