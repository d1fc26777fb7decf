/*
 * Turns the animator's progress into the radar's sweep angle and redraws the radar only when that
 * angle changes.
 */
package app.view.effect;

import android.animation.ValueAnimator;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view.SpeechRadarView;

public final class RadarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final SpeechRadarView radarView;

    public RadarAnimatorListener(SpeechRadarView radarView) {
        this.radarView = radarView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The fraction 0 to 1 maps to one full turn from startAngle. For example, 0.5 with a
        // startAngle of 30 gives 210.
        int animatedValue = (int) (valueAnimator.getAnimatedFraction() * 360.0F + radarView.startAngle);
        // Only whole-degree changes trigger a redraw, which skips frames that would not move the
        // sweep.
        if (radarView.currentAngle != animatedValue) {
            radarView.currentAngle = animatedValue;
            radarView.postInvalidate();
        }
    }
}
