// Stand-in for JVerification (Jiguang, cn.jiguang.verifysdk.api) JVerifyUIClickCallback: click
// on a custom view the app adds to the login page.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {

    void onClicked(Context context, View view);
}
