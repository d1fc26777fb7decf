/*
 * Handles app self-update. A prompt asks the user to download, and the APK is fetched into the
 * app-specific downloads folder as apk/english_<code>.apk while a progress dialog tracks it. On
 * success, a second prompt launches the system installer. The local version code is read back from
 * that file name, and apkFile() rebuilds the path from it, so stored files must keep the
 * english_<number>.apk form.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.melsano.tbxapp.activity.user_mine.bean.VersionModel;
import com.melsano.tbxapp.view.DownloadDialog;
import app.util2.ToastUtil;
import dialog.PromptDialog;

import java.io.File;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * apk升级 安装管理
 */
public class ApkUpgradeInstallManager {

    private Context context;
    private DownloadDialog mDownloadDialog;
    private String apkRootPath;

    public ApkUpgradeInstallManager(Context context) {
        this.context = context;
        mDownloadDialog = new DownloadDialog();
        mDownloadDialog.init(context);
        // App-specific external downloads directory. getExternalFilesDir returns null when storage
        // is unavailable, and that would throw here.
        apkRootPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
    }

    /**
     * 读取手机本地apk目录下apk版本号
     */
    public int readLocalApkVersionCode() {
        int apkVersionCode = 0;
        String path = apkRootPath.concat("/apk/");
        // 如果  手机本地apk目录存在
        if (DirectoryManager.isFolderExists(path)) {
            List<String> filesAllName = DirectoryManager.getFilesAllName(path);
            // english_1.apk  最多存一个apk
            String versionName = filesAllName.size() > 0 ? filesAllName.get(0).split("_")[1].split("\\.")[0] : "0";
            apkVersionCode = Integer.parseInt(versionName);
        }
        return apkVersionCode;
    }

    /**
     * 本地新版本安装包文件
     */
    public File apkFile() {
        int versionCode = readLocalApkVersionCode();
        // With no stored APK the code is 0, so the path ends in english_0.apk, a file that may not
        // exist.
        return new File(apkRootPath.concat("/apk/english_").concat(String.valueOf(versionCode)).concat(".apk"));
    }

    // 下载更新apk的提示框
    public void downloadUpdateApkDialogHint(VersionModel versionModel) {
        PromptDialog.PromptCallback listener = new PromptDialog.PromptCallback() {
            @Override
            public void onResult(int choice) {
                // Only choice 1 starts the download; any other choice does nothing.
                if (choice == 1) {
                    downloadUpdateApk(versionModel.getVersion_url(), versionModel.getCode());
                }
            }
        };
        new PromptDialog(context, 16, listener).show();
    }

    //  apk下载地址 + 安卓包和版本号路径
    private void downloadUpdateApk(String url, String code) {
        // Nothing happens when external storage is not mounted, and the user gets no message.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = apkRootPath.concat("/apk/english_").concat(code).concat(".apk");
            RequestParams params = new RequestParams(url);
            params.setSaveFilePath(path); //设置保存的路径
            // With auto-rename, an existing file at this path makes the download land under
            // another name, which may not follow the english_<code>.apk pattern parsed above.
            params.setAutoRename(true);   //如果文件存在，设置是否自动重命名
            x.http().get(params, new Callback.ProgressCallback<File>() {
                @Override
                public void onCancelled(Callback.CancelledException cex) {
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.show("下载失败，请检查网络后重试");
                }

                @Override
                public void onFinished() {
                    // Runs after both success and error, so the progress dialog closes either way.
                    mDownloadDialog.dismiss();
                }

                @Override
                public void onSuccess(File result) {
                    mDownloadDialog.dismiss();
                    installApk(result);
                }

                @Override
                public void onLoading(long total, long current, boolean isDownloading) {
                    mDownloadDialog.setData(total, current);
                }

                @Override
                public void onStarted() {
                    mDownloadDialog.show();
                }

                @Override
                public void onWaiting() {
                }
            });
        }
    }

    //安装APP
    public void installApk(File file) {
        new PromptDialog(context, 3, choice -> {
            if (choice == 1) {
                if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
                    Uri apkUri = FileProvider.getUriForFile(context, "com.melsano.tbxapp.FileProvider", file);
                    Intent install = new Intent(Intent.ACTION_VIEW);//显示上下文用户与数据
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//  临时允许读权限
                    install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    context.startActivity(install);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Below API 24 a plain file URI is passed directly.
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        }).show();
    }
}
