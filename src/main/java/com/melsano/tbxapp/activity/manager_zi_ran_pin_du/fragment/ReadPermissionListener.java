/*
 * Runs after record-audio permission is granted for ReadFragment: calls the activity's
 * scoreSentence with 1, the fragment and the current spell's word.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import app.util2.PermissionCallback;

public final class ReadPermissionListener implements PermissionCallback {
    public final ReadFragment readFragment;

    public ReadPermissionListener(ReadFragment readFragment) {
        this.readFragment = readFragment;
    }

    @Override
    public final void onGranted() {
        ReadFragment readFragment = this.readFragment;
        readFragment.activity.scoreSentence(1, readFragment, readFragment.currentSpell.getWord());
    }
}
