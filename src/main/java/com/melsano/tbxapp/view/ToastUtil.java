/*
 * Keeps one Toast built on the application context, so repeated calls swap its text instead of
 * queuing new toasts. missToast cancels it and drops it.
 */
package com.melsano.tbxapp.view;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static Toast myToast;

    public static void showToast(Context mContext, String string,
                                 int duration) {
        if (myToast == null) {
            myToast = Toast.makeText(mContext.getApplicationContext(), string, duration);
        } else {
            // The duration only applies when the Toast is first created.
            myToast.setText(string);
        }
        myToast.show();
    }

    public static void missToast(Context mContext) {
        if (myToast != null) {
            myToast.cancel();
            myToast = null;
        }
    }
}
