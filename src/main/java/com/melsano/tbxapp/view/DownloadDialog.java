/*
 * Shows a non-cancelable dialog with a download progress bar, a percentage and downloaded and
 * total sizes. init must run before setData, show or dismiss, since it builds the dialog and looks
 * up the views they use.
 */
package com.melsano.tbxapp.view;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.utils.AccurateCalculation;

public class DownloadDialog {
    private AlertDialog dialog;
    private ProgressBar progress_loading;
    private TextView tv_01;
    private TextView tv_03;
    private TextView tv_05;

    public DownloadDialog() {
        dialog = null;
    }

    public void init(Context context) {
        dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);
        View view = View.inflate(context, R.layout.dialog_download_android_app, null);
        progress_loading = view.findViewById(R.id.progress_loading);
        tv_01 = view.findViewById(R.id.tv_01);
        tv_03 = view.findViewById(R.id.tv_03);
        tv_05 = view.findViewById(R.id.tv_05);

        dialog.setView(view);
    }

    public void setData(long totle, long down) {
        progress_loading.setMax((int) totle);
        progress_loading.setProgress((int) down);
        // The percentage is down divided by totle, then multiplied by 100. For example, 2,500,000
        // of 10,000,000 gives 0.25 and then 25.
        String baifen = AccurateCalculation.div(String.valueOf(down), String.valueOf(totle), 3);
        baifen = AccurateCalculation.mul(baifen, "100", 2);
        tv_01.setText(baifen);

        // Sizes are divided by 1,000,000, so a down of 2,500,000 shows as 2.5.
        String tv_03S = AccurateCalculation.div(String.valueOf(down), "1000000", 2);
        tv_03.setText(tv_03S);

        String tv_05S = AccurateCalculation.div(String.valueOf(totle), "1000000", 2);
        tv_05.setText(tv_05S);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
