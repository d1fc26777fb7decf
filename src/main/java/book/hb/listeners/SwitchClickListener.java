/*
 * Routes a click by kind. Kind 0 finishes the classify screen. Any other value reports option 3 to
 * a sort dialog's listener when one is set, and then dismisses the dialog.
 */
package book.hb.listeners;

import android.view.View;

import com.melsano.tbxapp.activity.book_hb.HbClassifyActivity;

import dialog.SortDialog;

public final class SwitchClickListener implements View.OnClickListener {

    public final Object target;
    /**
     * kind decides what target is cast to, so a target of another type fails with
     * ClassCastException on click.
     */
    public final int kind;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                HbClassifyActivity target = (HbClassifyActivity) this.target;
                target.finish();
                break;
            }
            default: {
                SortDialog target = (SortDialog) this.target;
                if (target.listener != null) {
                    target.listener.onSelect(3);
                }
                target.dismiss();
                break;
            }
        }
    }
}
