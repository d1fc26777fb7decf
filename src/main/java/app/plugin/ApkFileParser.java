/*
 * Reads package metadata from APK archive files through PackageManager and keeps each successful
 * result in a static map for the life of the process. getVersionCode wraps getPackageInfo and
 * turns any failure into -1.
 */
package app.plugin;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.hihonor.sdk.utils.SdkLogUtil;

import java.io.File;
import java.util.HashMap;

public final class ApkFileParser {
   // Keyed by archive path followed by the flags
   public static final HashMap cache = new HashMap();

   public static int getVersionCode(Context context, String apkPath) {
      int versionCode;
      try {
         // A null PackageInfo for a missing or unreadable archive raises NullPointerException
         // here, and the catch below turns it into -1.
         versionCode = getPackageInfo(context, apkPath, 0).versionCode;
      } catch (Exception e) {
         SdkLogUtil.e("ApkFileParser", "getVersionCode excetion:" + e.getMessage());
         versionCode = -1;
      }

      return versionCode;
   }

   public static PackageInfo getPackageInfo(Context context, String apkPath, int flags) {
      HashMap cache = ApkFileParser.cache;
      // Path and flags are concatenated, so "/data/p.apk" with flags 0 gives "/data/p.apk0".
      // Misses are not cached and are retried on every call.
      PackageInfo info = (PackageInfo)cache.get(apkPath + flags);
      if (info == null && new File(apkPath).exists()) {
         info = context.getPackageManager().getPackageArchiveInfo(apkPath, flags);
         if (info != null) {
            cache.put(apkPath + flags, info);
         }
      }

      return info;
   }
}
