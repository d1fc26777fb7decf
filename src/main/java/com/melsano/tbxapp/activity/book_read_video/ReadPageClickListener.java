/*
 * Handles a tap on one hotspot of a click-read page and reads and writes playback state on the
 * fragment's activity. In play mode 3, a tap sets the repeat start point, then the end point, and
 * opens a prompt once both are set. In other modes it highlights the hotspot, shows its hint, and
 * loads its clip into the shared MediaPlayer. In language mode 1 it also places an extra icon near
 * the hotspot.
 */
package com.melsano.tbxapp.activity.book_read_video;

import com.melsano.tbxapp.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsano.tbxapp.activity.BActivity;

import dialog.PromptDialog;
import listener.FragmentClickListener;
import app.util2.ToastUtil;

/**
 * 类名：ReadPageClickListener
 * 类的功能说明：书页点读区域点击监听
 */
public final class ReadPageClickListener implements View.OnClickListener {

    /**
     * 宽度
     */
    public final int width;
    /**
     * 左边距
     */
    public final int left;
    /**
     * 顶部边距
     */
    public final int top;
    /**
     * 底部偏移
     */
    public final int offset;
    /**
     * ImageView
     */
    public final ImageView imageView;
    /**
     * 音频地址
     */
    public final String path;
    /**
     * 文本标识
     */
    public final String label;
    /**
     * 索引
     */
    public final int audioIndex;
    /**
     * 提示
     */
    public final String hint;
    /**
     * 主Fragment
     */
    public final ReadPlayFragment fragment;

    /**
     * 书页点读区域点击监听
     *
     * @param fragment  主Fragment
     * @param audioIndex 索引
     * @param top       顶部距离
     * @param left      左边距
     * @param width     宽度
     * @param offset    底部偏移
     * @param imageView ImageView
     * @param hint      提示
     * @param path      地址
     * @param label     文本标识
     */
    public ReadPageClickListener(ReadPlayFragment fragment, int audioIndex, int top, int left, int width,
            int offset, ImageView imageView, String hint, String path, String label) {
        this.fragment = fragment;
        this.audioIndex = audioIndex;
        this.top = top;
        this.left = left;
        this.width = width;
        this.offset = offset;
        this.imageView = imageView;
        this.hint = hint;
        this.path = path;
        this.label = label;
    }

