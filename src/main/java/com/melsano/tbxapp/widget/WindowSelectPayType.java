/*
 * Shows a full-width popup at the bottom of the screen with two payment options and a cancel
 * entry, and reports the pick through OnChangePayTypeListener. Each call inflates a fresh layout,
 * wires its three buttons, builds a new PopupWindow and stores it in the static windowGetPhone.
 * The click handlers read that field when clicked in order to close the popup. Every way of
 * closing it, whether a choice, cancel or an outside tap, runs the popup's dismiss listener, so
 * onDismiss follows every selected call.
 */
package com.melsano.tbxapp.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsano.tbxapp.R;

public class WindowSelectPayType {

    /**
     * Holds the popup from the most recent call and is replaced on each call to
     * showWindowChangePayType.
     */
    public static PopupWindow windowGetPhone;

    public static void showWindowChangePayType(Context context, View v, OnChangePayTypeListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.window_select_pay_type, null);
        TextView tv_pay_wx = (TextView) view.findViewById(R.id.tv_pay_wx);
        TextView tv_pay_ali = (TextView) view.findViewById(R.id.tv_pay_ali);
        TextView tv_pay_cancel = (TextView) view.findViewById(R.id.tv_pay_cancel);

        tv_pay_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_pay_wx reports 1 and tv_pay_ali reports 2, and the listener gets the number
                // before the popup closes.
                listener.selected(1);
                windowGetPhone.dismiss();
            }
        });

        tv_pay_ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.selected(2);
                windowGetPhone.dismiss();
            }
        });

        tv_pay_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowGetPhone.dismiss();
            }
        });

        windowGetPhone = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        windowGetPhone.setOutsideTouchable(true);
        windowGetPhone.setAnimationStyle(R.style.window_anim_style1);
        windowGetPhone.setFocusable(true);
        windowGetPhone.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A transparent background together with setOutsideTouchable lets a tap outside the popup
        // close it.
        windowGetPhone.setBackgroundDrawable(new ColorDrawable(0));
        windowGetPhone.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
            }
        });
        if (windowGetPhone.isShowing()) {
            windowGetPhone.dismiss();
        } else windowGetPhone.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * selected gets 1 or 2 from this class, and onDismiss runs after every close.
     */
    public interface OnChangePayTypeListener {
        void selected(int bankId);

        void onDismiss();
    }
}
