/*
 * Controls which read-play items a user may open. When there is no date-range offer, no valid
 * membership, no bought book and no free click-reading, only positions 0 and 1 open. Tapping any
 * other item then shows a VisibilityDialog that leads to buying the book, joining membership or
 * checking the sign-in cash back. Users with any of those rights open every item through
 * jumpToCourse.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.view.View;
import android.widget.AdapterView;


import com.melsano.tbxapp.manager.MembershipDateUtils;

import dialog.VisibilityDialog;
import app.util2.UserPrefs;

public final class ReadPlayItemClickListener implements AdapterView.OnItemClickListener {
    public final ReadPlayActivity activity;

    public ReadPlayItemClickListener(ReadPlayActivity activity) {
        this.activity = activity;
    }

    /**
     * 当按了其中一项播放之后
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ReadPlayActivity activity = this.activity;
        // isBuy must be exactly "1" to count as bought; null or any other value leaves the item
        // gated.
        if (!MembershipDateUtils.isWithinDateRange() && !MembershipDateUtils.isVipValid() && !"1".equals(activity.isBuy) && !UserPrefs.isClickReadFree()) {
            if (position == 0 || position == 1) {
                activity.jumpToCourse(position);
            } else {
                VisibilityDialog visibilityDialog = new VisibilityDialog(activity.currentActivity, (VisibilityDialog.ActionListener) action -> {
                    // 1 buys this book, 2 opens membership, 3 checks the sign-in cash back.
                    if (action == 1) {
                        com.melsano.tbxapp.activity.user_purchase.PurchaseActivity.start(activity.currentActivity, 2, activity.bookId);
                    } else if (action == 2) {
                        com.melsano.tbxapp.activity.user_member.MembersActivity.startForBook(activity.currentActivity, 2, activity.bookId);
                    } else if (action == 3) {
                        new com.melsano.tbxapp.http.SignReturnCashChecker(activity.currentActivity).fetchSignStatus();
                    }
                });
                visibilityDialog.show();
            }
        } else {
            activity.jumpToCourse(position);
        }

    }
}
