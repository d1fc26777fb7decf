// Stand-in for the Ella reader SDK (com.quanozo.saassdk) ICallback: answer of an Ella server
// call.
package com.quanozo.saassdk;

import org.json.JSONObject;

public interface ICallback {

    void onSuccess(JSONObject data);

    default void onError(String code, String message) {
    }
}
