/*
 * One click listener shared by three unrelated targets, chosen by the kind passed in. Kind 0
 * finishes the classify-only screen and 1 finishes OneEnglishActivity. Any other value reports
 * option 2 to a filter dialog's listener and dismisses the dialog.
 */
package book.hb.listeners;

import android.view.View;

import com.melsano.tbxapp.activity.book_hb.HbClassifyOnlyActivity;
import com.melsano.tbxapp.activity.content_party.OneEnglishActivity;

import dialog.FilterDialog;

public final class MultiClickListener implements View.OnClickListener {

    /**
     * Typed as Object and cast in each branch, so a target that does not match its kind throws
     * ClassCastException on click.
     */
    public final Object target;
    public final int kind;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                HbClassifyOnlyActivity target = (HbClassifyOnlyActivity) this.target;
                target.finish();
                break;
            }
            case 1: {
                OneEnglishActivity target = (OneEnglishActivity) this.target;
                target.finish();
                break;
            }
            default: {
                FilterDialog target = (FilterDialog) this.target;
                // The listener may be null; the dialog is dismissed either way, after the callback
                // has run.
                if (target.listener != null) {
                    target.listener.onSelect(2);
                }
                target.dismiss();
                break;
            }
        }
    }
}
