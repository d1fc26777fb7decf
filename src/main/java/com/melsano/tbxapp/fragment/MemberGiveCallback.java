/*
 * Handles the result of the praise-for-membership request by its status. Status 1 and 3 show
 * toasts, while 2 and 4 open PraiseGiveVipActivity, 2 passing the server's error text and 4 an
 * empty message. Both kinds of error go to the base class first and are then shown as toasts.
 */
package com.melsano.tbxapp.fragment;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_mine.PraiseGiveVipActivity;
import com.melsano.tbxapp.activity.user_mine.bean.SendMemberResultBean;

import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;

/**
 *  作用：  点赞送会员结果处理
 *  约束：  调用的父级
 */
public final class MemberGiveCallback extends EncryptedTypedCallback<SendMemberResultBean> {
    public final MainHomeMineFrag mineFrag;

    public MemberGiveCallback(MainHomeMineFrag frag,
                              FragmentActivity requireActivity,
                              String uri,
                              TypeToken typeToken) {
        super(requireActivity, uri, typeToken);
        mineFrag = frag;
    }

    @Override
    public void onRequestSuccess(SendMemberResultBean bean) {
        // The base class handles the result before the status switch runs.
        super.onRequestSuccess(bean);

        // Statuses are compared as strings, so any value other than the four listed does nothing;
        // a null status would throw in the switch.
        switch (bean.getStatus()) {
            case "1":
                ToastUtil.show("您已成功参与该活动!");
                break;
            case "2":
                Intent intent = new Intent(mineFrag.requireActivity(), PraiseGiveVipActivity.class);
                intent.putExtra("errorMsg", bean.getError_info());
                mineFrag.requireActivity().startActivity(intent);
                break;
            case "3":
                ToastUtil.show("正在审核中..请耐心等待或联系客服");
                break;
            case "4":
                // 另起界面
                Intent intent2 = new Intent(mineFrag.requireActivity(), PraiseGiveVipActivity.class);
                // An empty string is still put, so the errorMsg extra is present for both status 2
                // and status 4.
                intent2.putExtra("errorMsg", "");
                mineFrag.requireActivity().startActivity(intent2);
                break;
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        ToastUtil.show(ex.getMessage());
    }

    @Override
    public void onRequestError(String error_info) {
        super.onRequestError(error_info);
        // The server's error text is shown as is after the base class has handled it.
        ToastUtil.show(error_info);
    }
}
