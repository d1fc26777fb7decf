/*
 * Device helpers built on system services: they read the active network through
 * ConnectivityManager, get the app's version name, copy to the clipboard, and launch WeChat or a
 * browser by intent. openCustomerService runs copyToClipboard before it looks for WeChat, so the
 * code is on the clipboard even when WeChat is missing. openUrl passes every address through
 * buildUrl before parsing it. The launch methods add FLAG_ACTIVITY_NEW_TASK so a non-activity
 * context can start them, and they report failures through ToastUtil.
 */
package app.util2;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

public final class NetworkUtil {

    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * Type of the active network ("WIFI", "MOBILE" …), or "无网络" when there is none.
     */
    @SuppressWarnings("deprecation")
    public static String getNetworkName(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "无网络";
        }
        return info.getTypeName();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string is returned when the package manager cannot find the app's own
            // package.
            return "";
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtil.show("复制成功");
        }
    }

    /**
     * Copies the customer-service code, then opens WeChat where the user pastes it.
     */
    public static void openCustomerService(Context context, String code) {
        copyToClipboard(context, code);
        // This returns null when WeChat is not installed or has no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtil.show("您还没有安装微信");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the address in the browser.
     */
    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(buildUrl(url)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("没有可以打开该链接的应用");
        }
    }

    /**
     * Download address with every non-ASCII character (Chinese file names) and space
     * percent-encoded as UTF-8; the rest of the address is left as it is.
     */
    public static String buildUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c > 0x7f || c == ' ') {
                int end = i + 1;
                // A character outside the BMP is a surrogate pair, so both halves go to getBytes
                // together; a lone half would encode as a replacement byte.
                if (Character.isHighSurrogate(c) && end < url.length()) {
                    end++;
                }
                // Each UTF-8 byte becomes %XX in upper-case hex, and b & 0xff keeps bytes above
                // 0x7F from printing as negative numbers. For example, a space gives %20 and a
                // Chinese character gives three %XX groups.
                for (byte b : url.substring(i, end).getBytes(StandardCharsets.UTF_8)) {
                    builder.append('%').append(String.format("%02X", b & 0xff));
                }
                // This moves i to the last char consumed, so the loop's i++ steps past the whole
                // pair.
                i = end - 1;
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
