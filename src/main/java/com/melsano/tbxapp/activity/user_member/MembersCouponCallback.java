/*
 * Once the coupon step completes, this continues the purchase by calling
 * MembersActivity.startPurchase with the refreshFlag given at construction.
 */
package com.melsano.tbxapp.activity.user_member;

import com.melsano.tbxapp.activity.user_coupon.CouponManager;

/**
 * "领取优惠券"的回调接口
 */
public final class MembersCouponCallback implements CouponManager.Callback {

    public final MembersActivity activity;
    public final boolean refreshFlag;

    public MembersCouponCallback(MembersActivity membersActivity, boolean refreshFlag) {
        this.activity = membersActivity;
        this.refreshFlag = refreshFlag;
    }

    @Override
    public final void onComplete() {
        int flag = MembersActivity.DEFAULT_FLAG;
        activity.startPurchase(refreshFlag);
    }
}
