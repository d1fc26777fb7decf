/*
 * Runs after permission is granted for StudyFragment: calls the activity's scoreSentence with 0,
 * the fragment and the sentence at the stored index.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import app.util2.PermissionCallback;

public final class StudyPlayListener implements PermissionCallback {
    public final int index;
    public final StudyFragment studyFragment;

    public StudyPlayListener(StudyFragment studyFragment, int index) {
        this.studyFragment = studyFragment;
        this.index = index;
    }

    @Override
    public final void onGranted() {
        StudyFragment studyFragment = this.studyFragment;
        // The sentence is looked up at grant time; an index outside getSentences() throws
        // IndexOutOfBoundsException.
        studyFragment.activity.scoreSentence(0, studyFragment, studyFragment.spellBean.getSentences().get(index).getSentence());
    }
}
