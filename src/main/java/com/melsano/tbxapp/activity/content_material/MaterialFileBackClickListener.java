/*
 * Finishes the held MaterialFileActivity when the view this listener is attached to is clicked,
 * removing that screen from the back stack.
 */
package com.melsano.tbxapp.activity.content_material;

import android.view.View;

public final class MaterialFileBackClickListener implements View.OnClickListener {
    public final MaterialFileActivity activity;

    public MaterialFileBackClickListener(MaterialFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = MaterialFileActivity.DEFAULT_INDEX;
        activity.finish();
    }
}
