/*
 * Reports choice 1 to the filter dialog's listener when one is set, then dismisses the dialog
 * whether or not a listener was given.
 */
package dialog;

import android.view.View;

public final class FilterOptionOneClickListener implements android.view.View.OnClickListener {
    public final FilterDialog dialog;

    public FilterOptionOneClickListener(FilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onSelect(1);
        }
        dialog.dismiss();
    }
}
