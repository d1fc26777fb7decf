/*
 * Full-screen popup that holds the audio visualizer. Dismissing it stops the visualizer's animator
 * before closing.
 */
package app.view.effect;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view.AudioVisualizerView;

public final class VisualizerPopup extends PopupWindow {

    public View contentView;
    public AudioVisualizerView visualizer;

    public VisualizerPopup(FragmentActivity activity) {
        super(activity);
        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_audio_visualizer, null);
        // The visualizer is looked up once here, and dismiss reads its animator later.
        visualizer = contentView.findViewById(R.id.visualizer);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable together with outside-touchable lets a back press or an outside tap dismiss
        // the popup, which goes through the dismiss override.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    @Override
    public final void dismiss() {
        AudioVisualizerView item = visualizer;
        ValueAnimator animator = item.animator;
        // The animator may be null if it was never started; a running one is cancelled so its
        // updates stop invalidating the view after the popup closes.
        if (animator != null && animator.isRunning()) {
            item.animator.cancel();
        }
        super.dismiss();
    }
}
