/*
 * Base activity that screens extend for shared setup, loading popups, keyboard and permission
 * helpers, and the hashed, encoded requests sent to the server. onCreate must run before the other
 * helpers. It decides isTablet, styles the status bar, pushes the screen onto ActivityStack,
 * builds both loading popups and creates the per-channel helpers; onDestroy removes the screen
 * from the stack again. Requests are built with addEncryptedParams or addEncryptedBody. Both put
 * the headers from addCommonHeaders on the RequestParams and send the body as a single encoded
 * JSON field named data. postTag sends its report along that path, and ResponseCallback handles
 * the reply.
 */
package com.melsano.tbxapp.activity;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.base.IPermission;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.umeng.analytics.MobclickAgent;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.http.WxEnglishReporter;
import com.melsano.tbxapp.utils.operate.HonorMonitorDataFeedbackUtils;
import com.melsano.tbxapp.utils.operate.HuaweiOperateUtils;
import com.melsano.tbxapp.utils.operate.OppoAdvertisementUtils;
import com.melsano.tbxapp.utils.operate.ViVoJcUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Stack;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;

import codec.EncodeUtil;

import app.util2.DateUtils;
import app.util2.DeviceUtils;
import app.util2.DisplayUtils;
import app.util2.GridDividerDecoration;
import app.util2.HashUtils;
import app.util2.NetworkUtil;
import app.util2.PermissionCallback;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

import popup.PopupDismissRunnable;
import com.lxj.xpopup.core.PopupInfo;

public class BActivity extends AppCompatActivity {

    /**
     * Decided once in onCreate from the screen's width and diagonal size.
     */
    public boolean isTablet;

    public long lastTime;

    // region popupView

    public LoadingPopupView loadingPopup = null;

    /**
     * Built in onCreate so that neither a back press nor a touch outside closes it; the
     * _BackPressedOrTouchOutsideNoDismiss methods use it.
     */
    public LoadingPopupView secondLoadingPopup = null;

    /**
     * Both selfActivity and currentActivity point to this screen once onCreate has run; permission
     * requests and item decorations go through currentActivity.
     */
    public BActivity selfActivity;

    public BActivity currentActivity;
    /** This screen as a Context, the name the screens and their helpers use. */
    public Context context;

    public WxEnglishReporter requestHelper;

    /**
     * Channel-specific helpers, each built with this screen in onCreate and null before it.
     */
    public OppoAdvertisementUtils activityOperateHelper;

    public ViVoJcUtils viVoUtils;

    // endregion


    public HuaweiOperateUtils operateRecorder;

    public HonorMonitorDataFeedbackUtils honorFeedbackUtils;

    /**
     * Values of 1 or more are cut to their integer part, so "12.7" gives "12". Smaller values such
     * as "0.5" or "-3" come back unchanged, and empty text gives "0". Text that is not a number
     * makes Double.parseDouble throw NumberFormatException.
     */
    public static String formatCount(String count) {
        if (TextUtils.isEmpty(count)) {
            return "0";
        }

        if (Double.parseDouble(count) >= 1) {
            return String.valueOf((int) Double.parseDouble(count));
        }

        return count;
    }

    /**
     * Substring match, so any longer name that contains one of the four city names also counts.
     * cityName must not be null.
     */
    public static boolean isSouthChinaCity(String cityName) {
        return cityName.contains("广州") ||
                cityName.contains("成都") ||
                cityName.contains("深圳") ||
                cityName.contains("东莞");
    }

    /**
     * Same substring match, over three city names.
     */
    public static boolean isMajorCity(String cityName) {
        return cityName.contains("北京") ||
                cityName.contains("上海") ||
                cityName.contains("南京");
    }

    // region loading

    public final void showLoading() {
        // loadingPopup is built in onCreate, so calling this before then throws
        // NullPointerException.
        loadingPopup.show();
        loadingPopup.setTitle("加载中..");
    }

    public final void showLoadingWithMessage(String message) {
        loadingPopup.show();
        loadingPopup.setTitle(message);
    }

    public final void dismissLoading() {
        // Skips a popup that was never built or is already dismissed.
        if (loadingPopup != null && loadingPopup.popupStatus != PopupStatus.Dismiss) {
            loadingPopup.dismiss();
        }
    }

    public final void dismissLoadingDelayed() {
        if (loadingPopup != null && loadingPopup.popupStatus != PopupStatus.Dismiss) {
            // A PopupDismissRunnable is posted to the popup's own handler 200 ms later instead of
            // dismissing at once.
            loadingPopup.handler.postDelayed(new PopupDismissRunnable(loadingPopup), 200L);
        }
    }

