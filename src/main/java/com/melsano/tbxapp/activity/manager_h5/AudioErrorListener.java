/*
 * Engine audio error callback whose handler accepts the error code and takes no action.
 */
package com.melsano.tbxapp.activity.manager_h5;

import com.xs.impl.AudioErrorCallback;

public final class AudioErrorListener implements AudioErrorCallback {

    @Override
    public final void onAudioError(int errorCode) {
    }
}
