package com.melsano.tbxapp.manager;

/**
 * Membership check of the question-bank screens: a member whose VIP period is still running.
 */
public final class MemberUtil {
    private MemberUtil() {
    }

    public static boolean isVipValid() {
        return MembershipDateUtils.isVipValid();
    }
}
