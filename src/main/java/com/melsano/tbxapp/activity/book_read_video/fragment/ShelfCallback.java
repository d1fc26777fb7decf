/*
 * Implements ReadManager.ReadCallback with empty handlers, so read-ready and read-failed events
 * are both ignored.
 */
package com.melsano.tbxapp.activity.book_read_video.fragment;

import com.melsano.tbxapp.manager.ReadManager;

public final class ShelfCallback implements ReadManager.ReadCallback {
    @Override
    public final void onReadReady() {

    }

    @Override
    public final void onReadFailed() {

    }

}
