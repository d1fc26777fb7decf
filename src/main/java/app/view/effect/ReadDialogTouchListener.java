/*
 * Sends every touch on the view to the dialog's record-touch handler.
 */
package app.view.effect;

import android.view.MotionEvent;
import android.view.View;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view.ReadDialog;

public final class ReadDialogTouchListener implements View.OnTouchListener {

    public final ReadDialog dialog;

    public ReadDialogTouchListener(ReadDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returns the handler's result; true consumes the event.
        return ReadDialog.handleRecordTouch(dialog, event);
    }
}
