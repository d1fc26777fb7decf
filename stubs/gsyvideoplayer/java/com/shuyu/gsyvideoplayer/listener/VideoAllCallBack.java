// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer) VideoAllCallBack: player events
// (the ones the stand-in player reports).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    default void onPrepared(String url, Object... objects) {
    }

    default void onAutoComplete(String url, Object... objects) {
    }

    default void onPlayError(String url, Object... objects) {
    }
}
