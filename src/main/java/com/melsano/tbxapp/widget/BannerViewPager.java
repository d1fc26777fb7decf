package com.melsano.tbxapp.widget;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * BannerView's pager: a ViewPager whose swiping can be switched off (setCanScroll(false)), while
 * the banner's own auto-play still turns the pages.
 */
public class BannerViewPager extends ViewPager {

    private boolean canScroll = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
