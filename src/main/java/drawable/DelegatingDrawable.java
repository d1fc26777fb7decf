/*
 * Wraps another drawable and passes queries, settings and draw calls straight through to it, so
 * the wrapper looks and behaves like the drawable it holds. Bounds and level reach the inner
 * drawable through the onBoundsChange and onLevelChange hooks, not by overriding setBounds or
 * setLevel. The wrapper also registers itself as the inner drawable's callback and re-issues its
 * invalidate and schedule requests as its own, so the wrapper's host handles them. Tint, hotspot
 * and mirroring calls go through static helpers.
 */
package drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import v0.a_2.a_3;
import v0.a_2.b_2;

/**
 * Drawable that forwards drawing, state and callbacks to a wrapped drawable.
 */
public class DelegatingDrawable extends Drawable implements Drawable.Callback {
    /**
     * Only the constructor registers this wrapper as the callback, so assigning the field directly
     * does not make the wrapper the new drawable's callback.
     */
    public Drawable delegate;

    public DelegatingDrawable(Drawable d) {
        Drawable drawable = delegate;
        if (drawable != null) {
            drawable.setCallback(null);
        }
        delegate = d;
        // Registering as callback is what routes the inner drawable's requests to
        // invalidateDrawable and the scheduling methods below; a null argument skips it.
        if (d != null) {
            d.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        delegate.draw(canvas);
    }

    @Override
    public final int getChangingConfigurations() {
        return delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable getCurrent() {
        return delegate.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return delegate.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return delegate.getIntrinsicWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return delegate.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return delegate.getMinimumWidth();
    }

    @Override
    public final int getOpacity() {
        return delegate.getOpacity();
    }

    @Override
    public final boolean getPadding(Rect rect) {
        return delegate.getPadding(rect);
    }

    @Override
    public final int[] getState() {
        return delegate.getState();
    }

    @Override
    public final Region getTransparentRegion() {
        return delegate.getTransparentRegion();
    }

    @Override
    public final boolean isAutoMirrored() {
        return a_3.d(delegate);
    }

    @Override
    public final boolean isStateful() {
        return delegate.isStateful();
    }

    @Override
    public final void jumpToCurrentState() {
        delegate.jumpToCurrentState();
    }

    /**
     * Drawable.setBounds calls this hook only when the bounds actually change; copying them down
     * makes draw paint the inner drawable inside the wrapper's area.
     */
    @Override
    public final void onBoundsChange(Rect bounds) {
        delegate.setBounds(bounds);
    }

    /**
     * The delegate's result is returned so the framework knows whether the level change needs a
     * redraw.
     */
    @Override
    public final boolean onLevelChange(int level) {
        return delegate.setLevel(level);
    }

    @Override
    public final void setAlpha(int alpha) {
        delegate.setAlpha(alpha);
    }

    @Override
    public final void setAutoMirrored(boolean mirrored) {
        a_3.e(delegate, mirrored);
    }

    @Override
    public final void setChangingConfigurations(int configs) {
        delegate.setChangingConfigurations(configs);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        delegate.setColorFilter(colorFilter);
    }

    @Override
    public final void setDither(boolean dither) {
        delegate.setDither(dither);
    }

    @Override
    public final void setFilterBitmap(boolean filterBitmap) {
        delegate.setFilterBitmap(filterBitmap);
    }

    @Override
    public void setHotspot(float x, float y) {
        b_2.e(delegate, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        b_2.f(delegate, left, top, right, bottom);
    }

    @Override
    public boolean setState(int[] stateSet) {
        return delegate.setState(stateSet);
    }

    @Override
    public final void setTint(int color) {
        b_2.g(delegate, color);
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        b_2.h(delegate, tint);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode tintMode) {
        b_2.i(delegate, tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || delegate.setVisible(visible, restart);
    }

    /**
     * The source drawable is ignored; each request is re-issued as this wrapper's own, so its host
     * redraws or schedules it.
     */
    @Override
    public final void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
