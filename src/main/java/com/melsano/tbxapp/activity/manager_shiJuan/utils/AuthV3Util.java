/*
 * Produces v3 request signatures. addAuthParams joins the q (or img) values, creates a salt and a
 * timestamp in seconds, and writes appKey, salt, curtime, signType and sign back into the same
 * map. calculateSign hashes appKey + shortened q + salt + curTime + appSecret with SHA-256 into
 * lowercase hex.
 */
package com.melsano.tbxapp.activity.manager_shiJuan.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;

public class AuthV3Util {

    //添加签名等其他参数
    public static void addAuthParams(String appKey, String appSecret, Map<String, String[]> params) throws NoSuchAlgorithmException {
        String[] q = params.get("q");
        // If q is absent the img values are used; if both are absent q stays null and the loop
        // below throws NullPointerException.
        if (q == null) {
            q = params.get("img");
        }
        StringBuilder bi = new StringBuilder();
        // Multiple values are joined with no separator before signing.
        for (String s : q) {
            bi.append(s);
        }
        String salt = UUID.randomUUID().toString();
        String curTime = String.valueOf(System.currentTimeMillis() / 1000);
        String signStr = calculateSign(appKey, appSecret, bi.toString(), salt, curTime);
        params.put("appKey", new String[]{appKey});
        params.put("salt", new String[]{salt});
        params.put("curtime", new String[]{curTime});
        params.put("signType", new String[]{"v3"});
        params.put("sign", new String[]{signStr});
    }

    //计算签名
    public static String calculateSign(String appKey, String appSecret, String q, String salt, String curTime) throws NoSuchAlgorithmException {
        // A null q becomes the text "null" in this concatenation, because getInput returns null
        // for it.
        String strSrc = appKey + getInput(q) + salt + curTime + appSecret;
        return encrypt(strSrc);
    }

    private static String encrypt(String strSrc) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // getBytes() uses the platform default charset, so the hash depends on it for non-ASCII
        // input.
        byte[] bt = strSrc.getBytes();
        md.update(bt);
        byte[] digest = md.digest();
        StringBuilder hexString = new StringBuilder();
        for (byte b : digest) {
            // Masking with 0xFF turns the signed byte into 0..255: -1 gives "ff", and 10 gives
            // "a", which is padded to "0a". The 32 digest bytes therefore give 64 hex characters.
            String shaHex = Integer.toHexString(b & 0xFF);
            if (shaHex.length() == 1) hexString.append('0');
            hexString.append(shaHex);
        }
        return hexString.toString();
    }

    //获取输入字符串的截取值
    private static String getInput(String input) {
        if (input == null) {
            return null;
        }
        int len = input.length();
        // Inputs longer than 20 chars become first 10 + length + last 10. A 25-char q gives 10
        // chars + "25" + 10 chars, 22 in all; inputs of 20 or fewer chars are used unchanged.
        return len > 20 ? input.substring(0, 10) + len + input.substring(len - 10, len) : input;
    }
}
