/*
 * Warrant renewal callback registered with the evaluation engine; its handler takes no action.
 */
package com.melsano.tbxapp.activity.manager_h5;

import com.xs.impl.WarrantIdNeedUpdateCallback;

public final class WarrantUpdateListener implements WarrantIdNeedUpdateCallback {

    @Override
    public final void onWarrantIdNeedUpdate() {
    }
}
