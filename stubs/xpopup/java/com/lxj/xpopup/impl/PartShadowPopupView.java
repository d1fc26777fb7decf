// Stand-in for XPopup (com.github.li-xiaojun:XPopup) PartShadowPopupView: a popup that opens just
// under its anchor view (popupInfo.anchorView), full width; only the part of the screen under the
// anchor is dimmed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected FrameLayout.LayoutParams overlayLayoutParams(ViewGroup root) {
        FrameLayout.LayoutParams lp = super.overlayLayoutParams(root);
        View anchor = info().anchorView;
        if (anchor != null) {
            int[] anchorOnScreen = new int[2];
            int[] rootOnScreen = new int[2];
            anchor.getLocationOnScreen(anchorOnScreen);
            root.getLocationOnScreen(rootOnScreen);
            lp.topMargin = Math.max(0, anchorOnScreen[1] - rootOnScreen[1] + anchor.getHeight());
        }
        return lp;
    }
}
