/*
 * Reports a stall for its task only if the shared TaskState is not yet done, marking it done first
 * so later runs sharing that state do nothing.
 */
package network;

public final class ReportOnceRunnable implements Runnable {
    public final TaskState state;
    public final NetworkTask task;

    public ReportOnceRunnable(TaskState state, TimedNetworkTask task) {
        this.state = state;
        this.task = task;
    }

    @Override
    public final void run() {
        TaskState taskState = state;
        synchronized (taskState) {
            if (taskState.done) {
                return;
            }
        }
        NetworkTask timedNetworkTask = task;
        if (timedNetworkTask != null) {
            // Re-checked and set under the lock so only one run sharing this state goes on to
            // reportStall, which then runs outside the lock.
            synchronized (taskState) {
                if (taskState.done) {
                    return;
                }
                state.done = true;
            }
            ((TimedNetworkTask) timedNetworkTask).reportStall();
        }
    }
}
