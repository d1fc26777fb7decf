package app.util2;

import com.melsano.tbxapp.App;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the signed body the picture-book reader SDK takes with a book code: the code, the read
 * type ("FORMAL_READ" for a full read), the time and an MD5 over them and the app's key.
 */
public final class RequestSigner {

    private RequestSigner() {
    }

    public static String buildSignedBody(String bookCode, String readType) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        JSONObject body = new JSONObject();
        try {
            body.put("bookCode", bookCode);
            body.put("readType", readType);
            body.put("timestamp", timestamp);
            body.put("sign", HashUtils.hash(bookCode + readType + timestamp + App.instance.httpAesKey));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body.toString();
    }
}
