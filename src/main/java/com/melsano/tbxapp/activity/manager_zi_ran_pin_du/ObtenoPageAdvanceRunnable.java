/*
 * Moves the activity's view pager one page past the index in the IntHolder, read at run time, so a
 * value of 2 shows page 3.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du;

import signal.IntHolder;

public final class ObtenoPageAdvanceRunnable implements Runnable {
    public final ObtenoDetailsActivity activity;
    public final IntHolder item;

    public ObtenoPageAdvanceRunnable(ObtenoDetailsActivity activity, IntHolder item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void run() {
        activity.binding.viewPager.setCurrentItem((item.value + 1));
    }
}
