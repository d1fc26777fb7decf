package player.cache;

/**
 * Holds a global, static choice of CacheProxy implementation class, which stays null until set.
 */
public final class CacheConfig {
    public static Class<? extends CacheProxy> cacheClass;
}
