/*
 * Singleton SDK entry that stores reader settings in one ReaderConfig, checks whether a book's
 * files exist under the root directory, and starts the reader or download activity through
 * ReaderControl2 and DownloadControl. init must run first: it sets the application context and
 * root directory, and the reader and download paths throw until it has. startReader runs its
 * checks on a background executor and hops to the UI thread for each error and for the launch,
 * startDownload runs its checks on the UI thread, and decompression runs on a disk-IO executor and
 * posts results through the main-thread handler. The busy, downloading and reading flags gate new
 * requests; the launch paths here only set them true, and clearing them is left to callers of the
 * public setters.
 */
package com.quanozo.saassdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.quanozo.QuanoZoViewer;

import com.quanozo.saassdk.data.BookInfo;
import com.quanozo.saassdk.data.WordDetails;
import com.quanozo.saassdk.utils.EllaLogFileUtils;

import java.io.File;
import java.io.Serializable;

import org.json.JSONObject;

/**
 * SDK 入口<br>
 *     提供图书的下载、解压缩、启动阅读器以及查词等接口
 */
public final class EllaReaderApi {
    /**
     * Application context taken in init rather than the caller's context, so the singleton does
     * not keep an Activity alive; stays null until init runs.
     */
    private Context appContext;
    /**
     * Written only through setReading; while true, checkAndStartReader refuses to open another
     * reader with error 1042.
     */
    private boolean reading;
    /**
     * Single settings object read by buildReaderBundle and checkIsDownloaded, so settings changed
     * after a launch apply only to later launches.
     */
    private ReaderConfig config = new ReaderConfig();
    /**
     * Volatile because checkAndStartReader reads it on a background executor thread while init
     * usually runs on the main thread.
     */
    private volatile boolean initialized;
    /**
     * Set true by each reader or download launch; while true, downloadBook answers 1012 and
     * checkAndStartReader answers 1012.
     */
    private volatile boolean busy;
    /**
     * Set true by downloadBook; a second download request answers 1026 while it stays true.
     */
    private volatile boolean downloading;

    private EllaReaderApi() {
    }

    /**
     * The holder class creates the instance on first use, so the main-thread Handler field is
     * built then, whichever thread calls first.
     */
    public static EllaReaderApi getInstance() {
        return EllaReaderApiInstance.getInstance();
    }

    public String getSdkVersion() {
        return "2.3.3";
    }

    public void setReading(boolean reading) {
        this.reading = reading;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    /**
     * A root path set through setRootPath before init is kept; otherwise the default is
     * filesDir/quanozo, and the directory is created if missing.
     */
    public void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("EllaReaderApi init error: context should not be null");
        }
        appContext = context.getApplicationContext();

        if (ReaderConfig.getRootPath(config) == null) {
            ReaderConfig.setRootPath(config, new File(appContext.getFilesDir(), "quanozo"));
        }
        if (!ReaderConfig.getRootPath(config).exists()) {
            ReaderConfig.getRootPath(config).mkdirs();
        }

