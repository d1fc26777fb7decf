/*
 * Draws one translucent 60-degree wedge inside the largest centred circle, with its start at
 * currentAngle. The constructor sets up the colour and a looping linear animator. Nothing in this
 * class starts the animator or reads startAngle; a caller has to start animator, whose frames go
 * to RadarAnimatorListener.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.view.effect.RadarAnimatorListener;

/**
 * Radar sweep shown while the user is speaking: a sector turning around the centre, one turn a
 * second, from startAngle on. RadarAnimatorListener moves currentAngle.
 */
public class SpeechRadarView extends View {
    public int startAngle;
    public int currentAngle;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpeechRadarView(Context context) {
        this(context, null);
    }

    public SpeechRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 80 of 255 keeps the wedge translucent over whatever lies beneath it.
        paint.setColor(Color.argb(80, 85, 225, 211));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new RadarAnimatorListener(this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Radius comes from the shorter side so the circle fits: a 300×200 view gives radius 100
        // around (150, 100).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // useCenter true joins the arc ends to the centre, giving a filled pie slice rather than a
        // curved stroke.
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, currentAngle, 60, true, paint);
    }
}
