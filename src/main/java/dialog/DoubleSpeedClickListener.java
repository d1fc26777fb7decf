/*
 * Click handler for the 2x speed option: selectSpeed clears the other speed highlights, marks
 * speedDouble and stores 2.0 as the pending speed.
 */
package dialog;

import android.view.View;

public final class DoubleSpeedClickListener implements View.OnClickListener {
    public final PlaybackSettingsDialog dialog;

    public DoubleSpeedClickListener(PlaybackSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PlaybackSettingsDialog settingsDialog = dialog;
        settingsDialog.selectSpeed(settingsDialog.speedDouble, 2.0f);
    }
}
