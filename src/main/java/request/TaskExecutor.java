package request;

import java.util.concurrent.ExecutorService;

/**
 * The correction SDK's shared request pool. CompositionCorrection creates it on the first request,
 * guarded by lock, and runs every RequestTask on it.
 */
public class TaskExecutor {
    public static Object lock;
    public static ExecutorService executor;
}
