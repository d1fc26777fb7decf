/*
 * Callback for a SwitchTextbooksActivity request that adds no success handling beyond the base
 * class.
 */
package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun;

import com.google.gson.reflect.TypeToken;

import network2.EncryptedTypedCallback;

public final class TextbookListRequest extends EncryptedTypedCallback<Object> {
    public TextbookListRequest(SwitchTextbooksActivity activity, String url, TypeToken typeToken) {
        super(activity, url, typeToken);
    }
}
