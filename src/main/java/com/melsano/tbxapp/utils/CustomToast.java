/*
 * Shows a short, centered toast whose content is a custom layout with the given text as its title.
 */
package com.melsano.tbxapp.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;

/**
 * 自定义Toast
 */
public class CustomToast {
    public static void show(String text){
        // Uses the application context so it can be called without an Activity. With a non-null
        // root and no attach flag, inflate attaches the layout to the new LinearLayout and returns
        // that wrapper.
        View toast = LayoutInflater.from(App.getInstance()).inflate(R.layout.toast_success, new LinearLayout(App.getInstance()));
        ((TextView) toast.findViewById(R.id.tv_title)).setText(text);
        Toast widgetToast = new Toast(App.getInstance());
        // The zero x and y offsets place the toast exactly in the screen center.
        widgetToast.setGravity(Gravity.CENTER, 0, 0);
        widgetToast.setDuration(Toast.LENGTH_SHORT);
        widgetToast.setView(toast);
        widgetToast.show();
    }
}
