/*
 * Closes the PDF viewer when its toolbar avatar image is clicked, by calling finish on the held
 * activity.
 */
package com.melsano.tbxapp.activity.content_material;

import android.view.View;

public final class PdfViewBackClickListener implements View.OnClickListener {
    public final PdfViewActivity activity;

    public PdfViewBackClickListener(PdfViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = PdfViewActivity.defaultIndex;
        activity.finish();
    }
}
