/*
 * On each animator frame, moves every visualizer bar part way toward its target, sometimes picks a
 * new target, and then redraws.
 */
package app.view.effect;

import android.animation.ValueAnimator;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view.AudioVisualizerView;

public final class AudioVisualizerUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final AudioVisualizerView visualizer;

    public AudioVisualizerUpdater(AudioVisualizerView visualizer) {
        this.visualizer = visualizer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AudioVisualizerView item = visualizer;

        // Assumes both bar arrays have at least 8 entries.
        int barCount = 8;
        for (int i = 0; i < barCount; ++i) {
            float current = item.barHeights[i];
            // Move each bar a step towards its target height
            item.barHeights[i] = (item.barSpeeds[i] - current) * 0.15F + current;

            // 随机生成新速度
            if (item.random.nextFloat() < 0.05) {
                // This triggers with about 5% chance per bar per frame; the new target lies in 0.3
                // to 0.7.
                item.barSpeeds[i] = 0.3f + item.random.nextFloat() * 0.4f;
            }
        }
        item.invalidate();
    }
}
