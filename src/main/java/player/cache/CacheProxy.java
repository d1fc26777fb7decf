package player.cache;

import android.content.Context;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Defines what a video cache offers a player. It links a player, URL, headers and file into
 * caching, and can pre-cache or clear one URL under a cache directory. It also reports readiness
 * and past caching, and frees its resources on release.
 */
public interface CacheProxy {

    /**
     * 设置缓存ready通知接口
     */
    void setCacheAvailableListener(CacheAvailableListener listener);

    /**
     * 是否有缓存过
     */
    boolean hadCached();

    /**
     * 处理播放器的缓存逻辑
     */
    void doCacheLogic(Context context, IMediaPlayer mediaPlayer, String url, Map<String, String> headers, File file);


    boolean cachePreview(Context context, File cacheDir, String videoUrl);

    /**
     * 释放
     */
    void release();

    public interface CacheAvailableListener {

    }

    void clearCache(Context context, File cacheDir, String url);
}
