// Stand-in for JVerification (Jiguang, cn.jiguang.verifysdk.api) RequestCallback: outcome of
// SDK set-up (code 8000 = ready).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {

    void onResult(int code, T result);
}
