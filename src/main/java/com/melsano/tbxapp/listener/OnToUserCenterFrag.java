/*
 * Static relay: toUserCenterFrag calls the one listener last set, and does nothing if none was
 * ever set or null was set.
 */
package com.melsano.tbxapp.listener;

public class OnToUserCenterFrag {

    public static OnToUserCenterFragLister lister = null;

    public static void setOnToUserCenterFragLister(OnToUserCenterFragLister lister) {
        OnToUserCenterFrag.lister = lister;
    }

    public static void toUserCenterFrag() {
        if (lister != null) {
            lister.toUserCenterFrag();
        }
    }

    public interface OnToUserCenterFragLister {
        void toUserCenterFrag();
    }
}
