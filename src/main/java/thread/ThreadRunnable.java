package thread;

import com.melsano.tbxapp.manager.PaymentSyncTask;

/**
 * Main-thread step posted by a timer task: case 1 is PaymentSyncTask's order-status query.
 */
public final class ThreadRunnable implements Runnable {
    public final Object owner;
    public final int caseIndex;

    public ThreadRunnable(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public void run() {
        if (caseIndex == 1) {
            PaymentSyncTask.queryOrderState((PaymentSyncTask) owner);
        }
    }
}
