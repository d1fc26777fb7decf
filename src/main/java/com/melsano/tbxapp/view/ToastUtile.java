/*
 * Shows short messages through one lazily built Toast on the application context, swapping its
 * text on each call instead of queuing new toasts.
 */
package com.melsano.tbxapp.view;

import android.content.Context;
import android.widget.Toast;

public class ToastUtile {
    private static Toast toast = null;
    private ToastUtile() {

    }

    public static void showText(Context context, String text) {
        if (toast == null){
            toast = Toast.makeText(context.getApplicationContext(),"",Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }
}