    /**
     * Handles one tapped hotspot. audioIndex is its index on the page, and top, left, width and
     * offset place the markers and icon drawn for it.
     */
    @Override
    public void onClick(View v) {
        if (fragment.activity.playMode == 3) {
            //AB复读
            boolean hasStartPage = fragment.activity.rangeStartPage > -1;
            boolean hasStartAudio = fragment.activity.rangeStartAudio > -1;
            // Once both points are set, a tap no longer moves them and opens PromptDialog kind 10
            // instead.
            if (hasStartPage && hasStartAudio && fragment.activity.rangeEndPage > -1 &&
                    fragment.activity.rangeEndAudio > -1) {
                //A点、B点都设置了
                new PromptDialog(fragment.requireActivity(),
                        10,
                        new FragmentClickListener(fragment))
                        .show();
            } else {
                //仅A点
                if (hasStartPage && fragment.activity.rangeStartAudio > -1) {
                    //判断当前为A点
                    if (fragment.pageCode == fragment.activity.rangeStartPage &&
                            fragment.activity.rangeStartAudio == audioIndex) {
                        ToastUtil.show("当前为A点,请选择B点");
                        return;
                    }
                    // The end point must come after the start, compared first by page and then by
                    // clip index. With the start at page 4 clip 2, page 4 clip 1 or page 3 is
                    // refused, while page 4 clip 3 or page 5 clip 0 is accepted.
                    if (fragment.pageCode < fragment.activity.rangeStartPage) {
                        ToastUtil.show("B点必须在A点之后");
                        return;
                    }
                    if (fragment.pageCode == fragment.activity.rangeStartPage &&
                            audioIndex < fragment.activity.rangeStartAudio) {
                        ToastUtil.show("B点必须在A点之后");
                        return;
                    }
                    // The end point is stored before resumePlayback(true) runs, so the activity
                    // holds both points when that call starts.
                    fragment.pageLabel = fragment.addLabel(top, left, width, "B");
                    fragment.activity.rangeEndPage = fragment.pageCode;
                    fragment.activity.rangeEndAudio = audioIndex;
                    fragment.activity.resumePlayback(true);
                } else {
                    //设置A点
                    fragment.countLabel = fragment.addLabel(top, left, width, "A");
                    // With no start set yet, this tap's page code and clip index become the start,
                    // and the label drawn for it is kept in countLabel.
                    fragment.activity.rangeStartPage = fragment.pageCode;
                    fragment.activity.rangeStartAudio = audioIndex;
                }
            }
        } else {
            // All hotspots are deselected first, so only the tapped one ends up selected.
            for (int i = 0; i < fragment.hotspots.size(); i++) {
                fragment.hotspots.get(i).setSelected(false);
            }
            imageView.setSelected(true);
            // If subtitles are off or the hint is empty, the subtitle view keeps its previous text
            // and visibility.
            if (fragment.activity.showSubtitle) {
                //显示提示框
                if (!TextUtils.isEmpty(hint)) {
                    fragment.activity.subtitleView.setVisibility(View.VISIBLE);
                    fragment.activity.subtitleView.setText(hint);
                }
            }
            // resetMediaPlayer runs before setDataSource, because a MediaPlayer accepts a new
            // source only in its idle state.
            fragment.activity.resetMediaPlayer();
            //全书连续或AB复读
            if (fragment.activity.playMode == 0 ||
                    fragment.activity.playMode == 3) {
                if (fragment.activity.handler != null) {
                    // Passing null removes every pending callback and message on the handler, so
                    // nothing queued earlier runs after the new clip is chosen.
                    fragment.activity.handler.removeCallbacksAndMessages(null);
                }
            }
            fragment.activity.audioIndex = audioIndex;
            try {
                fragment.activity.mediaPlayer.setDataSource(path);
                // prepareAsync returns at once and does not start playback itself.
                fragment.activity.mediaPlayer.prepareAsync();
                int index = fragment.activity.pageIndex;
            } catch (Exception e) {
                // Load failures are not rethrown. A report is sent through the host BActivity with
                // the message, book name, 1-based page (pageIndex 0 reports 1), label or
                // placeholder, and mode name.
                String temp = "Fragment-Exception：".concat(TextUtils.isEmpty(e.getMessage()) ?
                        "" : e.getMessage())
                        .concat("\n").concat(fragment.activity.bookName)
                        .concat("-页码：").concat(String.valueOf(fragment.activity.pageIndex + 1))
                        .concat("-").concat(TextUtils.isEmpty(label) ? "没有值" : label)
                        .concat("当前播放模式：");
                switch (fragment.activity.playMode) {
                    case 0:
                        temp += "全书连续";
                        break;
                    case 1:
                        temp += "单句点读";
                        break;
                    case 3:
                        temp += "AB复读";
                        break;
                    default:
                        temp += "未知的模式";
                        break;
                }
                ((BActivity) fragment.requireActivity()).requestHelper.sendReport(temp);
            }
            // The extra icon is shown only when languageMode is 1, useChineseOnly is set and
            // bookId is not "1230". bookId must not be null, since equals is called on it.
            if (fragment.activity.languageMode == 1) {
                if (fragment.activity.useChineseOnly && !fragment.activity.bookId.equals(
                        "1230")) {
                    // The icon view is created once and then reused. On reuse it is detached
                    // first, because addView throws for a view that already has a parent.
                    if (fragment.imageView == null) {
                        //空视图
                        fragment.activity.removePageAudioViews();
                        fragment.imageView = (ImageView) LayoutInflater.from(fragment.requireActivity())
                                .inflate(R.layout.layout_lu_yin1, null, false);
                        fragment.imageView.setOnClickListener(new ReadExtraClickListener(fragment));
                    } else {
                        //已经初始化
                        fragment.binding.contentLayout.removeView(fragment.imageView);
                    }
                    LinearLayout.LayoutParams subEntryParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    // The icon goes above the hotspot only when top exceeds maxPanelHeightPx. With
                    // 120, top 300 gives topMargin 180, while top 80 with offset 40 gives 120.
                    if (top > fragment.activity.maxPanelHeightPx) {
                        fragment.imageView.setImageResource(R.mipmap.icon_click_lu_yin1);
                        subEntryParams.topMargin = top - fragment.activity.maxPanelHeightPx;
                    } else {
                        fragment.imageView.setImageResource(R.mipmap.icon_click_lu_yin_top);
                        subEntryParams.topMargin = top + offset;
                    }
                    // The left margin is the hotspot's midpoint less topBarHeightPx: left 100,
                    // width 200 and 48 give 152. width / 2 truncates for odd widths.
                    subEntryParams.leftMargin = left + (width / 2) - fragment.activity.topBarHeightPx;
                    subEntryParams.width = fragment.activity.bottomBarHeightPx;
                    subEntryParams.height = fragment.activity.maxPanelHeightPx;
                    fragment.imageView.setLayoutParams(subEntryParams);
                    fragment.binding.contentLayout.addView(fragment.imageView);
                }
            }
        }
    }
}
