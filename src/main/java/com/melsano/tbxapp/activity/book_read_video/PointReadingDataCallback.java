/*
 * Typed network callback for a point-reading request whose response decodes to a DataStrBean. It
 * overrides nothing, so success and error handling come entirely from EncryptedTypedCallback.
 */
package com.melsano.tbxapp.activity.book_read_video;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.DataStrBean;

import network2.EncryptedTypedCallback;

public final class PointReadingDataCallback extends EncryptedTypedCallback<DataStrBean> {

    public PointReadingDataCallback(PointReadingActivity activity, String requestUrl, TypeToken typeToken) {
        super(activity, requestUrl, typeToken);
    }
}
