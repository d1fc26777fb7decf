/*
 * Moves a content view together with a header and a footer for a pull-style container.
 * applyTranslation shifts the header, the footer and the root by a pull offset. canScrollUp and
 * canScrollDown gate scrolling through flags and a ScrollChecker on scrollTarget, while
 * startScroll and onAnimationUpdate scroll the content in animation steps. startScroll must
 * succeed first, since it seeds lastOffset, the base from which each frame's delta is measured.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import checker.ScrollChecker;

import util.TouchUtils;

import refresh.ScrollBounds;

public final class HeaderFooterScrollHelper implements ScrollBounds, ValueAnimator.AnimatorUpdateListener {

    /**
     * rootView, contentView and scrollTarget all start as the same view; only rootView can never
     * be reassigned.
     */
    public final View rootView;
    public View contentView;
    public View scrollTarget;
    public View headerView;
    public View footerView;
    /**
     * Last animated value applied; each frame scrolls by the difference from it.
     */
    public int lastOffset = 0;
    public boolean downEnabled = true;
    public boolean upEnabled = true;
    public ScrollChecker scrollChecker = new ScrollChecker();

    public HeaderFooterScrollHelper(@NonNull View contentView) {
        this.contentView = contentView;
        this.rootView = contentView;
        this.scrollTarget = contentView;
    }

    // Finds the topmost child under the point, descending into pagers and non-scrollable children.
    public static View findTouchTarget(View view, PointF pointF, View fallback) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF offset = new PointF();
            // Children are walked from last to first, so the one drawn on top wins where children
            // overlap.
            for (int index = childCount; index > 0; index--) {
                View childAt = viewGroup.getChildAt(index - 1);
                if (TouchUtils.hitTest(viewGroup, childAt, pointF.x, pointF.y, offset)) {
                    // A pager or non-scrollable child is searched further, with the point shifted
                    // into its coordinates and restored afterwards; if that search finds nothing,
                    // or the child is not a ViewGroup, the fallback is returned instead of the
                    // child. A scrollable child is returned directly.
                    if ((childAt instanceof ViewPager) || !TouchUtils.isScrollable(childAt)) {
                        pointF.offset(offset.x, offset.y);
                        childAt = findTouchTarget(childAt, pointF, fallback);
                        pointF.offset(-offset.x, -offset.y);
                    }
                    return childAt;
                }
            }
        }
        return fallback;
    }

    public final boolean canScrollUp() {
        // Both the flag and the checker must allow it, so clearing upEnabled blocks upward
        // scrolling whatever the content.
        return upEnabled && scrollChecker.canScrollUp(scrollTarget);
    }

    public final boolean canScrollDown() {
        return downEnabled && scrollChecker.canScrollDown(scrollTarget);
    }

    // The root view only moves when neither translation view took the offset.
    public final void applyTranslation(int offset, int headerTranslationViewId, int footerTranslationViewId) {
        // Example: with both translation views found, offset 30 moves the header view to 30 and
        // keeps root at 0, and offset -30 moves the footer view and keeps root at 0. With no
        // footer view, offset -30 moves root to -30. Offset 0 leaves root at 0.
        boolean childTranslated = true;
        boolean headerTranslated = false;
        if (headerTranslationViewId != -1) {
            View headerTranslationView = rootView.findViewById(headerTranslationViewId);
            if (headerTranslationView != null) {
                if (offset > 0) {
                    headerTranslationView.setTranslationY(offset);
                    headerTranslated = true;
                } else if (headerTranslationView.getTranslationY() > 0.0f) {
                    headerTranslationView.setTranslationY(0.0F);
                }
            }
        }
        if (footerTranslationViewId != -1) {
            View footerTranslationView = rootView.findViewById(footerTranslationViewId);
            if (footerTranslationView != null) {
                if (offset < 0) {
                    footerTranslationView.setTranslationY(offset);
                } else {
                    if (footerTranslationView.getTranslationY() < 0.0f) {
                        footerTranslationView.setTranslationY(0.0F);
                    }
                    childTranslated = headerTranslated;
                }
            } else {
                childTranslated = headerTranslated;
            }
        } else {
            childTranslated = headerTranslated;
        }
        if (!childTranslated) {
            rootView.setTranslationY(offset);
        } else {
            rootView.setTranslationY(0.0F);
        }
        View header = headerView;
        if (header != null) {
            // The header follows only positive offsets and the footer only negative ones: offset
            // -30 gives header 0 and footer -30.
            header.setTranslationY(Math.max(0, offset));
        }
        View footer = footerView;
        if (footer == null) {
            return;
        }
        footer.setTranslationY(Math.min(0, offset));
    }

    @Override
    public final HeaderFooterScrollHelper startScroll(int offset) {
        View view = contentView;
        // A negative offset needs room to scroll toward the end (direction 1) and a positive one
        // toward the start (-1); otherwise, or for offset 0 or no content view, null is returned.
        if (view != null && offset != 0 && ((offset < 0 && view.canScrollVertically(1)) || (offset > 0 && contentView.canScrollVertically(-1)))) {
            this.lastOffset = offset;
            return this;
        }
        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        try {
            // Example: lastOffset 10, animated value 25 and scaleY 1 give a 15 pixel scroll; the
            // int cast drops any fraction.
            float distance = (intValue - this.lastOffset) * this.contentView.getScaleY();
            View view = this.contentView;
            if (view instanceof AbsListView) {
                float density = TouchUtils.density;
                ((AbsListView) view).scrollListBy((int) distance);
            } else {
                view.scrollBy(0, (int) distance);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Updated outside the try, so a failed frame is not scrolled again in the next delta.
        this.lastOffset = intValue;
    }
}
