/*
 * Implements the empty picker listener only to carry a ListCallback into KfPickerDialog's click
 * handler.
 */
package com.melsano.tbxapp.utils.kf;

public final class SelectCallback
        implements KfPickerDialog.SelectListener {

    public final ListCallback listCallback;

    public SelectCallback(ListCallback listCallback) {
        this.listCallback = listCallback;
    }

}
