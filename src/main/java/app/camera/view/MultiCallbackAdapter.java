/*
 * Holds three unrelated callbacks behind two untyped fields, target and value, whose real types
 * depend on which interface method is called. a builds one entry per track for the ExoPlayer track
 * selector, attachCompleter provides a surface to a camera surface request, and invoke passes a
 * playback error to an analytics listener. Each method casts both fields itself. An instance built
 * for one purpose throws ClassCastException if another of its methods is called.
 */
package app.camera.view;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import media.q0_2;

import x6.u_2;

public final class MultiCallbackAdapter implements CallbackToFutureAdapter.Resolver, t7.n_2.a_2, com.google.android.exoplayer2.trackselection.b_2.g_2.a_2 {
    public final Object target;
    public final Object value;

    public MultiCallbackAdapter(Object target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final ImmutableList a(int rendererIndex, u_2 group, int[] supports) {
        com.google.android.exoplayer2.trackselection.b_2.c_2 parameters = (com.google.android.exoplayer2.trackselection.b_2.c_2) this.target;
        String str = (String) this.value;
        Ordering ordering = com.google.android.exoplayer2.trackselection.b_2.j;
        ImmutableList.Builder builder = ImmutableList.builder();
        // Builds one entry per track, for trackIndex 0 to group.a_5 - 1. supports needs at least
        // that many elements, or the lookup throws ArrayIndexOutOfBoundsException. Example: a
        // group of 3 tracks yields 3 entries with indexes 0, 1 and 2.
        for (int trackIndex = 0; trackIndex < group.a_5; trackIndex++) {
            builder.add(new com.google.android.exoplayer2.trackselection.b_2.f_2(rendererIndex, group, trackIndex, parameters, supports[trackIndex], str));
        }
        return builder.build();
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        androidx.camera.view.e_2 implementation = (androidx.camera.view.e_2) this.target;
        Surface surface = (Surface) this.value;
        implementation.getClass();
        q0_2.a("TextureViewImpl", "Surface set on Preview.");
        // The consumer given to a sets the completer to whatever SurfaceRequest.Result it
        // receives, so the future completes with that result.
        implementation.h.a(surface, v.a_2.a(), new c1.a_2() {
            @Override
            public final void accept(Object result) {
                completer.set((SurfaceRequest.Result) result);
            }
        });
        return "provideSurface[request=" + implementation.h + " surface=" + surface + "]";
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).c((PlaybackException) this.value);
    }
}
