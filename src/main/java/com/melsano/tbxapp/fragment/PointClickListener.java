/*
 * Handles a tap on one read point of a page in the point reading screen. In AB mode (readMode 3)
 * taps mark A, then B, and a tap once both are set asks through a dialog to clear them. In other
 * modes the tap selects the point's icon, shows its subtitle and loads its audio into the
 * activity's shared media player. With languageType 1 it also places a floating icon over the
 * point. A and B selection lives on the activity, so it spans all page fragments.
 */
package com.melsano.tbxapp.fragment;

import com.melsano.tbxapp.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.PointReadingActivity;
import com.melsano.tbxapp.activity.book_read_video.fragment.FragClickListener;

import java.io.IOException;

import dialog.PromptDialog;
import app.util2.ToastUtil;

/**
 *  作用：  点读页上每个点的点击监听
 *  约束：  调用的父级
 */
public final class PointClickListener implements View.OnClickListener {
    /**
     * Page the point sits on; its pageCode, viewList, labels and footer layout are read and
     * changed on each click.
     */
    public final PointReadingFragment fragment;
    // 点击事件需要的其他参数
    public final int index;
    /**
     * topY, leftX and width give the point's position and width, used to place the A and B labels
     * and the floating icon.
     */
    public final int topY;
    public final int leftX;
    public final int width;
    /**
     * Added to topY when the floating icon has to sit below the point instead of above it.
     */
    public final int offset;
    /**
     * The point's own view, marked selected on a tap outside AB mode.
     */
    public final ImageView icon;
    /**
     * Subtitle text, shown only when subtitles are on and the text is non-empty.
     */
    public final String text;

    /**
     * Passed straight to setDataSource; an IOException or IllegalStateException from it is
     * reported rather than thrown.
     */
    public final String audioUrl;
    /**
     * Appended to error reports to identify the point, with a fixed placeholder when empty.
     */
    public final String tag;

    // 传递的时候注意顺序
    public PointClickListener(PointReadingFragment f,
                              int i,
                              int ty,
                              int lx,
                              int w,
                              int o,
                              ImageView iv,
                              String txt,
                              String url,
                              String t) {

        fragment = f;
        index = i;
        topY = ty;
        leftX = lx;
        width = w;
        offset = o;
        icon = iv;
        text = txt;
        audioUrl = url;
        tag = t;
    }

