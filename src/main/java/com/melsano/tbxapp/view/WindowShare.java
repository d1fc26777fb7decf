/*
 * Builds and shows a full-width share popup at the bottom of the window holding the given view,
 * reporting a choice through OnChangeShareListener. The popup is stored in a static field so the
 * click handlers can dismiss it, and each call creates and stores a new one. Each close path here
 * ends with listener.onDismiss called once.
 */
package com.melsano.tbxapp.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melsano.tbxapp.R;

public class WindowShare {

    public static PopupWindow windowGetPhone;

    public static void showWindowShare(final Context mContext, View view, final WindowShare.OnChangeShareListener listener) {
        View inflateGetPhone = LayoutInflater.from(mContext).inflate(R.layout.window_share_menu_video, null);
        inflateGetPhone.findViewById(R.id.tv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.selected();
                // This dismissal fires the dismiss listener, so choosing this item calls selected
                // and then onDismiss.
                windowGetPhone.dismiss();
            }
        });
        inflateGetPhone.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss listener set below is cleared first, so onDismiss runs only once.
                windowGetPhone.setOnDismissListener(null);
                listener.onDismiss();
                windowGetPhone.dismiss();
            }
        });
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        windowGetPhone = new PopupWindow(inflateGetPhone, -1, -2);
        //设置允许在外点击消失
        windowGetPhone.setOutsideTouchable(true);
        //动画
        windowGetPhone.setAnimationStyle(R.style.window_anim_style2);
        //设置获取焦点
        windowGetPhone.setFocusable(true);
        //输入法弹出时，上移pop，避免挡住输入框
        windowGetPhone.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置弹框的背景
        windowGetPhone.setBackgroundDrawable(new ColorDrawable(0));

        windowGetPhone.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
            }
        });
        // A freshly built popup is not showing, so this shows it at the bottom with no offset.
        if (windowGetPhone.isShowing()) {
            windowGetPhone.dismiss();
        } else {
            windowGetPhone.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    public interface OnChangeShareListener {
        void selected();

        void onDismiss();
    }
}