    public final void dismissSecondLoading() {
        if (secondLoadingPopup != null && secondLoadingPopup.popupStatus != PopupStatus.Dismiss) {
            secondLoadingPopup.dismiss();
        }
    }

    public final void showLoading(String message) {
        showLoadingWithMessage(message);
    }

    /**
     * Changes the text of the loading popup (showing it if it is not up yet).
     */
    public final void showLoadingChangeTitle(String text) {
        showLoadingWithMessage(text);
    }

    public final void dismissLoadingDelay() {
        dismissLoadingDelayed();
    }

    /**
     * Dismisses the loading popup after the usual delay and shows the given text as a toast.
     */
    public final void dismissLoadingDelay(String toast) {
        dismissLoadingDelayed();
        // With empty toast text the method only dismisses the popup.
        if (!TextUtils.isEmpty(toast)) {
            ToastUtil.show(toast);
        }
    }

    /**
     * The second popup ignores back presses and outside touches, so a payment sync cannot be
     * interrupted.
     */
    public final void showLoading_BackPressedOrTouchOutsideNoDismiss(String message) {
        // The title is set before show here, the reverse of showLoadingWithMessage.
        // secondLoadingPopup must already have been built by onCreate.
        secondLoadingPopup.setTitle(message);
        secondLoadingPopup.show();
    }

    public final void dismissLoadingDelay_BackPressedOrTouchOutsideNoDismiss() {
        if (secondLoadingPopup != null && secondLoadingPopup.popupStatus != PopupStatus.Dismiss) {
            secondLoadingPopup.handler.postDelayed(new PopupDismissRunnable(secondLoadingPopup), 200L);
        }
    }

    public final void toaStr(String message) {
        ToastUtil.show(message);
    }

    // endregion

    public final void requestPermission(IPermission permission, PermissionCallback callback) {
        // Wraps the single permission in an array for XXPermissions. When it is already granted,
        // onGranted runs at once on the caller's thread and no request is made.
        final IPermission[] permissions = {permission};
        if (XXPermissions.isGrantedPermissions(this, permissions)) {
            // 已经有权限无需申请，直接执行成功的回调方法
            callback.onGranted();
        } else {
            // The request is made from currentActivity, and its outcome goes to
            // PermissionResultCallback along with the same permissions and callback.
            XXPermissions.with(currentActivity)
                    .permissions(permissions)
                    .request(new PermissionResultCallback(this, permissions, callback));
        }
    }

    public final void hideKeyboard() {
        // When no view has focus, getCurrentFocus() returns null; the exception this causes is
        // caught and nothing happens.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public final void closeKeyboard() {
        hideKeyboard();
    }

    public final void showSoftInput(EditText editText) {
        // The field is made focusable and given focus first, because the input method shows the
        // keyboard only for the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public final boolean isTablet() {
        return isTablet;
    }

