/*
 * Base class that keeps one Context for subclasses to read.
 */
package com.melsano.tbxapp.utils.kf;

import android.content.Context;

public class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
