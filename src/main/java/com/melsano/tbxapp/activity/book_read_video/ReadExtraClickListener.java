/*
 * Handles taps on the extra icon placed beside a page hotspot by asking the fragment's activity to
 * check the recording permission.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.view.View;

/**
 * 类名：ReadExtraClickListener
 * 类的功能说明：书页上附加图标的点击监听
 */
public final class ReadExtraClickListener implements View.OnClickListener {

    /**
     * 主Fragment
     */
    public final ReadPlayFragment fragment;

    /**
     * 类名：ReadExtraClickListener
     * 类的功能说明：书页上附加图标的点击监听
     *
     * @param fragment 主Fragment
     */
    public ReadExtraClickListener(ReadPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.activity.checkRecordPermission();
    }
}
