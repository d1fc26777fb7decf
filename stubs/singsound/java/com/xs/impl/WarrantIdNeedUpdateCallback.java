// Stand-in for the SingSound speech-evaluation SDK (com.xs.impl) WarrantIdNeedUpdateCallback:
// the authorisation (warrant id) is missing or has expired.
package com.xs.impl;

public interface WarrantIdNeedUpdateCallback {

    void onWarrantIdNeedUpdate();
}
