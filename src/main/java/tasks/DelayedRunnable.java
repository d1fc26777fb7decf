package tasks;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.WriteFragment;

import org.greenrobot.eventbus.EventBus;

import signal.IntHolder;

/**
 * Runs 500 ms after the writing card reveals its answer and tells ObtenoDetailsActivity.skipNext
 * to move on from the writing page (page 5), as the other cards do after an answer.
 */
public final class DelayedRunnable implements Runnable {
    public final WriteFragment fragment;
    public final int action;

    public DelayedRunnable(WriteFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void run() {
        EventBus.getDefault().post(new IntHolder(5));
    }
}
