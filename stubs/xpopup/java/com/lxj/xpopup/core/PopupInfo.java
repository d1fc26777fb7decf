// Stand-in for XPopup (com.github.li-xiaojun:XPopup) PopupInfo: how a popup behaves. The app's
// popup.PopupOptions carries these settings.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {

    /** Back key closes the popup. */
    public Boolean dismissOnBackPressed = Boolean.TRUE;
    /** A tap outside the content closes the popup. */
    public Boolean dismissOnTouchOutside = Boolean.TRUE;
    /** The area around the content is dimmed. */
    public Boolean shadowEnabled = Boolean.TRUE;
    /** View a part-shadow popup opens under. */
    public View anchorView;
}
