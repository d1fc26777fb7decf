/*
 * Shows the unread message count as a badge on the mine fragment: hidden when the returned list is
 * empty, otherwise the number of items returned.
 */
package com.melsano.tbxapp.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_coupon.bean.MessageItemBean;
import com.melsano.tbxapp.bean.Lists;

import network2.EncryptedTypedCallback;

/**
 作用：  获取未读消息数量
 约束：  父级需要调用
 */
public final class MineUnreadCountCallback extends EncryptedTypedCallback<Lists<MessageItemBean>> {
    public final MainHomeMineFrag mineFrag;

    public MineUnreadCountCallback(MainHomeMineFrag frag,
                                   FragmentActivity requireActivity,
                                   String uri,
                                   TypeToken typeToken) {
        super(requireActivity, uri, typeToken);
        mineFrag = frag;
    }

    @Override
    public void onRequestSuccess(Lists<MessageItemBean> beans) {
        // The count is the size of the returned list, not a separate total field.
        if (beans.getLists().size() == 0) {
            // 隐藏控件
            mineFrag.binding.hiddenText.setVisibility(View.GONE);
        } else {
            mineFrag.binding.hiddenText.setVisibility(View.VISIBLE);
            // 赋值
            if (beans.getLists().size() > 99) {
                mineFrag.binding.hiddenText.setText("99+");
                mineFrag.binding.hiddenText.setTextSize(8f);
            } else {
                mineFrag.binding.hiddenText.setText(String.valueOf(beans.getLists().size()));
                mineFrag.binding.hiddenText.setTextSize(10f);
            }

        }


    }
}
