/*
 * Reacts to submitting a praise screenshot for VIP. On success it shows a toast, stores praise = 1
 * in user prefs, hides the loading dialog and closes the page. On error it shows the server
 * message and hides the loading dialog, but keeps the page open so the user can try again.
 */
package com.melsano.tbxapp.activity.user_mine;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.DataStrBean;

import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

public final class PraiseGiveVipSubmitCallback extends EncryptedTypedCallback<DataStrBean> {
    public final PraiseGiveVipActivity activity;

    public PraiseGiveVipSubmitCallback(PraiseGiveVipActivity activity, PraiseGiveVipActivity activity1, String url,
                                TypeToken typeToken) {
        // The second activity argument is the request context, while the first is the one the
        // handlers act on.
        super(activity1, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(DataStrBean result) {
        super.onRequestSuccess(result);
        // 提示提交成功信息给用户
        ToastUtil.show("好评截图提交成功，请耐心等待审核，或者联系客服");
        // 成功提交截图后，修改本地缓存数据
        UserPrefs.putStringPref("praise", "1");
        // 关闭在本页面显示的加载框
        activity.dismissLoading();
        // 关闭本页面
        activity.finish();
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onRequestError(String err_msg) {
        super.onRequestError(err_msg);
        // 提示失败的信息给用户
        ToastUtil.show(err_msg);
        // 关闭在本页面显示的加载框
        activity.dismissLoading();
    }
}
