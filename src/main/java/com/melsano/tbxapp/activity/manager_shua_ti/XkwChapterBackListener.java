/*
 * Closes the given XkwChapterActivity when the back button it is attached to is tapped.
 */
package com.melsano.tbxapp.activity.manager_shua_ti;

import android.view.View;

public final class XkwChapterBackListener implements View.OnClickListener {
    public final XkwChapterActivity activity;

    public XkwChapterBackListener(XkwChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
