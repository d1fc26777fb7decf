/*
 * Hands a downloaded APK file to the system package installer once the user confirms the prompt
 * raised by ApkDownloadCallback; any result other than 1 does nothing.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import dialog.PromptDialog;

import java.io.File;

//安装监听
public final class ApkInstallListener implements PromptDialog.PromptCallback {
    public final ApkUpdateManager downloader;
    public final File apkFile;
    public ApkInstallListener(ApkUpdateManager downloader, File apkFile) {
        this.downloader = downloader;
        this.apkFile = apkFile;
    }

    @Override
    public final void onResult(int res) {
        if (res == 1) {
            final Context context = downloader.context;
            // The file is exposed as a content URI through the FileProvider with this authority,
            // which must match a provider declared in the app manifest; the read-grant flag below
            // lets the installer open that URI.
            Uri data = FileProvider.getUriForFile(context, "com.melsano.tbxapp.FileProvider", this.apkFile);
            Intent intent = new Intent("android.intent.action.VIEW");
            // NEW_TASK lets the intent start from the manager's context even when it is not used
            // as a foreground activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }
}
