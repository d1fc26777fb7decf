package runnable;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.SpellFragment;

import org.greenrobot.eventbus.EventBus;

import signal.IntHolder;

/**
 * Runs 500 ms after the spelling card reveals its answer: like a right answer (SpellClickListener
 * posts IntHolder(4)), it tells ObtenoDetailsActivity.skipNext to move on from the spelling page.
 */
public final class SpellFragmentRunnable implements Runnable {
    public final SpellFragment fragment;
    public final int action;

    public SpellFragmentRunnable(SpellFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void run() {
        EventBus.getDefault().post(new IntHolder(4));
    }
}
