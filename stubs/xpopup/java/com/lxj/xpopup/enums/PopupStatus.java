// Stand-in for XPopup (com.github.li-xiaojun:XPopup) PopupStatus: where a popup is in its life.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show,
    Showing,
    Dismiss,
    Dismissing
}