        initialized = true;
    }
    /**
     * Throws until init has stored a context, rather than returning null.
     */
    public Context getApplicationContext(){
        if(appContext == null){
            throw new RuntimeException("please init sdk first!");
        }
        return appContext;
    }

    /**
     * The int is narrowed to a byte, so 256 is stored as 0 and 257 as 1; checkIsDownloaded treats
     * 0 as the unpacked layout and every other value as the zip/json.txt layout.
     */
    public EllaReaderApi setDownloadZipMode(int value) {
        ReaderConfig.setDownloadZipModeValue(config, (byte) value);
        return this;
    }

    /**
     * An empty or null path leaves the current root unchanged; otherwise the directory is created
     * and used by later download checks and reader bundles.
     */
    public EllaReaderApi setRootPath(String rootPath) {
        if (TextUtils.isEmpty(rootPath)) {
            return this;
        }
        File rootFile = new File(rootPath);
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        ReaderConfig.setRootPath(config, rootFile);
        return this;
    }

    public EllaReaderApi setCustomDomainUrl(String customDomainUrl) {
        ReaderConfig.setCustomDomainUrl(config, customDomainUrl);
        return this;
    }

    /**
     * The link mode is passed to EllaNet for translate and requestOrder and copied into each
     * reader bundle as linkMode.
     */
    public EllaReaderApi setLinkMode(int linkMode) {
        ReaderConfig.setLinkMode(config, linkMode);
        return this;
    }

    public byte getDownloadZipMode() {
        return ReaderConfig.getDownloadZipMode(config);
    }

    public String getCustomDomainUrl() {
        return ReaderConfig.getCustomDomainUrl(config);
    }

    public int getLinkMode() {
        return ReaderConfig.getLinkMode(config);
    }

    public File getRootPath() {
        return ReaderConfig.getRootPath(config);
    }

    public String getLaunchPath() {
        return ReaderConfig.getLaunchLogoPath(config);
    }


    /**
     * An empty logo path also discards the colour, so the background colour is only stored
     * together with a logo path; colour components are kept as given, with no range check.
     */
    public EllaReaderApi setLaunchLogoPath(String launchLogoPath, float red, float green, float blue, float alpha) {
        if (TextUtils.isEmpty(launchLogoPath)) {
            return this;
        }

        ReaderConfig.setLaunchBackgroundColor(config, new LaunchBackGroundColor(red, green, blue, alpha));
        ReaderConfig.setLaunchLogoPath(config, launchLogoPath);
        return this;
    }

    /**
     * 获取设备标识
     */
    public String getDeviceId(Context context) {
        return AndroidDeviceCode.getDeviceCode(context);
    }

    /**
     * The BookInfo-based notifiers call getEllaReaderUse() without a null check;
     * checkAndStartReader rejects a null IEllaReaderUse before any of them can run. Codes used:
     * 1042 parameter or state error, 1012 busy, 1047 started too soon, 1043 not downloaded.
     */
    private static void notifyNoContext(BookInfo bookInfo) {
        bookInfo.getEllaReaderUse().onError(1042, "context should not be null");
        ReaderUtils.logError(TAG, "context should not be null");
    }

    private static void notifyNoBookCode(BookInfo bookInfo) {
        bookInfo.getEllaReaderUse().onError(1042, "bookCode should not be null");
        ReaderUtils.logError(TAG, "bookCode should not be null");
    }

    private static void notifyNoSign(BookInfo bookInfo) {
        bookInfo.getEllaReaderUse().onError(1042, "sign should not be null");
        ReaderUtils.logError(TAG, "sign should not be null");
    }

    private static void notifyBookRequestInProgress(BookInfo bookInfo) {
        bookInfo.getEllaReaderUse().onError(1012, "The request is in progress,please try again later");
        ReaderUtils.logError(TAG, "The request is in progress,please try again later");
    }

    private static void notifyStartIntervalTooShort(BookInfo bookInfo) {
        bookInfo.getEllaReaderUse().onError(1047, "EllaReaderActivity start interval time too short");
        ReaderUtils.logError(TAG, "EllaReaderActivity start interval time too short");
    }

    private static void notifyReaderActive(BookInfo bookInfo) {
        bookInfo.getEllaReaderUse().onError(1042, "EllaReaderActivity is active, should exit first...");
        ReaderUtils.logError(TAG, "EllaReaderActivity is active, should exit first...");
    }

    private static void notifyBookNotDownloaded(BookInfo bookInfo) {
        new String(new byte[0]);
        bookInfo.getEllaReaderUse().onError(1043, "the book:[" + bookInfo.getBookCode() + "] is not download, please download first");
        ReaderUtils.logError(TAG, "the book:[" + bookInfo.getBookCode() + "] is not download, please download first");
    }

    /**
     * The download notifiers pass the bookCode back so one listener can tell requests apart: 1023
     * bad parameters, 1012 busy, 1026 already downloading.
     */
    private static void notifyDownloadParamError(IDownloadListener listener, String bookCode) {
        listener.onError(bookCode, 1023, "bookCode and sign should not be null");
    }

    private static void notifyDownloadFinish(IDownloadListener listener, String bookCode) {
        listener.onFinish(bookCode);
    }

    private static void notifyRequestInProgress(IDownloadListener listener, String bookCode) {
        listener.onError(bookCode, 1012, "The request is in progress,please try again later");
        ReaderUtils.logError(TAG, "The request is in progress,please try again later");
    }

    private static void notifyBookBeingDownloaded(IDownloadListener listener, String bookCode) {
        listener.onError(bookCode, 1026, "book is being downloaded");
    }

    /**
     * Decompression failures use 1030 for bad parameters, 1031 for a missing archive and 1032 for
     * a failed native decompress; success passes the output directory as a File.
     */
    private static void notifyDecompressParamError(IDecompressionListener listener, String compressKey) {
        listener.onFail(compressKey, "参数错误,context/srcPath/compressKey不能为空", 1030);
    }

    private static void notifyDecompressFileMissing(IDecompressionListener listener, String compressKey, String srcPath) {
        listener.onFail(compressKey, "压缩包[" + srcPath + "]不存在", 1031);
    }

    private static void notifyDecompressError(IDecompressionListener listener, String compressKey) {
        listener.onFail(compressKey, "解压缩出错", 1032);
    }

    private static void notifyDecompressSuccess(IDecompressionListener listener, String compressKey, String srcPath, String destPath) {
        listener.onSuccess(compressKey, srcPath, new File(destPath));
    }

    /**
     * Returns at once; all validation, including the init check that throws, happens on the
     * background executor, and results reach the IEllaReaderUse on the UI thread.
     */
    public void startReader(final Activity activity, final BookInfo bookInfo) {
        AppExecutors.runInBackground(new Runnable() {
            @Override
            public void run() {
                checkAndStartReader(bookInfo, activity);
            }
        });
    }

    /**
     * Marks the SDK busy before launching, so any reader or download request made while the reader
     * runs is refused until something calls setBusy(false). setup has to come first because
     * launchActivity receives the same ReaderControl2 instance and the bundle it was set up with.
     */
    private void startReaderActivity(BookInfo bookInfo, Activity activity) {
        busy = true;

        Bundle bundle = buildReaderBundle(appContext, bookInfo.getBookCode(), ReaderConfig.getRootPath(config), bookInfo.getSign(), bookInfo.getDeviceSn(),
                false, bookInfo.getBookPlayMode(), bookInfo.getStartPage());

        // 启动ReaderActivity前,给予ReaderControl 所需的一些参数设定
        ReaderControl2.getInstance().setup(activity, bookInfo.getEllaReaderUse(), bookInfo.getEllaSign(), bundle);
        ReaderUtils.launchActivity(activity, ReaderControl2.getInstance(), bundle);
    }

    /**
     * Builds the extras shared by the reader and download activities; the book path is
     * rootPath/bookCode, and settings come from config at the time of the call.
     */
    private Bundle buildReaderBundle(Context context,
                                     String bookCode,
                                     File rootPath,
                                     String sign,
                                     String deviceSn,
                                     boolean isDownload,
                                     int bookPlayMode,
                                     int pageNo) {
        Bundle bundle = new Bundle();
        float aspectRatio = ReaderUtils.getBookAspectRatio(bookCode, rootPath);
        // A stored ratio of 0 means none could be read, and downloads always take the default
        // ratio, even when the book folder already holds one.
        if (aspectRatio == 0 || isDownload) {
            aspectRatio = ReaderUtils.getDefaultAspectRatio();
        }
        bundle.putString("bookPath", new File(rootPath, bookCode).getAbsolutePath());
        //bookplaymode
        bundle.putInt("bookPlayMode", bookPlayMode);
        bundle.putString("launchLogoPath", ReaderConfig.getLaunchLogoPath(config));
        bundle.putSerializable("launchBackGroundColor", ReaderConfig.getLaunchBackgroundColor(config));
        bundle.putString("bookCode", bookCode);
        bundle.putInt("page", pageNo);
        bundle.putFloat("memorySize", ReaderUtils.getMemorySize());
        // Index 0 is taken as the width and index 1 as the height.
        int[] size = ReaderUtils.getScreenSize();
        bundle.putInt("width", size[0]);
        bundle.putInt("height", size[1]);
        bundle.putFloat("aspectRatio", aspectRatio);
        // The policy string is derived from the ratio finally chosen, so a download also gets the
        // policy for the default ratio.
        bundle.putString("resolutionPolicy", ReaderUtils.getResolutionPolicy(aspectRatio));
        bundle.putByte("preloadMode", (byte) 0);
        bundle.putInt("linkMode", ReaderConfig.getLinkMode(config));
        bundle.putByte("downloadZipMode", ReaderConfig.getDownloadZipMode(config));

        final String packageName = context.getPackageName();
        final String appId = ReaderUtils.getAppSign();
        // With an empty deviceSn the JSON has three keys; with deviceSn "A1" it also gets
        // "sn":"A1" between appSign and sdkVersion.
        String userInfo = String.format("{\"appPackage\":\"%s\", \"appSign\":\"%s\", \"sdkVersion\":\"%s\"}", packageName, appId, getSdkVersion());
        if (!TextUtils.isEmpty(deviceSn)) {
            userInfo = String.format("{\"appPackage\":\"%s\", \"appSign\":\"%s\", \"sn\":\"%s\", \"sdkVersion\":\"%s\"}",
                    packageName, appId, deviceSn, getSdkVersion());
        }
        bundle.putString("userInfo", userInfo);

        bundle.putString("sign", sign);
        bundle.putString("downloadDomainUrl", ReaderConfig.getCustomDomainUrl(config));

        return bundle;
    }

    /**
     * Static bridge so the UI-thread runnable in checkAndStartReader can reach the private launch
     * method.
     */
    public static void launchReader(final EllaReaderApi api, final BookInfo bookInfo, final Activity activity) {
        api.startReaderActivity(bookInfo, activity);
    }

    /**
     * These static report wrappers expose the private notifiers to other classes; DispatchTask
     * mode 0 calls reportMissingSign.
     */
    public static void reportBusyBook(BookInfo bookInfo) {
        notifyBookRequestInProgress(bookInfo);
    }

    public static void reportStartIntervalTooShort(BookInfo bookInfo) {
        notifyStartIntervalTooShort(bookInfo);
    }

    public static void reportMissingBookCode(BookInfo bookInfo) {
        notifyNoBookCode(bookInfo);
    }

    public static void reportReaderActive(BookInfo bookInfo) {
        notifyReaderActive(bookInfo);
    }

    public static void reportBookNotDownloaded(BookInfo bookInfo) {
        notifyBookNotDownloaded(bookInfo);
    }

    public static void reportDownloadParamError(IDownloadListener listener, String bookCode) {
        notifyDownloadParamError(listener, bookCode);
    }

    public static void reportDownloadFinished(IDownloadListener listener, String bookCode) {
        notifyDownloadFinish(listener, bookCode);
    }

    public static void reportDownloadInProgress(IDownloadListener listener, String bookCode) {
        notifyRequestInProgress(listener, bookCode);
    }

    public static void reportDecompressParamError(IDecompressionListener listener, String compressKey) {
        notifyDecompressParamError(listener, compressKey);
    }

    public static void reportDecompressError(IDecompressionListener listener, String compressKey) {
        notifyDecompressError(listener, compressKey);
    }

    public static void reportMissingSign(BookInfo bookInfo) {
        notifyNoSign(bookInfo);
    }

    /**
     * A missing "data" object becomes error code "1010"; missing keys inside it become empty
     * strings through optString, so WordDetails fields are never null.
     */
    private static void parseTranslation(ITranslateListener startDownload, JSONObject dataLs) {
        JSONObject object = dataLs.optJSONObject("data");
        if (object == null) {
            startDownload.onError(String.valueOf(1010), "server err,data is null");
            return;
        }
        WordDetails et = new WordDetails();
        et.explains = object.optString("explains");
        et.initial = object.optString("initial");
        et.phonetic = object.optString("phonetic");
        et.ukPhonetic = object.optString("ukPhonetic");
        et.ukSpeech = object.optString("ukSpeech");
        et.usPhonetic = object.optString("usPhonetic");
        et.usSpeech = object.optString("usSpeech");
        et.word = object.optString("word");
        et.wordDesc = object.optString("wordDesc");
        et.chSpeech = object.optString("chSpeech");
        startDownload.onSuccess(et);
    }

    /**
     * Passes an empty deviceSn, so the reader bundle's userInfo carries no "sn" key.
     */
    public void startDownload(Activity activity, final String bookCode, final String sign,  final IDownloadListener listener) {
        startDownload(activity, bookCode, sign, "", listener);
    }

    /**
     * 下载图书
     * @param bookCode 书的code
     * @param sign 签名
     * @param listener 下载回调函数
     */
    public void startDownload(Activity activity, final String bookCode, final String sign, final String deviceSn, final IDownloadListener listener) {
        // Posts the whole check-and-launch sequence to the UI thread, so the init check throws
        // there rather than on the caller's thread.
        AppExecutors.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downloadBook(bookCode, listener, sign, activity, deviceSn);
            }
        });
    }

    /**
     * Checks run in a fixed order: init (throws), already downloaded, missing bookCode or sign,
     * download in progress, then busy. A book already on disk therefore reports onFinish before
     * bookCode and sign are validated.
     */
    private void downloadBook(final String bookCode, final IDownloadListener listener, final String sign, Activity activity, final String deviceSn) {

        if (!initialized) {
            throw new RuntimeException("please init sdk first!");
        }

        if (checkIsDownloaded(bookCode, ReaderConfig.getDownloadZipMode(config))) {
            // Posting through mainHandler makes the callback run after this method returns, even
            // though it is already on the UI thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFinish(bookCode);
                }
            });
            ReaderUtils.logError(TAG, "this book is download already");
            return;
        }

        if (TextUtils.isEmpty(bookCode) || TextUtils.isEmpty(sign)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(bookCode, 1023, "bookCode and sign should not be null");
                }
            });
            ReaderUtils.logError(TAG, "bookCode, sign should not be null");
            return;
        }

        if (downloading) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyBookBeingDownloaded(listener, bookCode);
                }
            });
            ReaderUtils.logError(TAG, "book is being downloaded");
            return;
        }

        // A busy SDK without an active download, for example while the reader is open, is refused
        // with 1012 rather than 1026.
        if (busy) {
            AppExecutors.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyRequestInProgress(listener, bookCode);
                }
            });
            return;
        }

        // Both flags are set before the activity starts, so a second request arriving before it
        // finishes is refused.
        this.downloading = true;
        this.busy = true;
        final DownloadControl control = DownloadControl.getInstance();
        // DownloadControl is told the book and listener before launchActivity hands it the bundle.
        control.setDownloadTarget(bookCode, listener);
        // isDownload true forces the default aspect ratio; play mode and start page are passed as
        // 0.
        Bundle bundle = buildReaderBundle(appContext, bookCode, ReaderConfig.getRootPath(config), sign, deviceSn, true,0,0);

        ReaderUtils.launchActivity(activity, control, bundle);
    }

    /**
     * Translation uses the device id from getDeviceId and the configured link mode; the listener
     * is called directly from EllaNet's callback thread, not posted to mainHandler.
     */
    public void translate(Context context, String word, String bookCode, int mode,  final ITranslateListener listener) {
        EllaNet.translate(context, ReaderConfig.getLinkMode(config), word, bookCode, mode, getDeviceId(context), new ICallback() {
            @Override
            public void onSuccess(JSONObject dataLs) {
                parseTranslation(listener, dataLs);
            }

            @Override
            public void onError(String code, String message) {
                listener.onError(code, message);
            }
        });
    }

    /**
     * Only str1 is sent; str is just handed back to the listener. Error code "40001005" is
     * reported as success, and every outcome is posted to the main thread.
     */
    @Deprecated
    public void requestOrder(final Activity context, final String str, final String str1, final IRequestListener listener) {
        EllaNet.requestOrder(context, ReaderConfig.getLinkMode(config), str1, new ICallback() {
            @Override
            public void onSuccess(JSONObject dataLs) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(str);
                    }
                });
            }

            @Override
            public void onError(final String code, final String message) {
                if (TextUtils.equals("40001005", code)) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(str);
                        }
                    });
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(str, code, message);
                        }
                    });
                }
            }
        });
    }

    /**
     * 停止正在进行的下载任务
     */
    public void stopDownload() {
        DownloadControl.getInstance().stopDownload();
    }

    /**
     * 检测是否下载过压缩包
     *
     * @param bookCode 书的code
     * @param downloadMode 下载模式
     * @return true 下载过
     */
    public boolean checkIsDownloaded(String bookCode, int downloadMode) {
        // The Iphone1334 folder is preferred; when it is missing, Iphone2208 is used without
        // checking that it exists, and a missing folder simply fails the file checks below.
        File dir = new File(ReaderConfig.getRootPath(config) + File.separator + bookCode + File.separator + "Iphone1334");
        if (!dir.exists()) {
            dir = new File(ReaderConfig.getRootPath(config) + File.separator + bookCode + File.separator + "Iphone2208");
        }

        // Mode 0 needs all three unpacked files in the chosen folder: index.json, page/page1 and
        // md5.json.
        if (downloadMode == 0) {
            File index = new File(dir, "index.json");
            File page = new File(dir, "page" + File.separator + "page1");
            File md5 = new File(dir, "md5.json");
            //需要检测的有index.json,page1文件夹,md5.json

            if (!index.exists()) {
                return false;
            }
            if (!page.exists()) {
                return false;
            }
            if (!md5.exists()) {
                return false;
            }
            return true;
        } else {

            // Other modes accept either json.txt in the chosen folder or an archive named
            // bookCode.zip directly under the root; for example, with only root/abc.zip present,
            // bookCode "abc" in mode 1 returns true.
            File compressed = new File(ReaderConfig.getRootPath(config), bookCode + ".zip");
            //json.txt或zip文件存在即可

            File index = new File(dir, "json.txt");

            if (index.exists()) {
                return true;
            }
            if (compressed.exists()) {
                return true;
            }

            return false;
        }
    }

    public void refreshReader(String bookCode) {
        ReaderUtils.refreshReader(bookCode);
    }

    public String getReaderVersion() {
        return ReaderUtils.getReaderVersion();
    }

    /**
     * 本地解压缩图书
     * 异步操作
     *
     * @param activity 上下文
     */
    public void decompressionQuanoZo(final Activity activity, final String srcPath, final String compressKey, final IDecompressionListener callback) {
        AppExecutors.runDiskIo(new Runnable() {
            @Override
            public void run() {
                decompressBook(activity, srcPath, compressKey, callback);
            }
        });
    }

    private void decompressBook(Activity activity, final String srcPath, final String compressKey, final IDecompressionListener callback) {
        final IDecompressionListener iDecompressionListener = callback;
        final String key = compressKey;
        // A null callback is allowed: every failure is then silent, and decompression still runs
        // when the parameters are valid.
        if (activity == null
                || TextUtils.isEmpty(srcPath)
                || TextUtils.isEmpty(compressKey)) {
            if (iDecompressionListener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDecompressParamError(iDecompressionListener, key);
                    }
                });
            }
            return;
        }
        if (!new File(srcPath).exists()) {
            if (iDecompressionListener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDecompressFileMissing(iDecompressionListener, key, srcPath);
                    }
                });
            }
            return;
        }
        // The native library and JNI layer are initialised with this activity on every call,
        // before decompressFile.
        QuanoZoViewer.initLib(activity);
        QuanoZoViewer.initJNI(activity, activity.getAssets());
        int ret = QuanoZoViewer.decompressFile(srcPath, compressKey);
        // Without a callback, the result log and ReaderUtils.afterDecompress are skipped as well.
        if (callback == null) {
            return;
        }
        ReaderUtils.logInfo(TAG, "decompression ret=" + ret);
        ReaderUtils.afterDecompress();
        // Only a native result of 0 counts as success; any other value becomes error 1032 and the
        // native code is not passed on.
        if (ret == DECOMPRESSION_RESULT_SUCCESS) {
            // The output folder is the source path without its extension: "/data/books/abc.zip"
            // gives "/data/books/abc".
            String destDir = srcPath.substring(0, srcPath.lastIndexOf("."));
            ReaderUtils.logInfo(TAG, "decompression dest=" + destDir + ",file exist=" + new File(destDir).exists());

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyDecompressSuccess(callback, compressKey, srcPath, destDir);
                }
            });
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyDecompressError(callback, compressKey);
                }
            });
        }
    }

    public static void isDebug(boolean isDebug) {
        ReaderUtils.setDebug(isDebug);
    }

    public static boolean isFullScreenPhone() {
        return ReaderUtils.isFullScreenPhone();
    }

    /**
     * Runs on the background executor. A null bookInfo or null IEllaReaderUse is only logged,
     * because there is no listener to notify; every later failure is posted to the UI thread.
     */
    private void checkAndStartReader(final BookInfo bookInfo, final Activity activity) {
        if (!initialized) {
            throw new RuntimeException("please init sdk first!");
        }
        if (bookInfo == null) {
            String msg = "bookInfo should not be null";
            Log.e(TAG, msg);
            ReaderUtils.logError(TAG, msg);
            return;
        }
        if (bookInfo.getEllaReaderUse() == null) {
            String msg = "IEllaReaderUse should not be null";
            Log.e(TAG, msg);
            ReaderUtils.logError(TAG, msg);
            return;
        }

        if (activity == null) {
            AppExecutors.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyNoContext(bookInfo);
                }
            });
            return;
        }
        if (TextUtils.isEmpty(bookInfo.getBookCode())) {
            AppExecutors.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reportMissingBookCode(bookInfo);
                }
            });
            return;
        }
        if (TextUtils.isEmpty(bookInfo.getSign())) {
            AppExecutors.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reportMissingSign(bookInfo);
                }
            });
            return;
        }

        boolean isDownloaded = checkIsDownloaded(bookInfo.getBookCode(), ReaderConfig.getDownloadZipMode(config));
        if (!isDownloaded) {
            AppExecutors.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reportBookNotDownloaded(bookInfo);
                }
            });
            return;
        }

        // A start less than MINIMUM_START_TIME_INTERVAL after the last accepted one is refused:
        // accepted at 10000 ms, a retry at 10500 ms gets 1047 and the stored time stays 10000.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastStartTime < MINIMUM_START_TIME_INTERVAL) {
            AppExecutors.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reportStartIntervalTooShort(bookInfo);
                }
            });
            return;
        }
        // The time is stored before the reading and busy checks, so an attempt refused by those
        // checks still starts a new one-second window.
        lastStartTime = currentTimeMillis;

        if (reading) {
            AppExecutors.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reportReaderActive(bookInfo);
                }
            });
            return;
        }

        // 停止正在进行的下载
        DownloadControl.getInstance().stopDownload();
        // The download was asked to stop just above, even when this request is now refused as
        // busy.
        if (busy) {
            AppExecutors.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reportBusyBook(bookInfo);
                }
            });
            return;
        }
        EllaLogFileUtils.print2File(TAG, EllaLogFileUtils.DEVICE_INFO);
        EllaLogFileUtils.print2File(TAG, "EllaReaderActivity start Read...");
        ReaderUtils.logInfo(TAG, "EllaReaderActivity start Read...");

        // The activity launch is posted to the UI thread, where startReaderActivity sets busy.
        AppExecutors.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                launchReader(EllaReaderApi.this, bookInfo, activity);
            }
        });
    }

    /**
     * Starts at 0, so the first start always passes the interval check; it is read and written
     * only on the startReader background path.
     */
    private long lastStartTime;

    public static class EllaReaderApiInstance {
        private static final EllaReaderApi instance = new EllaReaderApi();

        private EllaReaderApiInstance() {
        }

        public static EllaReaderApi getInstance() {
            return instance;
        }

    }

    /**
     * Serializable so buildReaderBundle can put it into the Bundle with putSerializable; the four
     * floats are kept exactly as passed.
     */
    public static class LaunchBackGroundColor implements Serializable {
        public LaunchBackGroundColor(float red, float green, float blue, float alpha) {
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
        }

        public float red;
        public float green;
        public float blue;
        public float alpha;
    }

    /**
     * Plain settings holder reached through static accessors that take the instance; each setter
     * returns the value it stored. Fields without a default stay null until set.
     */
    public static class ReaderConfig {

        private File rootPath;
        private int linkMode = 0;
        /**
         * The default of 1 makes checkIsDownloaded look for json.txt or a zip archive rather than
         * the unpacked files.
         */
        private byte downloadZipMode = 1;
        private String customDomainUrl;
        private String launchLogoPath;
        private LaunchBackGroundColor launchBackgroundColor;

        public static byte setDownloadZipModeValue(ReaderConfig config, byte value) {
            config.downloadZipMode = value;
            return value;
        }

        public static int setLinkMode(ReaderConfig config, int value) {
            config.linkMode = value;
            return value;
        }

        public static LaunchBackGroundColor setLaunchBackgroundColor(ReaderConfig config, LaunchBackGroundColor value) {
            config.launchBackgroundColor = value;
            return value;
        }

        public static File getRootPath(ReaderConfig config) {
            return config.rootPath;
        }

        public static File setRootPath(ReaderConfig config, File value) {
            config.rootPath = value;
            return value;
        }

        public static String setLaunchLogoPath(ReaderConfig config, String value) {
            config.launchLogoPath = value;
            return value;
        }

        public static int getLinkMode(ReaderConfig config) {
            return config.linkMode;
        }

        public static String setCustomDomainUrl(ReaderConfig config, String value) {
            config.customDomainUrl = value;
            return value;
        }

        public static byte getDownloadZipMode(ReaderConfig config) {
            return config.downloadZipMode;
        }

        public static LaunchBackGroundColor getLaunchBackgroundColor(ReaderConfig config) {
            return config.launchBackgroundColor;
        }

        public static String getLaunchLogoPath(ReaderConfig config) {
            return config.launchLogoPath;
        }

        public static String getCustomDomainUrl(ReaderConfig config) {
            return config.customDomainUrl;
        }

    }

    /**
     * Exposes the main-looper handler so other classes can post callbacks onto the UI thread.
     */
    public static Handler getHandler(EllaReaderApi api) {
        return api.mainHandler;
    }

    public void release() {
    }
    /**
     * Bound to the main looper, so each runnable posted here runs on the UI thread whichever
     * thread posts it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final String TAG = "EllaReaderApi";

    /**
     * Milliseconds required between two accepted reader starts.
     */
    private static final long MINIMUM_START_TIME_INTERVAL = 1000;

    /**
     * Native decompressFile result that means success; any other value is treated as failure.
     */
    private static final int DECOMPRESSION_RESULT_SUCCESS = 0;

}
