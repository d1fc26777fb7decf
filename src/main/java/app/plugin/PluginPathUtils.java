/*
 * Resolves where a plugin APK lives in the app's private "plugins" directory. getCurrentVersion
 * takes the version from a stored preference, or else from the first file name that matches
 * buildPluginPattern, and passes it to getPluginPath, which builds "<base>_<version>.apk" there.
 * Versions and paths are kept in two static maps that are never cleared, so later preference or
 * file changes are not seen for a name already resolved. The temp and update variants add a suffix
 * to that path and return null when it cannot be resolved.
 */
package app.plugin;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.sdk.utils.SdkLogUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PluginPathUtils {
   public static final HashMap pathCache = new HashMap();
   public static final HashMap versionCache = new HashMap();

   // Matches "<name>_<version>" with an optional extension; group 2 is the version
   public static Pattern buildPluginPattern(String apkName) {
      StringBuilder builder = new StringBuilder("(");
      if (!TextUtils.isEmpty(apkName)) {
         // Only the last extension is stripped, so "foo.apk" gives the pattern
         // (foo)_(\w+)(\.\w+)?, which matches "foo_12.apk" with group 2 equal to "12".
         int dotIndex = apkName.lastIndexOf(46);
         if (dotIndex != -1) {
            apkName = apkName.substring(0, dotIndex);
         }
      }

      Pattern pattern = Pattern.compile(builder.append(apkName).append(")_(\\w+)(\\.\\w+)?").toString());
      return pattern;
   }

   public static String getCurrentVersion(Context context, String apkName) throws IOException {
      HashMap versionCache = PluginPathUtils.versionCache;
      if (versionCache.get(apkName) == null) {
         // Integer.MIN_VALUE marks that no version has been stored for this name.
         int version = PluginPrefs.getInstance(context).preferences.getInt("cur_version_of_" + apkName, Integer.MIN_VALUE);
         if (Integer.MIN_VALUE == version) {
            // No stored version: take it from the first plugin file on disk
            Pattern pattern = buildPluginPattern(apkName);
            // File.list gives no guaranteed order, so when several files match, which one is
            // chosen is not defined.
            String[] files = context.getDir("plugins", 0).list();
            String versionText = null;
            if (files != null) {
               int length = files.length;

               for(int i = 0; i < length; ++i) {
                  Matcher matcher = pattern.matcher(files[i]);
                  if (matcher.matches()) {
                     versionText = matcher.group(2);
                     break;
                  }
               }
            }

            if (TextUtils.isEmpty(versionText)) {
               throw new IOException("plugin apk is not exist!");
            }

            // Group 2 also accepts letters and underscores, and such text makes parseInt throw
            // NumberFormatException.
            version = Integer.parseInt(versionText);
         }

         versionCache.put(apkName, version);
      }

      return getPluginPath(context, (Integer)versionCache.get(apkName), apkName);
   }

   public static String getPluginPath(Context context, int version, String apkName) throws IOException {
      HashMap pathCache = PluginPathUtils.pathCache;
      // Name and version are concatenated, so "foo.apk" and 12 give the key "foo.apk12" and the
      // file "foo_12.apk".
      String path = (String)pathCache.get(apkName + version);
      if (TextUtils.isEmpty(path)) {
         StringBuilder builder = new StringBuilder();
         int dotIndex;
         String baseName;
         if (!TextUtils.isEmpty(apkName) && (dotIndex = apkName.lastIndexOf(46)) != -1) {
            baseName = apkName.substring(0, dotIndex);
         } else {
            baseName = apkName;
         }

         String fileName = builder.append(baseName).append("_").append(version).append(".apk").toString();
         // getCanonicalPath resolves symbolic links and may throw IOException, which reaches the
         // caller.
         path = new File(context.getDir("plugins", 0), fileName).getCanonicalPath();
         pathCache.put(apkName + version, path);
      }

      return path;
   }

   public static String getPluginTempPath(Context context, int version, String apkName) {
      String path;
      try {
         path = getPluginPath(context, version, apkName) + "_temp";
      } catch (IOException e) {
         SdkLogUtil.e("PluginPathUtils", "getPluginTempPath exception:" + e.getMessage());
         path = null;
      }

      return path;
   }

   public static String getPluginUpdatePath(Context context, int version, String apkName) {
      String path;
      try {
         path = getPluginPath(context, version, apkName) + "_update";
      } catch (IOException e) {
         SdkLogUtil.e("PluginPathUtils", "getPluginUpdatePath exception:" + e.getMessage());
         path = null;
      }

      return path;
   }
}
