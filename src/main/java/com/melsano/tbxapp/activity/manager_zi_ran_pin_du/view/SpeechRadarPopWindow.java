/*
 * A full-screen, focusable popup that hosts an AudioVisualizerView inflated from its own layout.
 * Construction runs init, so the view exists before show() starts its animation and centers the
 * popup. The overridden dismiss() stops that animation before closing, so the two calls bracket
 * one animation run.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melsano.tbxapp.R;

/**
 * 中部显示悬浮窗
 */
public class SpeechRadarPopWindow extends PopupWindow {

    private AudioVisualizerView mAudioVisualizerView;
    private View viewRoot;
    private Context mContext;

    public SpeechRadarPopWindow(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        viewRoot = LayoutInflater.from(context).inflate(R.layout.popwindow_speech_radar, null);
        mAudioVisualizerView = viewRoot.findViewById(R.id.mAudioVisualizerView);
        setContentView(viewRoot);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void show(){
        mAudioVisualizerView.startAnimation();
        // showAtLocation needs a parent view, so an Activity context supplies its window's decor
        // view and any other context falls back to the popup's own root.
        View anchor = mContext instanceof Activity ? ((Activity) mContext).getWindow().getDecorView() : viewRoot;
        showAtLocation(anchor, Gravity.CENTER, 0,0);
    }

    @Override
    public void dismiss() {
        mAudioVisualizerView.stopAnimation();
        super.dismiss();
    }
}
