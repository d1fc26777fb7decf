/*
 * Stores the signed-in user's profile fields and a few flags in the private SharedPreferences file
 * "tbx", reached through App.instance. saveUser writes each profile field under a fixed key, and
 * clearUserData resets the same thirteen keys to empty strings. The getters read values back,
 * defaulting to an empty string or false. Each write opens its own editor and calls commit, so
 * saving a profile does one synchronous write per field.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;

public final class UserPrefs {
    /**
     * Carries the app version code, so each new version gets a fresh key; 0 is used when package
     * info is absent.
     */
    public static final String privacyDialogKey;

    static {
        // Runs at class load, so App.instance must already be set before this class is first used.
        PackageInfo packageInfo = App.instance.packageInfo;
        privacyDialogKey = "DIALOG_PRIVACY" + (packageInfo != null ? packageInfo.versionCode : 0);
    }

    public static void saveUser(UserInfoModel model) {
        // Each field below is normalized so that null or empty becomes "", which lets readers
        // treat "" as the absent value.
        JsonUtils.logObject(model);
        // 用户id
        putStringPref("userId", TextUtils.isEmpty(model.getId()) ? "" : model.getId());
        // 用户key
        putStringPref("userkey", TextUtils.isEmpty(model.getUserkey()) ? "" : model.getUserkey());
        putStringPref("user_grade", TextUtils.isEmpty(model.getGrade()) ? "" : model.getGrade());
        // 用户昵称
        putStringPref("nick_name", TextUtils.isEmpty(model.getNick_name()) ? "" : model.getNick_name());
        // 电话
        putStringPref("phone", TextUtils.isEmpty(model.getPhone()) ? "" : model.getPhone());
        putStringPref("sex", TextUtils.isEmpty(model.getSex()) ? "" : model.getSex());
        putStringPref("member_class", TextUtils.isEmpty(model.getMember_class()) ? "" : model.getMember_class());
        // 头像
        putStringPref("image", TextUtils.isEmpty(model.getImage()) ? "" : model.getImage());
        putStringPref("date_start", TextUtils.isEmpty(model.getDate_start()) ? "" : model.getDate_start());
        putStringPref("date_end", TextUtils.isEmpty(model.getDate_end()) ? "" : model.getDate_end());
        putStringPref("vip_date_start", TextUtils.isEmpty(model.getVip_date_start()) ? "" : model.getVip_date_start());
        putStringPref("vip_date_end", TextUtils.isEmpty(model.getVip_date_end()) ? "" : model.getVip_date_end());
        putStringPref("praise", TextUtils.isEmpty(model.getPraise()) ? "" : model.getPraise());
        if (!TextUtils.isEmpty(model.getVip_date_start()) && !TextUtils.isEmpty(model.getVip_date_end())) {
            // Formatted SVIP period text; not used further
            final String svipStartText = "SVIP开始时间：" + DateUtils.format(model.getVip_date_start(), "yyyy年MM月dd日");
            final String svipEndText = "SVIP结束时间：" + DateUtils.format(model.getVip_date_end(), "yyyy年MM月dd日");
        }
    }

    public static void clearUserData() {
        // Must keep the same key set as saveUser; a key added there but not here is left in place
        // after clearing.
        putStringPref("userId", "");
        putStringPref("userkey", "");
        putStringPref("user_grade", "");
        putStringPref("nick_name", "");
        putStringPref("phone", "");
        putStringPref("sex", "");
        putStringPref("member_class", "");
        putStringPref("image", "");
        putStringPref("date_start", "");
        putStringPref("date_end", "");
        putStringPref("vip_date_start", "");
        putStringPref("vip_date_end", "");
        putStringPref("praise", "");
    }

    public static String getStringPref(String key) {
        // A missing key reads as "", the same as a cleared one.
        return App.instance.getSharedPreferences("tbx", Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putStringPref(String key, String value) {
        // commit blocks the calling thread until the write is stored.
        App.instance.getSharedPreferences("tbx", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static void putBooleanPref(String key, boolean value) {
        App.instance.getSharedPreferences("tbx", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    public static boolean getBooleanPref(String key) {
        // A missing key reads as false.
        return App.instance.getSharedPreferences("tbx", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static String getUserKey() {
        return getStringPref("userkey");
    }

    public static String getUserImage() {
        return getStringPref("image");
    }

    public static String getVipDateEnd() {
        return getStringPref("vip_date_end");
    }

    public static boolean isClickReadFree() {
        // Only the exact string "1" counts as true; a missing key gives "" and therefore false.
        return "1".equals(getStringPref("click_read_free"));
    }
}
