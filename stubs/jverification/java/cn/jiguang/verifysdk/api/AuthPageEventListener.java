// Stand-in for JVerification (Jiguang, cn.jiguang.verifysdk.api) AuthPageEventListener: events of
// the login page (1 = closed, 2 = shown, ...).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {

    public abstract void onEvent(int cmd, String msg);
}
