/*
 * Click handler for the 1.5x speed option: selectSpeed clears the other speed highlights, marks
 * speedOneHalf and stores 1.5 as the pending speed.
 */
package dialog;

import android.view.View;

public final class OneAndHalfSpeedClickListener implements View.OnClickListener {
    public final PlaybackSettingsDialog dialog;

    public OneAndHalfSpeedClickListener(PlaybackSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PlaybackSettingsDialog settingsDialog = dialog;
        settingsDialog.selectSpeed(settingsDialog.speedOneHalf, 1.5f);
    }
}
