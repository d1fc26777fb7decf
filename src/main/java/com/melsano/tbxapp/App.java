/*
 * Application subclass that sets up process-wide state once per launch and makes it available to
 * the activities through the static instance. onCreate builds the shared Gson and reads the
 * channel, referer, key and WeChat values from the manifest meta-data. It then starts the
 * analytics, reader and HTTP libraries, copies a launch logo for the reader, and applies the
 * stored privacy consent to data collection. Screens read these public fields directly, as
 * BActivity does when it builds request headers, so the fields hold values only after onCreate has
 * run. The WeChat API object is created on its first request and reused after that.
 */
package com.melsano.tbxapp;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import cn.jiguang.api.utils.JCollectionAuth;

import com.blankj.utilcode.util.ResourceUtils;
import com.quanozo.saassdk.EllaReaderApi;
import com.google.gson.Gson;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.youdao.compositioncorrection.CompositionCorrection;

import java.io.File;

import refresh.listener.FooterCreator;
import refresh.listener.HeaderCreator;

import org.xutils.x;

import app.util2.UserPrefs;

public class App extends Application {

    /**
     * Assigned at the start of onCreate and null until then, so code that runs before the
     * application is created cannot use it.
     */
    public static App instance;

    public static boolean initialized;

    /**
     * Created on the first call to getWxApi and reused afterwards; it stays null until that call.
     */
    public IWXAPI wxApi;

    public Gson gson = null;

    public PackageInfo packageInfo = null;

    /**
     * 设备唯一识别
     */
    public String imei = "";

    /**
     * 设备唯一识别
     */
    public String deviceId = "";

    /**
     * Read from the UMENG_CHANNEL meta-data, passed to UMeng's preInit, and sent as the C-CHANNEL
     * request header.
     */
    public String channel;

    public String appName;

    public String httpAesKey;

    public String httpAesKeyDebug;

    /**
     * Sent as the Referer header of every request built by BActivity.addCommonHeaders.
     */
    public String httpReferer;

    public String xsAppKey;

    public String xsAppSecret;

    public String agentToken;

    public String wechatAppId;

    public String wechatSecret;

    public String downloadPath;

    static {
        // Runs once when the class loads, before onCreate, so every SmartRefreshLayout created
        // later gets these header and footer creators by default.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new HeaderCreator() {
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new FooterCreator() {
        });
        initialized = false;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        // Created before anything else because the request helpers serialize through
        // App.instance.gson and need it ready.
        gson = new Gson();
        x.Ext.init(this);
        CompositionCorrection.Companion.init(this, "YOUR_APP_KEY", "YOUR_APP_SECRET");

        try {
            // GET_META_DATA is required, or metaData comes back null. If any step in this block
            // throws, every field after it stays null and UMeng preInit is skipped.
            ApplicationInfo info = this.getPackageManager()
                    .getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);

            channel = info.metaData.getString("UMENG_CHANNEL");
            appName = info.metaData.getString("APP_NAME");
            httpAesKey = info.metaData.getString("HTTP_AES_KEY");
            httpAesKeyDebug = info.metaData.getString("HTTP_AES_KEY_DEBUG");
            httpReferer = info.metaData.getString("HTTP_REFERER");

            xsAppKey = info.metaData.getString("XS_APP_KEY_RELEASE");
            xsAppSecret = info.metaData.getString("XS_APP_SECRET_RELEASE");
            agentToken = info.metaData.getString("AGENT_TOKEN");

            wechatAppId = info.metaData.getString("WECHAT_APP_ID");
            wechatSecret = info.metaData.getString("WECHAT_SECRET");

            UMConfigure.setLogEnabled(false);
            // This only pre-initializes UMeng with the channel, and its logging is turned off
            // first.
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channel);
        } catch (Exception e) {
            e.getMessage();
        }

        // Per-app external downloads directory, which getBaseDownloadPath returns.
        downloadPath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();

        try {
            // Left null if the lookup fails; getAppVersionName then returns an empty string.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.getMessage();
        }

        Logger.addLogAdapter(new AndroidLogAdapter());

        // Applies the consent stored under privacyDialogKey on every launch, so collection stays
        // off until that preference is true.
        if (UserPrefs.getBooleanPref(UserPrefs.privacyDialogKey)) {
            //开启采集
            JCollectionAuth.setAuth(this, true);
        } else {
            //停止采集
            JCollectionAuth.setAuth(this, false);
        }

        // The asset is copied first because the reader receives the copy's path as its launch logo
        // during init.
        String logoPath=this.getFilesDir()+File.separator+"logo.png";
        ResourceUtils.copyFileFromAssets("book_loading.png",logoPath);
        EllaReaderApi.getInstance().setLinkMode(0)
                .setRootPath(null)
                .setDownloadZipMode(1)
                .setLaunchLogoPath(logoPath,255.0F,255.0F,255.0F,255.0F)
                .init(this);
        EllaReaderApi.isDebug(false);
        EllaReaderApi.isDebug(false);
        System.loadLibrary("msaoaidsec");
    }

    public static App getInstance() {
        return instance;
    }

    /** How often the picture-book tab has opened a book's details in this run. */
    private int gotoHbDetailsCount;

    public int getGotoHbDetailsCount() {
        return gotoHbDetailsCount;
    }

    public void setGotoHbDetailsCount(int gotoHbDetailsCount) {
        this.gotoHbDetailsCount = gotoHbDetailsCount;
    }

    /**
     * Returns the same value as getChannelName.
     */
    public String getChannel_name() {
        return channel;
    }

    public String getChannelName() {
        return channel;
    }

    public String getBaseDownloadPath() {
        return downloadPath;
    }

    public Gson gson() {
        return gson;
    }

    /** The older screens' name for getWxApi(). */
    public IWXAPI getWxAPI() {
        return getWxApi();
    }

    /** The order being paid in WeChat, read back when the payment result comes in. */
    private String order_no = "";

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /** versionName of packageInfo; empty when that could not be read. */
    public String getAppVersionName() {
        return packageInfo == null ? "" : packageInfo.versionName;
    }

    /** Keeps the screen with the other open ones (utils.AppManager), so a logout closes it too. */
    public void addActivity(android.app.Activity activity) {
        com.melsano.tbxapp.utils.AppManager.getAppManager().onActivityStarted(activity);
    }

    public void addLoginActivity(android.app.Activity activity) {
        addActivity(activity);
    }

    /** The older screens' AQuery, bound to the application context. */
    public com.androidquery.AQuery aQuery() {
        // Builds a new AQuery on each call instead of caching one.
        return new com.androidquery.AQuery(this);
    }

    /** OAID: the activation token (see AuthTokenCallback), kept in imei. */
    public String getOd() {
        return imei;
    }

    /** The oppo channel's ad plan id, fetched with the OAID. */
    public String adId = "";

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /** Whether the one-click login page is showing. */
    public boolean uiShow;

    public void setUiShow(boolean uiShow) {
        this.uiShow = uiShow;
    }

    public final IWXAPI getWxApi() {
        // Creation and registration happen together, only once. wechatAppId must already have been
        // read by onCreate, or the API is created and registered with a null id.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, wechatAppId, true);

            // 将该app注册到微信
            wxApi.registerApp(wechatAppId);
        }

        return wxApi;
    }
}
