package media;

import com.melsano.tbxapp.activity.user_member.OrderStatusPollTask;

/**
 * Main-thread step posted by a timer task: case 3 is the Honor payment's order-status query
 * (OrderStatusPollTask).
 */
public final class MainThreadRunnable implements Runnable {
    public final Object owner;
    public final int caseIndex;

    public MainThreadRunnable(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public void run() {
        if (caseIndex == 3) {
            OrderStatusPollTask.queryOrderState((OrderStatusPollTask) owner);
        }
    }
}
