// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer) CacheFactory: records which
// cache manager the app chose; the stand-in player streams without a cache.
package com.shuyu.gsyvideoplayer.cache;

public final class CacheFactory {

    private static Class<?> cacheManager;

    private CacheFactory() {
    }

    public static void setCacheManager(Class<?> manager) {
        cacheManager = manager;
    }

    public static Class<?> getCacheManager() {
        return cacheManager;
    }
}
