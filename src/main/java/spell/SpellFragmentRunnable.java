package spell;

import com.melsano.tbxapp.manager.MentalHealthPaymentSyncTask;

/**
 * Main-thread step posted by a timer task: case 2 is MentalHealthPaymentSyncTask's order-status
 * query.
 */
public final class SpellFragmentRunnable implements Runnable {
    public final Object owner;
    public final int caseIndex;

    public SpellFragmentRunnable(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public void run() {
        if (caseIndex == 2) {
            MentalHealthPaymentSyncTask.queryOrderState((MentalHealthPaymentSyncTask) owner);
        }
    }
}
