/*
 * Starts the APK download once the user confirms the version prompt. The file from the model's
 * version URL is saved as english_<code>.apk in the manager's apk folder, the name getLocalVersion
 * later parses. Download progress goes to an ApkDownloadCallback.
 */
package com.melsano.tbxapp.manager;

import android.os.Environment;

import com.melsano.tbxapp.activity.user_mine.bean.VersionModel;

import dialog.PromptDialog;

import org.xutils.http.RequestParams;
import org.xutils.x;

//版本更新监听
public final class VersionUpdateListener implements PromptDialog.PromptCallback {
    public final ApkUpdateManager downloader;
    public final VersionModel versionModel;
    public VersionUpdateListener(ApkUpdateManager downloader, VersionModel versionModel) {
        this.downloader = downloader;
        this.versionModel = versionModel;
    }

    @Override
    public final void onResult(int res) {
        if (res == 1) {
            final VersionModel versionInfo = this.versionModel;
            String versionUrl = versionInfo.getVersion_url();
            final String version = versionInfo.getCode();
            // Without mounted external storage, confirming does nothing and no message is shown.
            if (Environment.getExternalStorageState().equals("mounted")) {
                // Example: code 12 saves to apkDirectory plus /apk/english_12.apk, which
                // getLocalVersion reads back as 12.
                String savePath = downloader.apkDirectory.concat("/apk/english_").concat(version).concat(".apk");
                RequestParams params = new RequestParams(versionUrl);
                params.setSaveFilePath(savePath);
                params.setAutoRename(true);
                x.http().get(params, new ApkDownloadCallback(downloader));
            }
        }
    }
}
