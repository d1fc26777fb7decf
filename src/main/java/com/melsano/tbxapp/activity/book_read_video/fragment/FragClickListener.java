/*
 * Click handler shared by two fragments that picks its action by type: type 0 moves an XcFrag to
 * its next question and adjusts the next and previous buttons, and any other type asks the
 * PointReadingActivity hosting a PointReadingFragment to open record comparison.
 */
package com.melsano.tbxapp.activity.book_read_video.fragment;

import android.view.View;

import com.melsano.tbxapp.activity.book_read_video.PointReadingActivity;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.fragment.PointReadingFragment;

public final class FragClickListener implements View.OnClickListener {

    public final int type;
    public final BFrag frag;

    public FragClickListener(BFrag frag, int type) {
        this.type = type;
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default:
                // Any type other than 0 assumes frag is a PointReadingFragment hosted by a
                // PointReadingActivity; otherwise a cast throws ClassCastException.
                PointReadingFragment pf = (PointReadingFragment) this.frag;
                int code = PointReadingFragment.defaultCode;
                ((PointReadingActivity) pf.requireActivity()).openRecordComparison();
                break;
            case 0:
                XcFrag xcf = (XcFrag) this.frag;

                // 递增索引
                xcf.index++;
                // 判断当前问题是否是最后一个问题
                if (xcf.index == xcf.questions.size() - 1) {
                    // Example: with 5 questions, index 4 is the last one, so the next button
                    // disappears and this path cannot push index past the end.
                    xcf.binding.nextButton.setVisibility(View.GONE);
                }
                // 如果不是第一个问题，显示上一题按钮
                if (xcf.index > 0) {
                    xcf.binding.previousButton.setVisibility(View.VISIBLE);
                }
                xcf.showQuestion();
                break;
        }
    }
}
