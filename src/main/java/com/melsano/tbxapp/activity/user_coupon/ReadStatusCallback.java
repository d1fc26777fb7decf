/*
 * Handles the server's reply to a read report from MsgListActivity. When the reply reports
 * success, the item at the saved adapter position is set to status "2", and only that row is
 * rebound with a change payload. A reply that is not a success leaves the list unchanged.
 */
package com.melsano.tbxapp.activity.user_coupon;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;

import network2.EncryptedTypedCallback;

public final class ReadStatusCallback extends EncryptedTypedCallback<DataStrBean> {
    public final int position;
    public final MsgListActivity activity;

    @Override
    public void onRequestSuccess(DataStrBean dataStrBean) {
        if (dataStrBean.isSuccess()) {
            activity.adapter.getItem(position).setStatus("2");
            activity.adapter.notifyItemChanged(position, "局部刷新");
        }
    }

    public ReadStatusCallback(MsgListActivity activity, MsgListActivity msgListActivity, String uri, TypeToken<BRes<DataStrBean>> typeToken, int position) {
        super(msgListActivity, uri, typeToken);
        this.activity = activity;
        this.position = position;
    }
}
