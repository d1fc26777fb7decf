// Stand-in for XPopup (com.github.li-xiaojun:XPopup) BasePopupView: a popup drawn as an overlay
// over the current activity's window. show() puts it on screen (building the content from
// getImplLayoutId() the first time and calling onCreate() once), dismiss() takes it off and
// calls onDismiss(). Back key and outside taps close it as popupInfo says. Own code.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = Color.parseColor("#7F000000");

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Holds the popup's content (the inflated implementation layout). */
    protected final FrameLayout contentContainer;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        addView(contentContainer, contentLayoutParams());
        setFocusableInTouchMode(true);
    }

    /** Layout of the popup's content; 0 when the subclass builds it in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content sits in the overlay. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
    }

    /** Called once, after the content is built: find views and set them up here. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where the overlay goes in the window's root; subclasses may narrow it. */
    protected FrameLayout.LayoutParams overlayLayoutParams(ViewGroup root) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public BasePopupView show() {
        if (popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        popupStatus = PopupStatus.Showing;
        if (!created) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, true);
            }
            created = true;
            onCreate();
        }
        PopupInfo info = info();
        setBackgroundColor(Boolean.FALSE.equals(info.shadowEnabled) ? Color.TRANSPARENT : SHADOW_COLOR);
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        root.addView(this, overlayLayoutParams(root));
        requestFocus();
        popupStatus = PopupStatus.Show;
        onShow();
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        clearFocus();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    protected PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach here are outside the (clickable) content.
        if (event.getAction() == MotionEvent.ACTION_UP && !Boolean.FALSE.equals(info().dismissOnTouchOutside)) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP && !Boolean.FALSE.equals(info().dismissOnBackPressed)) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

}
