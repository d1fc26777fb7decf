package app.reader.listeners;

import android.app.Activity;
import android.view.View;

/**
 * Click listener bound to an activity; kind 1 is the title bar's back button and closes it.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 1) {
            activity.finish();
        }
    }
}
