/*
 * Each getter reads one string key through UserPrefs. The keys here therefore have to match the
 * ones UserPrefs.saveUser writes.
 */
package com.melsano.tbxapp.utils;

import android.text.TextUtils;

import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;

import app.util2.UserPrefs;

/**
 * Older screens' access to the stored user data; same preference file and keys as UserPrefs
 * ("cj" is the super-member period that UserPrefs calls vip).
 */
public class SpUtils {

    public static String get(String key) {
        return UserPrefs.getStringPref(key);
    }

    public static void save(String key, String value) {
        // TextUtils.isEmpty also catches null, so a null value is stored as "" and the key never
        // holds null.
        UserPrefs.putStringPref(key, TextUtils.isEmpty(value) ? "" : value);
    }

    public static void putUserInfo(UserInfoModel model) {
        UserPrefs.saveUser(model);
    }

    public static void emptyUserInfo() {
        UserPrefs.clearUserData();
    }

    public static String getUserId() {
        return get("userId");
    }

    public static String getPhone() {
        return get("phone");
    }

    public static String getNickname() {
        return get("nick_name");
    }

    public static String getDataStart() {
        return get("date_start");
    }

    public static String getDataEnd() {
        return get("date_end");
    }

    public static String getCjDataStart() {
        return get("vip_date_start");
    }

    public static String getCjDataEnd() {
        return get("vip_date_end");
    }

    public static boolean isClickReadFree() {
        return UserPrefs.isClickReadFree();
    }

    /**
     * Boolean kept under is_user_mode; its value when unset is whatever UserPrefs returns by
     * default.
     */
    public static boolean getUserMode() {
        return UserPrefs.getBooleanPref("is_user_mode");
    }

    /**
     * A missing or empty count reads as 0. A stored value that is not an integer makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static int getDialogCount() {
        String count = get("dialog_count");
        return TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
    }

    /**
     * Stored as text and parsed back by getDialogCount. For example, putDialogCount(3) stores "3",
     * which reads back as 3.
     */
    public static void putDialogCount(int count) {
        save("dialog_count", String.valueOf(count));
    }
}
