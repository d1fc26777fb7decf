/*
 * Reacts to an answer picked in ChooseFragment's option list. It plays a right or error sound
 * through the host activity unless audio is already playing. For a correct answer it then posts
 * IntHolder(2) on the default EventBus. For a wrong one it starts a ClearTimer that wipes the
 * selection after one second so another option can be tried.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoDetailsActivity;

import app.obteno.SpellAdapter;

import signal.IntHolder;

public final class ChooseAdapter extends SpellAdapter {

    private final ChooseFragment fragment;

    public ChooseAdapter(ChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelectedChanged(Boolean isCorrect) {
        int index = ChooseFragment.DEFAULT_INDEX;
        if (isCorrect) {
            ObtenoDetailsActivity activity = fragment.activity;
            if (!activity.playing) {
                activity.playAudio("right_audio.mp3");
            }
        } else {
            ObtenoDetailsActivity activity = fragment.activity;
            if (!activity.playing) {
                activity.playAudio("error_audio.mp3");
            }
        }

        if (isCorrect) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new IntHolder(2));
        } else {
            ClearTimer timer = new ClearTimer(this);
            timer.start();
        }
    }
}
