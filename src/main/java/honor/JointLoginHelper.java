package honor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Honor joint sign-in: reads the account the SDK returns (JSON) and hands token, uid, nick name
 * and avatar to the app's login callback.
 */
public final class JointLoginHelper {

    public interface ThirdPartyLoginCallback {
        void onThirdPartyLogin(String token, String uid, String name, String icon);

        void onThirdPartyError(String e);
    }

    public final void dispatch(String result, ThirdPartyLoginCallback callback) {
        try {
            JSONObject account = new JSONObject(result);
            callback.onThirdPartyLogin(account.optString("accessToken"), account.optString("unionId"),
                    account.optString("nickName"), account.optString("headPictureUrl"));
        } catch (JSONException | NullPointerException e) {
            callback.onThirdPartyError("登录失败");
        }
    }
}
