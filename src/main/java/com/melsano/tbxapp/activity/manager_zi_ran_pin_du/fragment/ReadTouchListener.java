/*
 * Turns press-and-hold on a ReadFragment view into a recording session. Pressing asks for
 * record-audio permission and opens the visualizer popup; releasing or cancelling stops the
 * activity's engine and closes the popup. Scoring itself starts from ReadPermissionListener once
 * permission is granted.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view.AudioVisualizerView;

import app.view.effect.VisualizerPopup;

public final class ReadTouchListener implements View.OnTouchListener {
    public final ReadFragment readFragment;

    public ReadTouchListener(ReadFragment readFragment) {
        this.readFragment = readFragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ReadFragment readFragment = this.readFragment;
        // Only down, up and cancel are consumed; other actions return false and leave
        // the engine and popup as they are.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN -> {
                // A new ReadPermissionListener is made for each press, each one bound to this
                // fragment.
                IPermission recordAudioPermission = PermissionLists.getRecordAudioPermission();
                ((BActivity) readFragment.requireActivity()).requestPermission(recordAudioPermission, new ReadPermissionListener(readFragment));
                // Start the visualizer animation and show the recording popup
                VisualizerPopup popup = readFragment.audioPlayer;
                AudioVisualizerView visualizerView = popup.visualizer;
                ValueAnimator animator = visualizerView.animator;
                // Skips a missing animator and does not restart one already running from an
                // earlier press.
                if (animator != null && !animator.isRunning()) {
                    visualizerView.animator.start();
                }
                // The popup is shown at press time, before the permission result arrives.
                popup.showAtLocation(readFragment.requireActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Runs on both release and system cancel, so the engine stops even if the gesture
                // is taken over.
                readFragment.activity.engine.stop();
                readFragment.audioPlayer.dismiss();
            }
            default -> {
                return false;
            }
        }
        return true;
    }
}
