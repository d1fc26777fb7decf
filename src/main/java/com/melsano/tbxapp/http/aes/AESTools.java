/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and Base64-encodes the
 * ciphertext. Both methods rebuild the key and IV from the shared static key on each call and
 * return an empty string on any failure.
 */
package com.melsano.tbxapp.http.aes;

import com.melsano.tbxapp.Api;
import com.melsano.tbxapp.App;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESTools {

    /**
     * Chosen once, when the class loads: the debug key if the base URL contains "dev", otherwise
     * the release key.
     */
    public static String key = Api.BASE_URL.contains("dev") ?
            App.getInstance().httpAesKeyDebug : App.getInstance().httpAesKey;

    /**
     * AES数据加密
     */
    public static String encryptionByAES(String content) {
        try {
            SecretKey secretKey = new SecretKeySpec(key.getBytes(), "AES");
            // The IV is the first 16 bytes of the key's bytes. A key shorter than 16 bytes, or not
            // a valid AES length, throws here or at init, and the method returns "".
            IvParameterSpec ivSpec = new IvParameterSpec(key.getBytes(), 0, 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
            byte[] decryption = cipher.doFinal(content.getBytes("UTF-8"));
            return  Base64.getEncoder().encodeToString(decryption); 
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * AES数据解密
     */
    public static String decryptByAES(String content) {
        try {
            SecretKey secretKey = new SecretKeySpec(key.getBytes(), "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(key.getBytes(), 0, 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
            byte[] decryption = cipher.doFinal(Base64.getDecoder().decode(content));
            // The plaintext is decoded with the platform default charset, while encryption uses
            // UTF-8.
            return new String(decryption);
        } catch (Exception e) {
            return "";
        }
    }
}
