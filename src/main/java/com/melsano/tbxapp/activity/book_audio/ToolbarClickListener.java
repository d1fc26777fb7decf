/*
 * Routes a toolbar click by its action code. BACK_ACTION (0) casts the activity to
 * AudioUnitActivity and finishes it. Any other code casts it to VideoPlayerByVIdActivity and sends
 * a back press through its dispatcher, so the code must match the activity's type or the cast
 * throws ClassCastException.
 */
package com.melsano.tbxapp.activity.book_audio;

import android.view.View;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_material.VideoPlayerByVIdActivity;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int action;
    public final BActivity activity;

    public ToolbarClickListener(BActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case AudioUnitActivity.BACK_ACTION -> {
                AudioUnitActivity ctx = (AudioUnitActivity) activity;
                ctx.finish();
            }
            default -> {
                VideoPlayerByVIdActivity ctx = (VideoPlayerByVIdActivity) activity;
                ctx.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }

}
