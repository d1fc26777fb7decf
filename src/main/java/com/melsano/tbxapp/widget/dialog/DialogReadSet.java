/*
 * Shows a bottom sheet where the user picks a playback speed, a pause interval in milliseconds and
 * two on/off options, then returns all four through OnCallBackListener on confirm. The constructor
 * seeds the fields. onCreate highlights the buttons that match those starting values. Each button
 * or switch handler then overwrites the same fields, so they hold the current choice at any
 * moment. Closing by the close icon, back or an outside tap dismisses without calling the
 * listener, so the caller hears nothing.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.melsano.tbxapp.R;

/**
 * 朗读设置弹窗
 */
public class DialogReadSet extends Dialog {

    /**
     * Kept as fields rather than locals because uiBtn and uiBtnTimeInterval must reach every
     * button in a group to clear its selection.
     */
    TextView tvDoubleSpeed05, tvDoubleSpeed075, tvDoubleSpeed10, tvDoubleSpeed15, tvDoubleSpeed20, tvOneSeconds, tvTwoSeconds, tvThreeSeconds;
    SwitchCompat switchTranslate, switchReadBox;
    TextView tvConfirm;

    /**
     * Working copies of the settings; they start as the constructor values and are what onCallBack
     * reports on confirm.
     */
    private boolean translate, readBox;
    private float doubleSpeed;  // 倍速
    /**
     * Milliseconds; the buttons only produce 1000, 2000 or 3000.
     */
    private int timeInterval;   // 时间间隔
    private OnCallBackListener onCallBackListener;

    public DialogReadSet(Context context, boolean translate, float doubleSpeed, int timeInterval, boolean readBox, OnCallBackListener onCallBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.translate = translate;
        this.readBox = readBox;
        this.onCallBackListener = onCallBackListener;
        this.doubleSpeed = doubleSpeed;
        this.timeInterval = timeInterval;
    }

    /**
     * readBox is not set here, so it keeps Java's default false; the read-box switch starts off
     * and the callback reports false unless the user turns it on.
     */
    public DialogReadSet(Context context, boolean translate, float doubleSpeed, int timeInterval, OnCallBackListener onCallBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.translate = translate;
        this.onCallBackListener = onCallBackListener;
        this.doubleSpeed = doubleSpeed;
        this.timeInterval = timeInterval;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_read_set);
        // Stretches the window to full width, sizes it to its content, pins it to the bottom and
        // dims the rest of the screen to 70%.
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0.7f;
        getWindow().setWindowAnimations(R.style.dialogWindowAnimButtonToTop);  //添加动画

        ImageView imgClose = findViewById(R.id.imgClose);
        tvDoubleSpeed05 = findViewById(R.id.tvDoubleSpeed05);
        tvDoubleSpeed075 = findViewById(R.id.tvDoubleSpeed075);
        tvDoubleSpeed10 = findViewById(R.id.tvDoubleSpeed10);
        tvDoubleSpeed15 = findViewById(R.id.tvDoubleSpeed15);
        tvDoubleSpeed20 = findViewById(R.id.tvDoubleSpeed20);
        tvOneSeconds = findViewById(R.id.tvOneSeconds);
        tvTwoSeconds = findViewById(R.id.tvTwoSeconds);
        tvThreeSeconds = findViewById(R.id.tvThreeSeconds);
        switchTranslate = findViewById(R.id.switchTranslate);
        switchReadBox = findViewById(R.id.switchReadBox);
        tvConfirm = findViewById(R.id.tvConfirm);
        // Exact float comparison works here because these are the same literals the buttons pass.
        // A start value such as 1.25f matches no branch, so no speed button is highlighted, yet
        // doubleSpeed keeps 1.25f and is reported unchanged if the user never taps a speed.
        if (doubleSpeed == 0.5f)
            uiBtn(tvDoubleSpeed05, 0.5f);
        if (doubleSpeed == 0.75f)
            uiBtn(tvDoubleSpeed075, 0.75f);
        if (doubleSpeed == 1f)
            uiBtn(tvDoubleSpeed10, 1f);
        if (doubleSpeed == 1.5f)
            uiBtn(tvDoubleSpeed15, 1.5f);
        if (doubleSpeed == 2f)
            uiBtn(tvDoubleSpeed20, 2f);
        // Same for the interval: a start value like 1500 highlights nothing but is still returned
        // if untouched.
        switch (timeInterval) {
            case 1000:
                uiBtnTimeInterval(tvOneSeconds, 1000);
                break;
            case 2000:
                uiBtnTimeInterval(tvTwoSeconds, 2000);
                break;
            case 3000:
                uiBtnTimeInterval(tvThreeSeconds, 3000);
                break;
        }

