/*
 * Runs one of three deferred actions chosen by kind, casting target and argument to the types that
 * kind needs. Kind 0 cancels an n_2's s_3 unless it is done, calls q.e() and completes a
 * completer. Kind 1 passes an IOException to DownloadHelper.d. Any other kind reports an Exception
 * to a VideoEventListener dispatcher's listener as a video codec error.
 */
package media;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.exoplayer.offline.DownloadHelper;

import java.io.IOException;

import player.PlayerUtil;

import video.VideoEventListener;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.camera.core.n_2 processor = (androidx.camera.core.n_2) this.target;
                CallbackToFutureAdapter.a_2 completer = (CallbackToFutureAdapter.a_2) this.argument;
                // Cancelling s_3 and calling q.e() happen under processor.a, so they do not
                // interleave with other code that locks a.
                synchronized (processor.a) {
                    if (!processor.s_3.isDone()) {
                        processor.s_3.cancel(true);
                    }
                    processor.q.e();
                }
                // The completer is completed with null outside the lock. A null completer is
                // allowed and simply skipped.
                if (completer != null) {
                    completer.a(null);
                    return;
                }
                return;
            case 1:
                DownloadHelper.d((DownloadHelper) this.target, (IOException) this.argument);
                return;
            default:
                VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) this.target;
                Exception exception = (Exception) this.argument;
                dispatcher.getClass();
                int sdkInt = PlayerUtil.SDK_INT;
                dispatcher.listener.onVideoCodecError(exception);
                return;
        }
    }

    public SwitchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
