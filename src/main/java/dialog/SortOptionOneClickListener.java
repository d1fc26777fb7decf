/*
 * Reports choice 1 to the sort dialog's listener when one is set, then dismisses the dialog in
 * either case.
 */
package dialog;

import android.view.View;

public final class SortOptionOneClickListener implements android.view.View.OnClickListener {
    public final SortDialog dialog;

    public SortOptionOneClickListener(SortDialog dialog) {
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
