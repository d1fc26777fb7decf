/*
 * Gates taps on the point-reading list by access. A user with none of the four rights (the
 * date-range offer, a valid membership, a bought book marked "1", or free click-reading) can still
 * open items 0 and 1. Any other item sends that user toward purchase. On devices the device check
 * flags, the purchase screen opens directly; elsewhere a VisibilityDialog offers buying the book,
 * joining membership or checking the sign-in cash back. Users with any one of those rights open
 * every item through jumpToCourse.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.view.View;
import android.widget.AdapterView;


import com.melsano.tbxapp.activity.user_purchase.PurchaseActivity;
import com.melsano.tbxapp.manager.MembershipDateUtils;

import dialog.VisibilityDialog;
import app.util2.DeviceUtils;
import app.util2.UserPrefs;

public final class PointReadingItemClickListener implements AdapterView.OnItemClickListener {
    public final PointReadingActivity activity;

    public PointReadingItemClickListener(PointReadingActivity activity) {
        this.activity = activity;
    }

    /**
     * 当按了其中一项播放之后
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        PointReadingActivity activity = this.activity;
        // All four checks must fail for the tap to be gated; any single right sends it straight to
        // jumpToCourse. isBought must be exactly "1" to count as bought.
        if (!MembershipDateUtils.isWithinDateRange() && !MembershipDateUtils.isVipValid() && !"1".equals(activity.isBought) && !UserPrefs.isClickReadFree()) {
            // Positions 0 and 1 open without access; from position 2 onward, the user is sent to
            // purchase.
            if (position == 0 || position == 1) {
                activity.jumpToCourse(position);
            } else {
                if (DeviceUtils.isHonorDevice()) {
                    // These are the same arguments, 2 and bookId, that the dialog's buy action
                    // passes.
                    PurchaseActivity.start(activity.currentActivity, 2, activity.bookId);
                } else {
                    VisibilityDialog visibilityDialog = new VisibilityDialog(activity.currentActivity, (VisibilityDialog.ActionListener) action -> {
                        // 1 buys this book, 2 opens membership, 3 checks the sign-in cash back.
                        if (action == 1) {
                            PurchaseActivity.start(activity.currentActivity, 2, activity.bookId);
                        } else if (action == 2) {
                            com.melsano.tbxapp.activity.user_member.MembersActivity.startForBook(activity.currentActivity, 2, activity.bookId);
                        } else if (action == 3) {
                            new com.melsano.tbxapp.http.SignReturnCashChecker(activity.currentActivity).fetchSignStatus();
                        }
                    });
                    visibilityDialog.show();
                }
            }
        } else {
            activity.jumpToCourse(position);
        }
    }
}
