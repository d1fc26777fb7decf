/*
 * Holds the state the APK update flow shares: the context, one download progress holder, and the
 * app-specific external Downloads directory. Update files go in that directory's apk subfolder,
 * named english_<version>.apk. getLocalVersion reads a version back from the first name listed
 * there, and getApkFile builds the path for that version.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;

import download.DownloadProgressHolder;

//apk更新管理类
public final class ApkUpdateManager {
    public final Context context;
    public final DownloadProgressHolder progressDialog;
    public final String apkDirectory;

    public ApkUpdateManager(final FragmentActivity context) {
        this.context = context;
        this.progressDialog = new DownloadProgressHolder(context);
        this.apkDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
    }

    //获取APK文件
    public final File getApkFile() {
        final int version = getLocalVersion();
        return new File(apkDirectory + "/apk/english_" + version + ".apk");
    }

    //获取本地版本号
    public final int getLocalVersion() {
        final String apkRoot = apkDirectory + "/apk/";
        final boolean exist = FileUtils.fileExists(apkRoot);
        if (exist) {
            final ArrayList<String> apks = FileUtils.listFileNames(apkRoot);
            if (apks.size() > 0) {
                final String apkName = apks.get(0);
                // Example: english_12.apk splits on the underscore to 12.apk, then on the dot to
                // 12, which parses to 12. Only the first name listFileNames returns is read.
                final String parts = apkName.split("_")[1];
                final String [] fileName = parts.split("\\.");
                return Integer.parseInt(fileName[0]);
            }
            // An existing but empty apk folder yields 0, the same as a missing folder.
            return Integer.parseInt("0");
        }
        return 0;
    }
}
