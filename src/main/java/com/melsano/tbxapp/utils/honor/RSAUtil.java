/*
 * Checks SHA256withRSA/PSS signatures over receipt text. getPublicKey turns a Base64 X.509 key
 * string into a PublicKey, and verify then uses that key to check a Base64 signature against the
 * receipt.
 */
package com.melsano.tbxapp.utils.honor;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class RSAUtil {

    /**
     * Rebuilds the key from its X.509 encoding and hashes receiptData's default-charset bytes. A
     * null receipt becomes the text "null" through the concatenation. Returns whether the
     * Base64-decoded sig matches; bad key data or bad Base64 throws instead of returning false.
     */
    public static boolean verify(String receiptData, PublicKey publicKey, String sig) throws Exception {
        byte[] decodeKey = publicKey.getEncoded();
        EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(decodeKey);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey generatePublic = keyFactory.generatePublic(x509KeySpec);

        Signature signature = Signature.getInstance("SHA256withRSA/PSS");
        signature.initVerify(generatePublic);
        signature.update((receiptData + "").getBytes());

        byte[] signIn = (sig.getBytes());

        boolean verifyRlt = signature.verify(Base64.decode( signIn,0));
        return verifyRlt;
    }

    public static PublicKey getPublicKey(String publicKey) throws Exception {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        byte[] keyBytes = Base64.decode(publicKey.getBytes(),0);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        PublicKey publicK = keyFactory.generatePublic(keySpec);
        return publicK;
    }

}
