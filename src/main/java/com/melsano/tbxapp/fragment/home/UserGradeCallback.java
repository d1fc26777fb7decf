/*
 * After a grade-change request succeeds, shows a confirmation toast, saves the grade given at
 * construction under the user_grade preference and displays it in the home fragment's grade label.
 */
package com.melsano.tbxapp.fragment.home;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.DataStrBean;

import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

/**
 * 修改年级数据回调
 */
public final class UserGradeCallback extends EncryptedTypedCallback<DataStrBean> {

    public final MainHomePageFrag3 homeFrag;
    public final String grade;

    public UserGradeCallback(MainHomePageFrag3 homeFrag, FragmentActivity activity, String token, TypeToken typeToken, String actionName) {
        super(activity, token, typeToken);
        this.homeFrag = homeFrag;
        this.grade = actionName;
    }

    /**
     * Overrides the three-argument success form; message, code and data are not used.
     */
    @Override
    public void onRequestSuccess(String message, String code, DataStrBean data) {
        ToastUtil.show("修改成功");
        UserPrefs.putStringPref("user_grade", grade);
        // The value is read back from preferences rather than taken from grade, so the label shows
        // what was stored.
        homeFrag.binding.tvGrade.setText(UserPrefs.getStringPref("user_grade"));
    }
}