        // 事件
        imgClose.setOnClickListener(view -> {
            dismiss();
        });
        tvOneSeconds.setOnClickListener(view -> {
            uiBtnTimeInterval(tvOneSeconds, 1000);
        });
        tvTwoSeconds.setOnClickListener(view -> {
            uiBtnTimeInterval(tvTwoSeconds, 2000);
        });
        tvThreeSeconds.setOnClickListener(view -> {
            uiBtnTimeInterval(tvThreeSeconds, 3000);
        });
        tvDoubleSpeed05.setOnClickListener(view -> {
            uiBtn(tvDoubleSpeed05, 0.5f);
        });
        tvDoubleSpeed075.setOnClickListener(view -> {
            uiBtn(tvDoubleSpeed075, 0.75f);
        });
        tvDoubleSpeed10.setOnClickListener(view -> {
            uiBtn(tvDoubleSpeed10, 1f);
        });
        tvDoubleSpeed15.setOnClickListener(view -> {
            uiBtn(tvDoubleSpeed15, 1.5f);
        });
        tvDoubleSpeed20.setOnClickListener(view -> {
            uiBtn(tvDoubleSpeed20, 2f);
        });

        // The checked state is set before any listener is attached, so loading the start value
        // does not run the handler.
        switchTranslate.setChecked(translate);
        switchTranslate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                translate = isChecked;
            }
        });

        // The read-box choice is kept in readBox; onCallBack carries it with translate, speed and
        // interval.
        switchReadBox.setChecked(readBox);
        switchReadBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                readBox = isChecked;
            }
        });

        // Dismisses first and then reports the fields as they stand at this click; the listener is
        // optional.
        tvConfirm.setOnClickListener(view -> {
            dismiss();
            if (onCallBackListener != null)
                onCallBackListener.onCallBack(translate, doubleSpeed, timeInterval, readBox);
        });
    }


    /**
     * 设置倍速
     *
     * @param tvBtn       按钮
     * @param doubleSpeed 倍速
     */
    private void uiBtn(TextView tvBtn, float doubleSpeed) {
        // Clears all five speed buttons before selecting the tapped one. For example, after 1.5
        // then 0.75 is tapped, only tvDoubleSpeed075 is selected and the field holds 0.75f.
        tvDoubleSpeed05.setSelected(false);
        tvDoubleSpeed075.setSelected(false);
        tvDoubleSpeed10.setSelected(false);
        tvDoubleSpeed15.setSelected(false);
        tvDoubleSpeed20.setSelected(false);
        tvBtn.setSelected(true);
        // The parameter shadows the field, so this is required to store the choice.
        this.doubleSpeed = doubleSpeed;
    }

    /**
     * 设置时间间隔
     *
     * @param tvBtn        按钮
     * @param timeInterval 时间间隔（毫秒）
     */
    private void uiBtnTimeInterval(TextView tvBtn, int timeInterval) {
        // Clears all three interval buttons so that only the tapped one is shown as selected.
        tvOneSeconds.setSelected(false);
        tvTwoSeconds.setSelected(false);
        tvThreeSeconds.setSelected(false);
        tvBtn.setSelected(true);
        this.timeInterval = timeInterval;
    }


    /**
     * Receives the final choices only when the user confirms.
     */
    public interface OnCallBackListener {
        void onCallBack(boolean translate, float doubleSpeed, int timeInterval, boolean readBox);
    }
}
