package com.melsano.tbxapp.activity.content_article;

import android.content.Context;

/** Holds the context that composition requests are sent from. */
public final class CompositionServer {
    /**
     * Callers cast this to BActivity to call addEncryptedParams, so it must be one.
     */
    public final Context context;

    public CompositionServer(Context context) {
        this.context = context;
    }
}
