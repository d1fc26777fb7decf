package executor;

import com.hihonor.appmarketjointsdk.utils.AmJointLog;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Handles a rejected task by raising the shared pool's maximum and then executing the task again.
 */
public final class MaxPoolGrowthRejectionHandler implements RejectedExecutionHandler {
    /**
     * Rejected execution handler.
     * <p><b>Remark</b> Increases the maximumPoolSize of the shared thread pool by 10 and resubmits the task.
     */
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        ThreadPoolExecutor threadPool = MultipleExecutor.threadPool;
        // Stays 0 in the log when the shared pool is null.
        int maximumPoolSize = 0;
        int i = 10;
        //每次递增10个线程
        if (threadPool != null) {
            // Each rejection adds 10 again, for example 128, then 138, then 148.
            maximumPoolSize = threadPool.getMaximumPoolSize() + i;
            threadPool.setMaximumPoolSize(maximumPoolSize);
        }
        // The task goes back to the executor that rejected it, which may not be the shared pool
        // whose limit was raised.
        executor.execute(r);
        AmJointLog.d("MultipleExecutor", "setMaximumPoolSize:$newMaximumPoolSize = " + maximumPoolSize);
    }
}
