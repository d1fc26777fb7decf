package codec;

import android.text.TextUtils;

import com.melsano.tbxapp.App;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's request/response encoding: AES/CBC/PKCS5Padding with the manifest's HTTP_AES_KEY
 * (App.httpAesKey; the IV is the key's first 16 bytes), Base64 text. encode wraps the JSON of a
 * request's "data" field; decode/decrypt open an answer body (or a "data" field again, for logs).
 * A text that cannot be opened gives "".
 */
public final class EncodeUtil {
    private EncodeUtil() {
    }

    public static String encode(String plain) {
        if (plain == null) {
            plain = "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] key = key();
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    public static String decrypt(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] key = key();
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decode(String text) {
        return decrypt(text);
    }

    /**
     * Opens the encoded "data" field of a request that is about to be posted (for the debug log).
     */
    public static String decryptPostData(String data) {
        return decrypt(data);
    }

    private static byte[] key() {
        String key = App.instance == null ? null : App.instance.httpAesKey;
        if (key == null) {
            key = "";
        }
        return key.getBytes(StandardCharsets.UTF_8);
    }
}
