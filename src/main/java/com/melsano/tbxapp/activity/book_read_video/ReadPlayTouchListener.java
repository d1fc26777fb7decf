/*
 * Intercepts ViewPager touches with a fixed choice made at construction: it consumes every touch
 * event when the flag is true and passes all of them on when it is false.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.view.MotionEvent;
import android.view.View;

/**
 * 自定义触摸监听器
 */
public final class ReadPlayTouchListener implements View.OnTouchListener {

    /**
     * 是否应消耗触摸事件
     */
    private final boolean consumeTouch;

    /**
     * 构造方法
     */
    public ReadPlayTouchListener(boolean consumeTouch) {
        this.consumeTouch = consumeTouch;
    }

    /**
     * Returning true stops the view's own touch handling, so swipes cannot turn pages.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 根据consumeTouch标志的值决定是否应消耗触摸事件
        return consumeTouch;
    }

}
