/*
 * Finishes a pull-down refresh on a SmartRefreshLayout in two passes split by step, the header
 * counterpart of LoadMoreTask. The first pass clears a pending Refreshing in C0, stops N0 during a
 * header drag or release, or, in Refreshing, posts itself again after delayMillis and switches to
 * RefreshFinish. The second pass takes a finish delay from v0 and replays any touch gesture in
 * progress. It then animates b back to 0 through g, or resets at once when b is already 0.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class RefreshFinishTask implements Runnable {
    public final int delayMillis;
    /**
     * Compared by reference with Boolean.TRUE and Boolean.FALSE, so null matches neither branch.
     */
    public final Boolean success;
    public final boolean header;
    public int step;
    public final SmartRefreshLayout refreshLayout;

    public RefreshFinishTask(SmartRefreshLayout layout, int delay, Boolean results, boolean isHeader) {
        refreshLayout = layout;
        delayMillis = delay;
        success = results;
        header = isHeader;
        step = 0;
    }

    @Override
    public final void run() {
        if (step == 0) {
            // C0 still in Refreshing while B0 is None means the refresh never started; C0 is
            // cleared and the second pass is not scheduled.
            if (refreshLayout.B0 == RefreshState.None && refreshLayout.C0 == RefreshState.Refreshing) {
                refreshLayout.C0 = RefreshState.None;
            } else {
                ValueAnimator animator = refreshLayout.N0;
                if (animator != null && refreshLayout.B0.isHeader && (refreshLayout.B0.isDragging || refreshLayout.B0 == RefreshState.RefreshReleased)) {
                    refreshLayout.N0.setDuration(0L);
                    refreshLayout.N0.cancel();
                    refreshLayout.N0 = null;
                    if (refreshLayout.A0.a(0) == null) {
                        refreshLayout.r(RefreshState.None);
                    } else {
                        refreshLayout.r(RefreshState.PullDownCanceled);
                    }
                } else if (refreshLayout.B0 == RefreshState.Refreshing) {
                    step = 1;
                    refreshLayout.z0.postDelayed(this, delayMillis);
                    refreshLayout.r(RefreshState.RefreshFinish);
                    // FALSE calls u(false) only on this deferred path, while TRUE reaches u(true)
                    // below after every first-pass branch.
                    if (success == Boolean.FALSE) {
                        refreshLayout.u(false);
                    }
                }
            }
            if (success == Boolean.TRUE) {
                refreshLayout.u(true);
            }
        } else {
            int finishDelay;
            // Without v0 the delay is 0, so the return animation starts at once.
            if (refreshLayout.v0 != null) {
                finishDelay = refreshLayout.v0.g(refreshLayout, header);
            } else {
                finishDelay = 0;
            }
            // When the delay is Integer.MAX_VALUE the pass ends with no reset.
            if (finishDelay < Integer.MAX_VALUE) {
                if (refreshLayout.n || refreshLayout.g0) {
                    long time = System.currentTimeMillis();
                    if (refreshLayout.n) {
                        refreshLayout.i = refreshLayout.k;
                        refreshLayout.d = 0;
                        refreshLayout.n = false;
                        // Here the DOWN is 2 * a_5 before the MOVE point, both shifted by b. This
                        // is the opposite side from the load-more task.
                        SmartRefreshLayout.a(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, refreshLayout.j, refreshLayout.k + refreshLayout.b - refreshLayout.a_5 * 2, 0));
                        SmartRefreshLayout.b(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, refreshLayout.j, refreshLayout.k + refreshLayout.b, 0));
                    }
                    if (refreshLayout.g0) {
                        refreshLayout.f0 = 0;
                        SmartRefreshLayout.c(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, refreshLayout.j, refreshLayout.k, 0));
                        refreshLayout.g0 = false;
                        refreshLayout.d = 0;
                    }
                }
                // A positive b animates to 0 through g, and x0.e(b) is added as an update listener
                // when S is set. A negative b animates the same way without that listener. A b of
                // zero resets at once to None.
                if (refreshLayout.b > 0) {
                    ValueAnimator animator = refreshLayout.g(0, finishDelay, refreshLayout.z, refreshLayout.f);
                    mb.a_2 scrollHelper = refreshLayout.S ? refreshLayout.x0.e(refreshLayout.b) : null;
                    if (animator != null && scrollHelper != null) {
                        animator.addUpdateListener(scrollHelper);
                    }
                } else if (refreshLayout.b < 0) {
                    refreshLayout.g(0, finishDelay, refreshLayout.z, refreshLayout.f);
                } else {
                    refreshLayout.A0.b(0, false);
                    refreshLayout.A0.d(RefreshState.None);
                }
            }
        }
    }
}
