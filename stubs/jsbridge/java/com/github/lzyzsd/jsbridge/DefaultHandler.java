// Stand-in for JsBridge (com.github.lzyzsd:JsBridge) DefaultHandler: answers page messages that
// name no registered handler by echoing nothing back but an acknowledgement.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
