// Stand-in for iFlytek MSC (com.iflytek.cloud) InitListener: told the outcome of engine set-up.
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
