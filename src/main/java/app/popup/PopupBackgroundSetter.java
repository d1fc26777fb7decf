/*
 * Runnable that gives an InputConfirmPopupView's y a background that depends on focus. It builds
 * two BitmapDrawables from y's measured width, one from #888888 for the normal state and one from
 * ThemeColors.primaryColor for the focused state.
 */
package app.popup;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.f_2;

import theme.ThemeColors;

public final class PopupBackgroundSetter implements Runnable {
    public final InputConfirmPopupView popupView;

    public PopupBackgroundSetter(InputConfirmPopupView view) {
        this.popupView = view;
    }

    @Override
    public final void run() {
        InputConfirmPopupView view = this.popupView;
        
        // A width of 0 means y has not been measured yet, so nothing is set and the existing
        // background stays.
        if (view.y.getMeasuredWidth() > 0) {
            BitmapDrawable normalDrawable = f_2.b(view.getContext(), view.y.getMeasuredWidth(), Color.parseColor("#888888"));
            BitmapDrawable focusedDrawable = f_2.b(view.getContext(), view.y.getMeasuredWidth(), ThemeColors.primaryColor);
            
            View targetView = view.y;
            
            StateListDrawable stateDrawable = new StateListDrawable();
            // Focused is added first because StateListDrawable uses the first matching entry, and
            // the empty state set after it matches every state.
            stateDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
            stateDrawable.addState(new int[0], normalDrawable);
            
            targetView.setBackgroundDrawable(stateDrawable);
        }
    }
}