    public final void hideKeyboardFor(EditText editText) {
        try {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Uses the given field's window token, so no view needs to have focus.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * 创建item间距装饰
     *
     * @param hItemMarginDimerID 横向间距
     * @param vItemMarginDimerID 竖向间距
     * @param itemMarginColorId  内容颜色
     */
    public final GridDividerDecoration createItemDecoration(int hItemMarginDimerID, int vItemMarginDimerID, int itemMarginColorId) {
        // Resource ids are resolved here: both spacing dimensions to pixel sizes and the color id
        // to a color value.
        Resources res = currentActivity.getResources();
        int hItemMarginDimen = res.getDimensionPixelSize(hItemMarginDimerID);
        int vItemMarginDimen = res.getDimensionPixelSize(vItemMarginDimerID);
        int color = ContextCompat.getColor(currentActivity, itemMarginColorId);
        GridDividerDecoration dividerDecoration = new GridDividerDecoration(hItemMarginDimen, vItemMarginDimen, color, false);
        return dividerDecoration;
    }

    //region lifecycle

    /******************************************************************************************************
     * 生命周期-----------------------------
     ******************************************************************************************************/
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A screen counts as a tablet if it is wider than 1400 px or its diagonal exceeds 9
        // inches. A 1080 px, 10.1 inch device qualifies; a 1080 px, 6.5 inch one does not.
        isTablet = DisplayUtils.getScreenWidth(this) > 1400
                || Double.parseDouble(DeviceUtils.getScreenInches(this)) > 9;

        this.getWindow().setStatusBarColor(this.getColor(R.color.gray_bg));

        // The light status bar flag gives dark icons over the gray bar, and LAYOUT_FULLSCREEN lets
        // the content extend under the bar.
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // 求屏幕的宽
        DisplayUtils.getScreenWidth(this);

        // 加入Activity栈
        ActivityStack.getInstance();
        // The first screen creates the stack. Each screen adds itself here and removes itself in
        // onDestroy.
        if (ActivityStack.activities == null) {
            ActivityStack.activities = new Stack<>();
        }
        ActivityStack.activities.add(this);
        selfActivity = currentActivity = this;
        context = this;

        // The first popup has no shadow behind it.
        PopupInfo loadingOptions = new PopupInfo();
        loadingOptions.shadowEnabled = Boolean.FALSE;
        loadingPopup = new LoadingPopupView(this);
        loadingPopup.setTitle("加载中..");
        loadingPopup.setStyle(LoadingPopupView.Style.Spinner);
        loadingPopup.popupInfo = loadingOptions;

        // In the second popup neither a back press nor a touch outside closes it, and a shadow
        // dims the screen behind it.
        PopupInfo secondLoadingOptions = new PopupInfo();
        secondLoadingOptions.dismissOnBackPressed = Boolean.FALSE;
        secondLoadingOptions.dismissOnTouchOutside = Boolean.FALSE;
        secondLoadingOptions.shadowEnabled = Boolean.TRUE;
        secondLoadingPopup = new LoadingPopupView(this);
        secondLoadingPopup.setTitle("加载中..");
        secondLoadingPopup.setStyle(LoadingPopupView.Style.Spinner);
        secondLoadingPopup.popupInfo = secondLoadingOptions;

        // Checked each time a screen is created; it only shows a toast, and the screen still
        // opens.
        if (!isNetworkAvailable(this)) {
            ToastUtil.show("网络连接异常，请检查网络");
        }

        // The helpers are created last, after the popups, and each is bound to this screen.
        activityOperateHelper = new OppoAdvertisementUtils(this);

        operateRecorder = new HuaweiOperateUtils(this);

        honorFeedbackUtils = new HonorMonitorDataFeedbackUtils(this);

        requestHelper = new WxEnglishReporter();

        viVoUtils = new ViVoJcUtils(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance();
        // Removes this screen from the stack it joined in onCreate.
        ActivityStack.activities.remove(this);
        try{
            finish();
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // UMeng page statistics rely on each onResume call here being matched by this onPause
        // call.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    //endregion

    //region tag

    //设置tag内容
    public final void postTag(String tag) {
        // Reports the tag with type "1".
        this.postTaggedRequest(tag, String.valueOf(1));

    }

    //设置tag内容
    public final void postTaggedRequest(String tag, String type) {
        // The body carries userkey, tag and type, and the reply goes to ResponseCallback.
        RequestParams params = new RequestParams(ApiUrls.maidianAddUrl);
        addEncryptedParams(params, new String[]{"tag", "type"}, new String[]{tag, type});

        x.http().post(params, new ResponseCallback());
    }


    //endregion

    //region network

    public final boolean isNetworkAvailable(Context context) {
        // A null context, no active network, or a network that is not both connected and in state
        // CONNECTED all give false.
        if (context != null) {
            // 获取手机所有连接管理对象
            ConnectivityManager connect = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // 获取网络连接信息
            NetworkInfo network = connect.getActiveNetworkInfo();
            if (network !=  null) { // 注意,网络信息也有可能为null
                if (network.isConnected()) {
                    if (network.getState() == NetworkInfo.State.CONNECTED) {
                        // 当前有已连接的网络
                        return true;
                    }
                }
            }
        }
        return false;
    }


    public final boolean isNetConnection(Context context) {
        return isNetworkAvailable(context);
    }

    public final boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    //endregion

    //region encryption

    public final void addCommonHeaders(RequestParams u) {
        // One timestamp string, accurate to the second, feeds both C-TIME and the hashed C-TOKEN,
        // so the two headers always match.
        String cTime = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        String tokenString = "YOUR_TOKEN_SALT" + cTime;

        u.addHeader("C-TOKEN", HashUtils.hash(tokenString));
        u.addHeader("C-TIME", cTime);
        // These headers come from App.instance, so App.onCreate must already have filled imei,
        // channel and httpReferer. C-PHONE-VERSION is read from the system_model preference.
        u.addHeader("C-IMEI", App.instance.imei);
        u.addHeader("C-PHONE-VERSION", UserPrefs.getStringPref("system_model"));
        u.addHeader("C-PID", "1");
        u.addHeader("C-CHANNEL", App.instance.channel);
        u.addHeader("C-PACKNAME", "小学英语");
        u.addHeader("C-APP-VERSION", NetworkUtil.getVersionName(this));
        u.addHeader("C-MODEL", "release");
        u.addHeader("Referer", App.instance.httpReferer);
    }

    /**
     * Sends the caller's map as it is, without the userkey that addEncryptedParams adds. The map
     * is turned into JSON with the shared Gson and encoded into the single data parameter.
     */
    public final void addEncryptedBody(RequestParams u, HashMap<String, Object> body) {
        // A cache max age of 0 stops xUtils from reusing a cached reply.
        u.setCacheMaxAge(0);

        //Header
        addCommonHeaders(u);

        // Body
        u.addBodyParameter("data", EncodeUtil.encode(App.instance.gson.toJson(body)));
    }

    public final void addEncryptedParams(RequestParams u, String[] keys, String[] values) {
        u.setCacheMaxAge(0);

        //Header
        addCommonHeaders(u);

        // Body
        HashMap<String, Object> paramsMap = new HashMap<>();
        // userkey is put in first, so a key named userkey in keys replaces it; for duplicate keys
        // the last value wins.
        paramsMap.put("userkey", UserPrefs.getUserKey());
        // keys and values are parallel arrays. A values array shorter than keys throws
        // ArrayIndexOutOfBoundsException, and extra values are ignored. For keys {tag, type} and
        // values {home, 1}, the map holds userkey, tag=home and type=1.
        for (int i = 0; i < keys.length; i++) {
            paramsMap.put(keys[i], values[i]);
        }
        // The whole map goes out as one encoded data field, not as separate parameters.
        u.addBodyParameter("data", EncodeUtil.encode(App.instance.gson.toJson(paramsMap)));
    }

    public final void setParams(RequestParams u, String[] keys, String[] values) {
        addEncryptedParams(u, keys, values);
    }

    /**
     * Same as setParams; appendMessage only labels the request in the debug log.
     */
    public final void setParams(RequestParams u, String[] keys, String[] values, String appendMessage) {
        addEncryptedParams(u, keys, values);
        Log.d("BActivity", appendMessage + " " + u.getUri());
    }

    public final void addParams(RequestParams u, String[] keys, String[] values) {
        addEncryptedParams(u, keys, values);
    }

    /**
     * The request as text (url and parameters), for logging.
     */
    public final String getHttpParams(RequestParams u) {
        return u.toString();
    }

    public final Gson gson() {
        return App.instance.gson;
    }

    //endregion

    //region price

    /**
     * 处理会员价格: drops trailing zeros, so "68.00" shows as "68" and "9.90" as "9.9". Empty
     * gives "0"; text that is not a number is shown as it is.
     */
    public final String handleMemberPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0";
        }
        try {
            // stripTrailingZeros alone turns "100.00" into 1E+2; toPlainString turns that back
            // into "100".
            return new BigDecimal(price.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * Yuan amount to fen (×100, rounded half up). Empty or non-numeric gives 0.
     */
    public final long yuanToFen(String yuan) {
        if (TextUtils.isEmpty(yuan)) {
            return 0L;
        }
        try {
            // Scale 0 with HALF_UP rounds to whole fen: "9.995" becomes 999.5 and then 1000, and
            // "12.3" becomes 1230.
            return new BigDecimal(yuan.trim()).multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.HALF_UP).longValue();
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Cities where the oppo channel shows bundled publisher covers instead of remote thumbnails:
     * the south-China and major cities above. An empty city is never one.
     */
    public final boolean isOppoAuditLocationCity(String city) {
        if (TextUtils.isEmpty(city)) {
            return false;
        }
        // Empty text is checked first because both city checks call contains on the argument,
        // which fails on null.
        return isSouthChinaCity(city) || isMajorCity(city);
    }

    //endregion

    public final void setStatusBarLight() {
        // Switches the status bar to white; setStatusBarDark switches it to the BC0D0D0 color.
        this.getWindow().setStatusBarColor(this.getColor(R.color.white));
    }

    public final void setStatusBarDark() {
        this.getWindow().setStatusBarColor(this.getColor(R.color.BC0D0D0));
    }

}
