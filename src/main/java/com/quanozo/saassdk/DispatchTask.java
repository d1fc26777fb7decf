/*
 * Runnable that defers one of two calls chosen by mode: mode 0 reports a missing sign for a
 * BookInfo target through EllaReaderApi, and every other mode casts the target through the
 * imported HLS nested types and calls a().
 */
package com.quanozo.saassdk;

import com.quanozo.saassdk.data.BookInfo;
import com.google.android.exoplayer2.source.hls.l_2;
import com.google.android.exoplayer2.source.hls.n_2;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final Object target;

    public DispatchTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 needs a BookInfo target and any other mode needs the nested HLS type, or the cast
        // throws ClassCastException when run.
        switch (this.mode) {
            case 0:
                EllaReaderApi.reportMissingSign((BookInfo) this.target);
                return;
            default:
                ((l_2.a_2) ((n_2.a_2) this.target)).a();
                return;
        }
    }
}
