/*
 * Holds process-wide execution helpers. These are a ThreadPoolExecutor built in the static
 * initializer, a single-thread executor, and a main-looper Handler that runOnMainThread uses. Pool
 * threads come from PriorityThreadFactory, which wraps each worker so that the new thread lowers
 * itself to background priority before running. Work that overflows the pool goes to
 * MaxPoolGrowthRejectionHandler, which reads the threadPool field.
 */
package executor;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.hihonor.appmarketjointsdk.androidx.annotation.NonNull;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultipleExecutor {
    
    /**
     * This field is not final and is assigned only in the static block below; the rejection
     * handler reads it from there.
     */
    public static ThreadPoolExecutor threadPool = null;
    
    public static final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
    
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    public static final class PriorityThreadFactory implements ThreadFactory {
        public PriorityThreadFactory() {
            // Field initializers run before the constructor body, so priority always ends up as
            // THREAD_PRIORITY_BACKGROUND, even though the field declaration appears later in the
            // source.
            priority = Process.THREAD_PRIORITY_BACKGROUND;
        }
        
        public int priority = Process.THREAD_PRIORITY_DEFAULT;
        
        public final AtomicInteger threadCounter = new AtomicInteger(1);
        
        @Override
        public Thread newThread(final Runnable rawRunnable) {
            final int priority = this.priority;
            Runnable wrappedRunnable = new PriorityRunnable(priority, rawRunnable);
            // getAndIncrement is atomic, so threads created concurrently still get distinct names:
            // new_thread_1, new_thread_2, and so on.
            return new Thread(wrappedRunnable, "new_thread_" + threadCounter.getAndIncrement());
        }
        
        public static final class PriorityRunnable implements Runnable {
            
            public int priority = Process.THREAD_PRIORITY_DEFAULT;
            
            public Runnable task = null;
            
            public PriorityRunnable(int priority, @NonNull Runnable task) {
                this.task = task;
                this.priority = priority;
            }
            
            @Override
            public final void run() {
                // Process.setThreadPriority without a thread ID changes the calling thread.
                // Because the wrapped runnable is the worker itself, the priority is set once when
                // the thread starts and then applies to every task that thread runs.
                Process.setThreadPriority(priority);
                task.run();
            }
        }
    }
    
    public static void runOnMainThread(@NonNull Runnable runnable) {
        // On the main thread, the runnable runs inline and synchronously. From any other thread,
        // it is posted and runs later on the main looper.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
    
    static {
        int corePoolSize = Runtime.getRuntime().availableProcessors();
        int maximumPoolSize = 128;
        // No core timeout is enabled, so this 5-second keep-alive only retires idle threads above
        // corePoolSize.
        long keepAliveTime = 5L;
        TimeUnit unit = TimeUnit.SECONDS;
        // The queue holds only 2 tasks. After the core threads are busy, 2 tasks wait, then new
        // threads are created up to 128, and after that the rejection handler runs. For example,
        // with 8 CPUs, the 9th and 10th concurrent tasks queue and the 11th starts a 9th thread.
        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(2);
        ThreadFactory threadFactory = new PriorityThreadFactory();
        RejectedExecutionHandler rejectedHandler = new MaxPoolGrowthRejectionHandler();
        threadPool = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime,
                unit, workQueue, threadFactory, rejectedHandler);
    }
}
