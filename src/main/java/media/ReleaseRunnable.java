package media;

import android.view.Surface;

import render.Releasable;

public final class ReleaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ReleaseRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 releases a Surface; any other kind calls release(true) on a Releasable, so target
        // must match the kind.
        switch (i) {
            case 0:
                ((Surface) obj).release();
                return;
            default:
                ((Releasable) obj).release(true);
                return;
        }
    }
}
