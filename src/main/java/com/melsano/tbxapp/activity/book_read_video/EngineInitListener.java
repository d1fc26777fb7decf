/*
 * Receives the speech engine's initialization callback and ignores its result code.
 */
package com.melsano.tbxapp.activity.book_read_video;

import com.iflytek.cloud.InitListener;

public final class EngineInitListener implements InitListener {


    @Override
    public final void onInit(int code) {

    }
}
