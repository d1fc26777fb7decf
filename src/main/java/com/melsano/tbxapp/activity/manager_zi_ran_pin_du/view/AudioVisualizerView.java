/*
 * Draws eight rounded vertical bars side by side, each centered on the view's middle and scaled to
 * a fraction of the padded height held in barHeights. onSizeChanged derives bar width and gap from
 * the view width, and onDraw reads those values plus barHeights on every draw. initView builds a
 * repeating 0-to-1 animator whose update listener receives this view. startAnimation and
 * stopAnimation start and cancel that animator, and each does nothing when it is already in that
 * state.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.view.effect.AudioVisualizerUpdater;

import java.util.Random;

public class AudioVisualizerView extends View {

    public Paint paint;
    public float[] barHeights;
    public float[] barSpeeds;
    public Random random;
    public ValueAnimator animator;
    /**
     * Eight bars leave seven gaps, and onSizeChanged divides the spacing across those gaps.
     */
    private static final int barCount = 8;

    public float barWidth;
    public float barSpacing;
    public float centerY;

    public AudioVisualizerView(Context context) {
        super(context);
        initView();
    }

    public AudioVisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#2196F3")); // 蓝色

        random = new Random();
        barHeights = new float[barCount];
        barSpeeds = new float[barCount];

        // 初始化高度和速度
        for (int i = 0; i < barCount; i++) {
            barHeights[i] = 0.5f; // 初始高度
            // Each speed is drawn from 0.3 up to, but not including, 0.7.
            barSpeeds[i] = 0.3f + random.nextFloat() * 0.4f; // 随机速度
        }

        // 创建动画
        animator = ValueAnimator.ofFloat(0, 1);
        // Each cycle takes 800 ms and restarts at 0 without end, so the animator keeps running
        // until it is cancelled.
        animator.setDuration(800);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new AudioVisualizerUpdater(AudioVisualizerView.this));

    }





    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float startX = getPaddingLeft();

        // 绘制所有胶囊
        for (int i = 0; i < barCount; i++) {
            // 计算每个胶囊的左上角和右下角坐标
            float left = startX + i * (barWidth + barSpacing);
            // Heights are fractions of the padded height: with 100 px and 0.5, the bar spans 50
            // px, 25 above and 25 below centerY.
            float top = centerY - (barHeights[i] * height) / 2;
            float right = left + barWidth;
            float bottom = centerY + (barHeights[i] * height) / 2;

            // 绘制圆角矩形（胶囊形状）
            float radius = barWidth / 2; // 使圆角半径为宽度的一半，形成胶囊形状
            canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Measured from the full height, not the padded one, so the bars center on the whole view.
        centerY = h / 2f;

        // 调整胶囊宽度和间距
        float availableWidth = w - getPaddingLeft() - getPaddingRight();
        float totalSpacingWidth = availableWidth * 0.3f; // 30% 用于间距
        float totalCapsuleWidth = availableWidth - totalSpacingWidth; // 70% 用于胶囊

        // Example: 200 px available gives 60 px of gaps, about 8.57 px each, and 140 px of bars,
        // 17.5 px each; the last bar's right edge lands at 7 × 26.07 + 17.5 = 200.
        barSpacing = totalSpacingWidth / (barCount - 1); // 均匀分配间距到7个间隔中
        barWidth = totalCapsuleWidth / barCount; // 均匀分配宽度
    }

    public void startAnimation() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    public void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }
}
