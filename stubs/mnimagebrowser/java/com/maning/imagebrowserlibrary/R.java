// Stand-in for the resource class of MNImageBrowser (com.github.maning0303:MNImageBrowser): the
// one resource the app names. The enter animation is the platform fade-in.
package com.maning.imagebrowserlibrary;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int mn_browser_enter_anim = android.R.anim.fade_in;

        private anim() {
        }
    }
}
