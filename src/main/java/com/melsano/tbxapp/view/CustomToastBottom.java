package com.melsano.tbxapp.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melsano.tbxapp.R;

public class CustomToastBottom {
    /**
     * Holds only the Toast from the latest show call. Each call builds a new one.
     */
    public static Toast toast;

    public static void show(Context context, String msg, int height) {
        // The static toast keeps its view's context, so it takes the application's, not an activity's.
        context = context.getApplicationContext();
        //加载Toast的布局
        View root = LayoutInflater.from(context).inflate(R.layout.toast_custom2, null, false);
        TextView tv_toast_qxsc = root.findViewById(R.id.tv_toast_qxsc);
        //给中间的toast的tv设置文字
        tv_toast_qxsc.setText(msg);

        toast = new Toast(context);

        //设置Toast的显示位置和距离底部的距离
        toast.setGravity(Gravity.BOTTOM, 0, height);

        //设置显示的时长
        toast.setDuration(Toast.LENGTH_SHORT);

        // The toast shows the inflated layout instead of the default text view.
        toast.setView(root);

        //开始显示
        toast.show();
    }
}
