package app.util2;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows a price change by counting the text up (or down) from the last shown price to the new
 * one, with two decimals.
 */
public final class CountUpAnimator {
    private float lastValue;
    private ValueAnimator animator;

    public void setValueAnimated(final TextView textView, String price) {
        float target;
        try {
            target = TextUtils.isEmpty(price) ? 0f : Float.parseFloat(price);
        } catch (NumberFormatException e) {
            textView.setText(price);
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(lastValue, target);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(String.format(Locale.ROOT, "%.2f", (Float) animation.getAnimatedValue()));
            }
        });
        lastValue = target;
        animator.start();
    }
}
