package security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.Signature;

/**
 * Checks the RSA (SHA256withRSA) signature that the billing service puts on a purchase's JSON, so
 * only purchases it really signed are consumed.
 */
public final class SignatureVerifier {

    public static boolean verify(String content, PublicKey publicKey, String sign) {
        if (content == null || sign == null) return false;
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(publicKey);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
