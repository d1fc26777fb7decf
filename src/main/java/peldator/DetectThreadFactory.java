/*
 * Makes threads that all share one fixed name and are non-daemon, so a running thread keeps the
 * JVM alive until it ends.
 */
package peldator;

import java.util.concurrent.ThreadFactory;

public final class DetectThreadFactory implements ThreadFactory {

    public final String threadName;

    public DetectThreadFactory() {
        this.threadName = "Finger Detect Dispatcher";
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread name = new Thread(r, threadName);
        name.setDaemon(false);
        return name;
    }
}
