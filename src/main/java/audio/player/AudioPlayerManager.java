/*
 * Plays one audio URI at a time through a single ExoPlayer. initPlayer builds the player lazily
 * and keeps the data source factory that setSource needs. setSource rebuilds the player if it was
 * released, replaces its queue and prepares it. play, pause and stop act on the current player and
 * do nothing when none exists. release drops the player so that the next initPlayer or setSource
 * creates a new one. Both listener callbacks are empty.
 */
package audio.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import io.reactivex.annotations.NonNull;

import java.util.Collections;
import java.util.List;

public final class AudioPlayerManager implements Player.Listener {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context context;

    public ExoPlayer player;
    public DefaultDataSource.Factory mediaSourceFactory;


    public AudioPlayerManager(Context context) {

        Runnable progressRunnable = new Runnable() {
            @Override
            public void run() {
                mainHandler.postDelayed(this, 1000);
            }
        };


        // Keeps the application context, which outlives any activity that creates the manager.
        this.context = context.getApplicationContext(); // 使用应用上下文
        initPlayer();
    }

    public final void initPlayer() {
        // Repeated calls keep the existing player and mediaSourceFactory.
        if (player == null) {
            DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();

            // Lets a URL redirect between http and https instead of failing.
            httpDataSourceFactory.setAllowCrossProtocolRedirects(true);

            mediaSourceFactory = new DefaultDataSource.Factory(context, httpDataSourceFactory);

            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
            // 2 is DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER, so extension decoders
            // are tried before platform ones.
            renderersFactory.setExtensionRendererMode(2);

            // Buffer sizes in milliseconds: 50000 minimum and maximum, 2500 before playback
            // starts, 5000 after a rebuffer.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                    .setBufferDurationsMs(50000, 50000, 2500, 5000)
                    .build();

            player = new ExoPlayer.Builder(context, renderersFactory)
                    .setLoadControl(loadControl)
                    .build();
            // The manager registers itself for player events; release removes it before freeing
            // the player.
            player.addListener(this);

        }
    }

    public final void setSource(@NonNull Uri uri) {
        if (player == null) {
            initPlayer();
        }
        {
            // Stopping first halts any current playback before the queue is replaced.
            player.stop();
            // Items the player already holds are removed before the new source is set.
            player.clearMediaItems();
            DefaultDataSource.Factory dataSourceFactory = mediaSourceFactory;
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            MediaItem mediaItem = MediaItem.fromUri(uri);
            // Loading pauses to consult the load control after every 1048576 bytes (1 MiB).
            MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                    .setContinueLoadingCheckIntervalBytes(1048576)
                    .createMediaSource(mediaItem);

            // 0 is Player.REPEAT_MODE_OFF, so the clip plays once.
            player.setRepeatMode(0);

            List<MediaSource> mediaSources = Collections.singletonList(mediaSource);
            player.setMediaSources(mediaSources);

            // Starts buffering. Sound begins when playWhenReady is true, which play() sets and
            // pause() clears; stop() leaves that flag unchanged, so audio can start right after
            // prepare.
            player.prepare();
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
    }


    @Override
    public final void onPlayerError(@NonNull PlaybackException exoPlaybackException) {

    }

    public final void play() {
        ExoPlayer player = this.player;
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public final void stop() {
        ExoPlayer player = this.player;
        if (player != null) {
            // The player goes idle but is kept; play() alone won't restart it until prepare runs
            // again, as setSource does.
            player.stop();
        }
    }

    public final boolean isPlayingAudio() {
        // False when no player exists. ExoPlayer reports true only while it is ready and set to
        // play.
        return player != null && player.isPlaying();
    }

    public final boolean isPlaying() {
        return isPlayingAudio();
    }

    public final void pause() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Releases the player; a later initPlayer() or setSource() builds a new one.
     */
    public final void release() {
        ExoPlayer player = this.player;
        if (player != null) {
            player.removeListener(this);
            player.release();
            this.player = null;
        }
    }
}
