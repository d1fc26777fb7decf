// Stand-in for JVerification (Jiguang, cn.jiguang.verifysdk.api) PreLoginListener: outcome of a
// pre-login (code 7000 = number fetched).
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {

    void onResult(int code, String content);
}
