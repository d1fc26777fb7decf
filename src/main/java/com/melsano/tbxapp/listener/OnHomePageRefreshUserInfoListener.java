/*
 * Single no-argument callback for a user-info refresh request.
 */
package com.melsano.tbxapp.listener;

public interface OnHomePageRefreshUserInfoListener {
    void onRefreshUserInfo();
}
