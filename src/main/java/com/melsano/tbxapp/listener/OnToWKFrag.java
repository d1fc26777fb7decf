/*
 * Static relay: toWKFrag forwards to the single listener last set, and does nothing before one is
 * set.
 */
package com.melsano.tbxapp.listener;

public class OnToWKFrag {

    public static OnToWKFragLister lister = null;

    public static void setOnToWKFragLister(OnToWKFragLister lister) {
        OnToWKFrag.lister = lister;
    }

    public static void toWKFrag() {
        if (lister != null) {
            lister.toWKFrag();
        }
    }

    public interface OnToWKFragLister {
        void toWKFrag();
    }
}