    @Override
    public final void onClick(View v) {
        // 3：AB点模式
        if (((PointReadingActivity) fragment.requireActivity()).readMode == 3) {
            PointReadingActivity activity = (PointReadingActivity) fragment.requireActivity();
            // A point counts as chosen only when both its page and audio index are above -1; -1 is
            // the cleared value set by the dialog below.
            if (activity.pointAPageIndex > -1 && activity.pointAAudioIndex > -1 && activity.pointBPageIndex > -1 && activity.pointBAudioIndex > -1) {
                // A点和B点都已选择
                new PromptDialog(fragment.requireActivity(), 10, res -> {
                    // Only result 1 clears the selection; any other dialog result leaves A and B
                    // as they are.
                    if (res != 1) return;
                    ((PointReadingActivity) fragment.requireActivity()).pointAPageIndex = -1;
                    ((PointReadingActivity) fragment.requireActivity()).pointAAudioIndex = -1;
                    ((PointReadingActivity) fragment.requireActivity()).pointBPageIndex = -1;
                    ((PointReadingActivity) fragment.requireActivity()).pointBAudioIndex = -1;
                    // Labels are hidden and their references dropped so the next A and B taps
                    // create fresh ones; hintView holds the A label and titleView the B label.
                    if (fragment.hintView != null) fragment.hintView.setVisibility(View.GONE);
                    if (fragment.titleView != null) fragment.titleView.setVisibility(View.GONE);
                    fragment.hintView = null;
                    fragment.titleView = null;
                }).show();
            } else if (((PointReadingActivity) fragment.requireActivity()).pointAPageIndex > -1 && ((PointReadingActivity) fragment.requireActivity()).pointAAudioIndex > -1) {
                // 已选择A点，本次选择B点
                int pageCode = fragment.pageCode;
                // Tapping A again is refused instead of setting B to the same point.
                if (((PointReadingActivity) fragment.requireActivity()).pointAPageIndex == pageCode && ((PointReadingActivity) fragment.requireActivity()).pointAAudioIndex == index) {
                    ToastUtil.show("当前为A点,请选择B点");
                } else if (pageCode < ((PointReadingActivity) fragment.requireActivity()).pointAPageIndex) {
                    // Order is checked by page first, then by index on the same page: with A at
                    // page 3 index 5, B at page 2 or at page 3 index 4 is refused, while page 3
                    // index 6 or page 4 index 0 is accepted.
                    ToastUtil.show("B点必须在A点之后");
                } else if (fragment.pageCode == ((PointReadingActivity) fragment.requireActivity()).pointAPageIndex && index < ((PointReadingActivity) fragment.requireActivity()).pointAAudioIndex) {
                    ToastUtil.show("B点必须在A点之后");
                } else {
                    // B's label goes in titleView so the clearing dialog can remove it together
                    // with A's.
                    fragment.titleView = fragment.addLabel(topY, leftX, width, "B");
                    ((PointReadingActivity) fragment.requireActivity()).pointBPageIndex = fragment.pageCode;
                    ((PointReadingActivity) fragment.requireActivity()).pointBAudioIndex = index;
                }
            } else {
                // 第一次的时候 设置为A点状态
                fragment.hintView = fragment.addLabel(topY, leftX, width, "A");
                ((PointReadingActivity) fragment.requireActivity()).pointAPageIndex = fragment.pageCode;
                ((PointReadingActivity) fragment.requireActivity()).pointAAudioIndex = index;
            }
        } else {
            // 解决选中状态
            for (int i = 0; i < fragment.viewList.size(); i++) {
                ((ImageView) fragment.viewList.get(i)).setSelected(false);
            }
            // Every icon of this page is deselected first so only one point looks selected; icons
            // on other pages are not touched.
            icon.setSelected(true);

            // 显示字幕
            if (((PointReadingActivity) fragment.requireActivity()).showSubtitle && !TextUtils.isEmpty(text)) {

                ((PointReadingActivity) fragment.requireActivity()).subtitleView.setVisibility(View.VISIBLE);
                ((PointReadingActivity) fragment.requireActivity()).subtitleView.setText(text);
            }

            // Reset returns the player to idle, which setDataSource needs, and also stops any
            // audio still playing.
            if (((PointReadingActivity) fragment.requireActivity()).mediaPlayer != null) {
                ((PointReadingActivity) fragment.requireActivity()).mediaPlayer.reset();
            }

            // 2：单曲循环模式
            if (((PointReadingActivity) fragment.requireActivity()).readMode == 2) {
                ((PointReadingActivity) fragment.requireActivity()).mediaPlayer.setLooping(true);
            } else {
                ((PointReadingActivity) fragment.requireActivity()).mediaPlayer.setLooping(false);
            }


            // 模式 为连播模式(0)或者AB点模式(3)时
            if (((PointReadingActivity) fragment.requireActivity()).readMode == 0 || ((PointReadingActivity) fragment.requireActivity()).readMode == 3) {
                // In continuous and AB modes all pending handler callbacks and messages are
                // removed so nothing queued before this tap runs afterwards.
                if (((PointReadingActivity) fragment.requireActivity()).handler != null) {
                    ((PointReadingActivity) fragment.requireActivity()).handler.removeCallbacksAndMessages(null);
                }
            }

            // 记录当前选择的 音频(视频)索引
            ((PointReadingActivity) fragment.requireActivity()).audioIndex = index;

            // Preparation is asynchronous, so playback cannot start within this method; audioIndex
            // is already set to this point before it begins.
            try {
                ((PointReadingActivity) fragment.requireActivity()).mediaPlayer.setDataSource(audioUrl);
                ((PointReadingActivity) fragment.requireActivity()).mediaPlayer.prepareAsync();
            } catch (IOException e) {
                String str = e.getMessage();
                // The report combines the exception, the book name, the activity's current page
                // index and the tag.
                str = "IOException：" + e.toString() + "\n" + ((PointReadingActivity) fragment.requireActivity()).bookName + "-页码：" + ((PointReadingActivity) fragment.requireActivity()).pageIndex + "-" + (TextUtils.isEmpty(tag) ? "没有值" : tag);
                ((BActivity) fragment.requireActivity()).requestHelper.sendReport(str);
            } catch (IllegalStateException e) {
                String str = e.getMessage();
                str = "IllegalStateException：" + e.toString() + "\n" + ((PointReadingActivity) fragment.requireActivity()).bookName + "-页码：" + ((PointReadingActivity) fragment.requireActivity()).pageIndex + "-" + (TextUtils.isEmpty(tag) ? "没有值" : tag);
                ((BActivity) fragment.requireActivity()).requestHelper.sendReport(str);
            }

            // 显示浮动图标，所有页面中只保留一个
            if (((PointReadingActivity) fragment.requireActivity()).languageType == 1) {
                // When this page has no floating icon yet, icons on every page are removed first,
                // keeping at most one across all pages; when it has one, it is only detached so it
                // can be re-added at the new point.
                if (fragment.imageView == null) {
                    // 所有页的都删除
                    PointReadingActivity context = (PointReadingActivity) fragment.requireActivity();
                    if (context.pageFragments.size() > 0) {
                        for (int i = 0; i < context.pageFragments.size(); i++) {
                            // Each stored page is cast to PointReadingFragment, so pageFragments
                            // must hold only that type.
                            PointReadingFragment frag = (PointReadingFragment) context.pageFragments.get(i);
                            if (frag.imageView != null) {
                                frag.binding.footerLayout.removeView(frag.imageView);
                                frag.imageView = null;
                            }
                        }
                    }

                    // Inflated without a parent, so the layout params set below decide its size
                    // and place.
                    fragment.imageView = (ImageView) LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.layout_lu_yin1, null, false);
                    fragment.imageView.setOnClickListener(new FragClickListener(fragment, 1));
                } else {
                    fragment.binding.footerLayout.removeView(fragment.imageView);
                }

                // 设置当前点的位置信息
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                // 上方空间足够时图标显示在点的上方
                if (topY > ((PointReadingActivity) fragment.requireActivity()).largeMarginPx) {
                    // Room above: the icon is raised by largeMarginPx, for example topY 300 and
                    // largeMarginPx 120 give topMargin 180.
                    fragment.imageView.setImageResource(R.mipmap.icon_click_lu_yin1);
                    lp.topMargin = topY - ((PointReadingActivity) fragment.requireActivity()).largeMarginPx;
                } else {
                    fragment.imageView.setImageResource(R.mipmap.icon_click_lu_yin_top);
                    // Too close to the top: another image is used and the icon sits offset below
                    // topY instead.
                    lp.topMargin = topY + offset;
                }
                // Horizontal centre of the point minus smallMarginPx: width 100, leftX 40 and
                // smallMarginPx 20 give leftMargin 70.
                lp.leftMargin = width / 2 + leftX - ((PointReadingActivity) fragment.requireActivity()).smallMarginPx;
                lp.width = ((PointReadingActivity) fragment.requireActivity()).mediumMarginPx;
                // The height equals largeMarginPx, so in the above-point case the icon's bottom
                // edge lands exactly on topY.
                lp.height = ((PointReadingActivity) fragment.requireActivity()).largeMarginPx;
                fragment.imageView.setLayoutParams(lp);
                // The icon was either just inflated or detached above, so it has no parent here
                // and addView does not throw.
                fragment.binding.footerLayout.addView(fragment.imageView);
            }


        }

    }
}
