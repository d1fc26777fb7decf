package peldator;

/**
 * Monitor the correction SDK holds while it creates its shared request pool.
 */
public final class ExecutorLock {
    public static final Object lock = new Object();
}
