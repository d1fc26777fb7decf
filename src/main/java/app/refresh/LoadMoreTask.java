/*
 * Winds down a load-more on a SmartRefreshLayout in two passes, which step tells apart. The first
 * pass checks the layout's RefreshState fields. It may clear a pending Loading in C0, stop the N0
 * animator during a footer drag or release, or, in Loading, set step to 1, post itself again after
 * delayMillis and switch to LoadFinish. The second pass gets a finish delay from w0, replays any
 * in-progress touch gesture with synthetic events and posts a LoadMoreResetTask. That task's
 * animator listener ends the cycle.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class LoadMoreTask implements Runnable {
    /**
     * When this is set, every path that finishes the cycle calls u(true), including the reset
     * listener.
     */
    public final boolean autoLoad;
    /**
     * The constructor always sets this to true; it is passed to w0.g in the second pass.
     */
    public final boolean footer;
    public final int delayMillis;
    /**
     * It is 0 on the first run and set to 1 just before the task posts itself again, so the next
     * run of the same Runnable does the second pass.
     */
    public int step;
    public final SmartRefreshLayout refreshLayout;

    public LoadMoreTask(SmartRefreshLayout layout, int delay, boolean isAutoLoad) {
        refreshLayout = layout;
        delayMillis = delay;
        autoLoad = isAutoLoad;
        footer = true;
        step = 0;
    }

    @Override
    public final void run() {
        if (step == 0) {
            // When B0 is None while C0 is still Loading, C0 is cleared and the run stops here,
            // with no animation and no second pass.
            if (refreshLayout.B0 == RefreshState.None && refreshLayout.C0 == RefreshState.Loading) {
                refreshLayout.C0 = RefreshState.None;
                if (autoLoad) {
                    refreshLayout.u(true);
                }
                return;
            }
            ValueAnimator animator = refreshLayout.N0;
            // During a footer drag or LoadReleased with a live N0, the animator's duration is set
            // to 0 before cancel. The state becomes None if A0.a(0) returns no animator and
            // PullUpCanceled otherwise.
            if (animator != null && (refreshLayout.B0.isDragging || refreshLayout.B0 == RefreshState.LoadReleased) && refreshLayout.B0.isFooter) {
                refreshLayout.N0.setDuration(0L);
                refreshLayout.N0.cancel();
                refreshLayout.N0 = null;
                if (refreshLayout.A0.a(0) == null) {
                    refreshLayout.r(RefreshState.None);
                } else {
                    refreshLayout.r(RefreshState.PullUpCanceled);
                }
            } else if (refreshLayout.B0 == RefreshState.Loading && refreshLayout.w0 != null && refreshLayout.x0 != null) {
                step = 1;
                refreshLayout.z0.postDelayed(this, delayMillis);
                refreshLayout.r(RefreshState.LoadFinish);
                return;
            }
            // Reached after the cancel branch or when no branch matched; this is the end of the
            // cycle without a second pass.
            if (autoLoad) {
                refreshLayout.u(true);
            }
        } else {
            int finishDelay = this.refreshLayout.w0.g(this.refreshLayout, footer);
            // When w0.g returns Integer.MAX_VALUE the second pass ends and nothing is posted.
            if (finishDelay < Integer.MAX_VALUE) {
                int redundantOffset;
                // This part of b is kept back so the offset does not cover it. Example: b = -300
                // and m0 = 100 give max(-300, -100) = -100, so offset = -300 - (-100) = -200. When
                // any condition fails, offset equals b.
                if (autoLoad && this.refreshLayout.H && this.refreshLayout.b < 0 && this.refreshLayout.x0.a()) {
                    redundantOffset = Math.max(refreshLayout.b, -refreshLayout.m0);
                } else {
                    redundantOffset = 0;
                }
                int offset = refreshLayout.b - redundantOffset;
                // When n or g0 is set, events stamped with the current time are sent through
                // SmartRefreshLayout.d, e and f. The DOWN lies 2 * a_5 past the MOVE position, and
                // when G is set both are shifted by offset.
                if (refreshLayout.n || refreshLayout.g0) {
                    long time = System.currentTimeMillis();
                    if (refreshLayout.n) {
                        refreshLayout.i = refreshLayout.k;
                        refreshLayout.d = refreshLayout.b - offset;
                        refreshLayout.n = false;
                        SmartRefreshLayout.d(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, refreshLayout.j, refreshLayout.k + (refreshLayout.G ? offset : 0) + refreshLayout.a_5 * 2, 0));
                        SmartRefreshLayout.e(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, refreshLayout.j, refreshLayout.k + (refreshLayout.G ? offset : 0), 0));
                    }
                    if (refreshLayout.g0) {
                        refreshLayout.f0 = 0;
                        SmartRefreshLayout.f(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, refreshLayout.j, refreshLayout.k, 0));
                        refreshLayout.g0 = false;
                        refreshLayout.d = 0;
                    }
                }
                // The reset waits finishDelay only while b is negative; otherwise it is posted
                // with no delay.
                refreshLayout.z0.postDelayed(new LoadMoreResetTask(offset), this.refreshLayout.b < 0 ? finishDelay : 0);
            }
        }
    }

    /**
     * Runs after the second pass to return the layout's offset. It finishes through
     * LoadMoreAnimatorListener, either when the chosen animator ends or at once when there is no
     * animator.
     */
    public final class LoadMoreResetTask implements Runnable {
        public final int offset;
        public final LoadMoreTask task;

        public LoadMoreResetTask(int i) {
            task = LoadMoreTask.this;
            offset = i;
        }

        @Override
        public final void run() {
            mb.a_2 updateListener;
            AnimatorListenerAdapter listener = new LoadMoreAnimatorListener(this);
            // With R_2 set and a negative offset, x0.e(b) may give an update listener. That
            // listener is fed once with a 0-to-0 animator, and a non-null result also selects the
            // instant-reset branch below.
            if (task.refreshLayout.R_2 && offset < 0) {
                updateListener = task.refreshLayout.x0.e(task.refreshLayout.b);
                if (updateListener != null) {
                    updateListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                }
            } else {
                updateListener = null;
            }
            Animator returnAnimator = null;
            // The branches are checked in this order. A positive b animates through A0.a(0). An
            // update listener or b == 0 resets at once to None. With autoLoad and H set, a b
            // beyond -m0 animates to -m0 (b = -300, m0 = 100 gives A0.a(-100)) and anything else
            // is set to None. Every remaining case animates through A0.a(0).
            if (task.refreshLayout.b > 0) {
                returnAnimator = task.refreshLayout.A0.a(0);
            } else if (updateListener != null || task.refreshLayout.b == 0) {
                if (task.refreshLayout.N0 != null) {
                    task.refreshLayout.N0.setDuration(0L);
                    task.refreshLayout.N0.cancel();
                    task.refreshLayout.N0 = null;
                }
                task.refreshLayout.A0.b(0, false);
                task.refreshLayout.A0.d(RefreshState.None);
            } else if (autoLoad && task.refreshLayout.H) {
                if (task.refreshLayout.b < -task.refreshLayout.m0) {
                    returnAnimator = task.refreshLayout.A0.a(-task.refreshLayout.m0);
                } else {
                    task.refreshLayout.r(RefreshState.None);
                }
            } else {
                returnAnimator = task.refreshLayout.A0.a(0);
            }
            if (returnAnimator != null) {
                returnAnimator.addListener(listener);
            } else {
                // With no animator the listener receives null, which passes the duration check, so
                // the end steps always run.
                listener.onAnimationEnd(null);
            }
        }

        public final class LoadMoreAnimatorListener extends AnimatorListenerAdapter {
            public final LoadMoreResetTask resetTask;

            public LoadMoreAnimatorListener(LoadMoreResetTask loadMoreResetTask) {
                resetTask = loadMoreResetTask;
            }

            @Override
            public final void onAnimationEnd(Animator animator) {
                // An animator whose duration is 0 ends nothing here, so G0, u and the state are
                // left as they are.
                if (animator != null && animator.getDuration() == 0L) {
                    return;
                }
                task.refreshLayout.G0 = false;
                if (autoLoad) {
                    task.refreshLayout.u(true);
                }
                // The state is reset only if it is still LoadFinish, so a state that changed in
                // the meantime is kept.
                if (task.refreshLayout.B0 == RefreshState.LoadFinish) {
                    task.refreshLayout.r(RefreshState.None);
                }
            }
        }
    }
}
