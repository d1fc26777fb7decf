// Stand-in for JsBridge (com.github.lzyzsd:JsBridge) CallBackFunction: receives the answer of
// the other side of the bridge.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
