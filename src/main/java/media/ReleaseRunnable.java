/*
 * Deferred release chosen by kind: 0 releases a Surface, and any other kind calls release(true) on
 * a Releasable. The target is cast when run, so it must match its kind.
 */
package media;

import android.view.Surface;

import render.Releasable;

public final class ReleaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ReleaseRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Surface) target).release();
                return;
            default:
                ((Releasable) target).release(true);
                return;
        }
    }
}
