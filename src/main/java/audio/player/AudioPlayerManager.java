package audio.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.c1_2;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.m0_2;
import com.google.android.exoplayer2.m_2;
import com.google.android.exoplayer2.p_2;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.u_2;
import com.google.android.exoplayer2.v1_2;

import d6.f_2;

import io.reactivex.annotations.NonNull;

import java.util.Collections;
import java.util.List;

import s7.k_2;
import s7.n_2;
import s7.o_2;

public final class AudioPlayerManager implements Player.c_2 {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context context;

    public m0_2 player;
    public n_2.a_2 mediaSourceFactory;


    public AudioPlayerManager(Context context) {

        Runnable progressRunnable = new Runnable() {
            @Override
            public void run() {
                m0_2 player = AudioPlayerManager.this.player;
                mainHandler.postDelayed(this, 1000);
            }
        };


        // The application context is kept so the player does not hold on to an activity.
        this.context = context.getApplicationContext(); // 使用应用上下文
        initPlayer();
    }

    public final void initPlayer() {
        // Safe to call repeatedly; a player is built only once.
        if (player == null) {
            o_2.a_2 httpDataSourceFactory = new o_2.a_2();

            httpDataSourceFactory.e = true;

            mediaSourceFactory = new n_2.a_2(context, httpDataSourceFactory);

            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
            renderersFactory.c = 2;

            j_2.a_2 builder = new j_2.a_2();
            t7.a_2.e(!builder.g);

            // These checks carry the buffer sizes in milliseconds set on the builder below: 50000
            // minimum and maximum, 2500 before playback starts, 5000 after a rebuffer.
            j_2.c(2500, 0,
                    "bufferForPlaybackMs", "0");
            j_2.c(5000,
                    0, "bufferForPlaybackAfterRebufferMs", "0");
            j_2.c(50000,
                    2500, "minBufferMs",
                    "bufferForPlaybackMs");
            j_2.c(50000,
                    5000,
                    "minBufferMs", "bufferForPlaybackAfterRebufferMs");
            j_2.c(
                    50000,
                    50000,
                    "maxBufferMs",
                    "minBufferMs");

            builder.b = 50000;
            builder.c = 50000;
            builder.d = 2500;
            builder.e = 5000;

            t7.a_2.e(!builder.g);
            builder.g = true;
            if (builder.a == null) {
                builder.a = new k_2();
            }

            j_2 loadControl = new j_2(
                    builder.a,
                    builder.b,
                    builder.c,
                    builder.d,
                    builder.e,
                    builder.f);

            p_2 trackSelector = new p_2(renderersFactory);
            q_2 bandwidthMeter = new q_2(context);

            u_2 playerBuilder = new u_2(context, trackSelector, bandwidthMeter);
            t7.a_2.e(!playerBuilder.t);
            playerBuilder.f = new m_2(loadControl);
            t7.a_2.e(!playerBuilder.t);
            playerBuilder.t = true;
            player = new m0_2(playerBuilder);
            player.l.a(this);

        }
    }

    public final void setSource(@NonNull Uri uri) {
        // The player is rebuilt here if it is missing when a source is set.
        if (player == null) {
            initPlayer();
        }
        {
            player.C();
            m0_2 exoPlayer = player;
            exoPlayer.I();
            int size = exoPlayer.o.size();
            // Capping at Integer.MAX_VALUE means min always equals size; the block runs only when
            // the player already holds items.
            int min = Math.min(Integer.MAX_VALUE, size);
            if (size > 0 && min != 0) {
                v1_2 playbackInfo = exoPlayer.v(min);
                exoPlayer.G(playbackInfo, 0, 1, false, !playbackInfo.b.a.equals(exoPlayer.i0.b.a), 4, exoPlayer.o(playbackInfo), -1, false);
            }
            n_2.a_2 dataSourceFactory = mediaSourceFactory;
            f_2 extractorsFactory = new f_2();
            androidx.media3.exoplayer.trackselection.m_2 extractorFactory = new androidx.media3.exoplayer.trackselection.m_2(extractorsFactory);
            com.google.android.exoplayer2.drm.a_2 drmManagerProvider = new com.google.android.exoplayer2.drm.a_2();
            com.google.android.exoplayer2.upstream.a_2 loadErrorPolicy = new com.google.android.exoplayer2.upstream.a_2();
            c1_2.a_2 mediaItemBuilder = new c1_2.a_2();
            mediaItemBuilder.b = uri;
            c1_2 mediaItem = mediaItemBuilder.a();
            com.google.android.exoplayer2.source.n_2 mediaSource = new com.google.android.exoplayer2.source.n_2(mediaItem, dataSourceFactory, extractorFactory, drmManagerProvider.a(mediaItem), loadErrorPolicy, 1048576);

            // 0 turns repeat off, so each source plays once.
            player.setRepeatMode(0);

            m0_2 exoPlayer2 = player;
            exoPlayer2.I();
            List mediaSources = Collections.singletonList(mediaSource);
            exoPlayer2.I();
            exoPlayer2.y(mediaSources);

            // Only prepares; play() must still be called to start output.
            player.prepare();
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
    }


    @Override
    public final void j(@NonNull ExoPlaybackException exoPlaybackException) {

    }

    /**
     * Does nothing while no player exists.
     */
    public final void play() {
        m0_2 player = this.player;
        if (player != null) {
            player.A(true);
        }
    }

    public final void stop() {
        m0_2 player = this.player;
        if (player != null) {
            player.C();
        }
    }

    /**
     * Reports false when no player exists.
     */
    public final boolean isPlayingAudio() {
        return player != null && player.isPlaying();
    }


}
