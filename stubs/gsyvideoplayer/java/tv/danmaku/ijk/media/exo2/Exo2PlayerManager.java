// Stand-in for GSYVideoPlayer's exo2 player manager (io.github.carguo:gsyvideoplayer-exo2). The
// app only names the class to choose the core; the stand-in player plays with VideoView.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
