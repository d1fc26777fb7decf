/*
 * Shows a full-width bottom popup with two choices and a cancel entry, and reports the choice as 1
 * or 2 to OnChangeSexListener. Every call builds a new layout and PopupWindow, keeps it in the
 * static windowGetPhone and shows it anchored to the bottom of the window that holds v. The button
 * handlers read that static field when clicked. Every way of closing, whether cancel, a choice or
 * an outside tap, goes through the dismiss listener, so onDismiss follows each selected call.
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

public class WindowSex {

    public static PopupWindow windowGetPhone;

    public static void showWindowChangeSex(Context context, View v, OnChangeSexListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.window_select_sex, null);
        TextView tv_nan = (TextView) view.findViewById(R.id.tv_nan);
        TextView tv_lv = (TextView) view.findViewById(R.id.tv_lv);
        TextView tv_sex_cancel = (TextView) view.findViewById(R.id.tv_sex_cancel);

        tv_nan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_nan reports 1 and tv_lv reports 2, each before the popup is dismissed.
                listener.selected(1);
                windowGetPhone.dismiss();
            }
        });

        tv_lv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.selected(2);
                windowGetPhone.dismiss();
            }
        });

        tv_sex_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowGetPhone.dismiss();
            }
        });

        windowGetPhone = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        windowGetPhone.setOutsideTouchable(true);
        // Uses window_anim_style2, while the pay-type popup uses window_anim_style1; all its other
        // popup settings match.
        windowGetPhone.setAnimationStyle(R.style.window_anim_style2);
        windowGetPhone.setFocusable(true);
        windowGetPhone.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Zero is a fully transparent color, and setting a background lets outside taps close the
        // popup.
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

    public interface OnChangeSexListener {
        void selected(int bankId);

        void onDismiss();
    }
}
