/*
 * Implements both audio callbacks as empty methods, so play readiness and play failure trigger no
 * action.
 */
package com.melsano.tbxapp.activity.book_audio.fragment;

import com.melsano.tbxapp.manager.AudioManager;

public final class ShelfSelectionListener implements AudioManager.AudioCallback {
    @Override
    public final void onPlayReady() {

    }

    @Override
    public final void onPlayFailed() {

    }
}
