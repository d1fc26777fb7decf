// Stand-in for JVerification (Jiguang, cn.jiguang.verifysdk.api) VerifyListener: outcome of a
// one-click login (code 6000 = token in content).
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {

    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
