package util;

/**
 * Time (ms) of the last accepted app-market SDK init; 0 before the first one.
 */
public final class InitTimer {
    public static long lastInitTime = 0L;

    private InitTimer() {
    }
}
