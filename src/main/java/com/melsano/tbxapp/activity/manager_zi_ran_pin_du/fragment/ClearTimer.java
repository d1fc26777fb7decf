/*
 * Waits one second, then empties the ChooseAdapter's selectedPositions and redraws it, so a wrong
 * pick stays marked for that second. The interval equals the duration, so onTick has nothing to
 * do.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import android.os.CountDownTimer;

public final class ClearTimer extends CountDownTimer {

    private final ChooseAdapter adapter;

    public ClearTimer(ChooseAdapter adapter) {
        super(1000L, 1000L);
        this.adapter = adapter;
    }

    public final void onFinish() {
        ChooseAdapter chooseAdapter = adapter;
        chooseAdapter.selectedPositions.clear();
        chooseAdapter.notifyDataSetChanged();
    }

    public final void onTick(long millisUntilFinished) {
    }
}
