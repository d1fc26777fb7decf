/*
 * Wraps one ExoPlayer that plays progressive media from a URI, allowing HTTP redirects across
 * protocols. It forwards state changes, errors and playback position to a single
 * `ExoPlayerListener`. Callers prepare media, then start; pause, stop, seek, speed and surface
 * calls act on the current player and do nothing after `release`. While the player is ready, a
 * main-looper runnable reports the position every second, and it is cancelled when the state
 * leaves ready or on release. `prepareMedia` rebuilds a released player.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public class ExoPlayerHelper implements Player.Listener {
    private static final String TAG = "ExoPlayerHelper";
    private final Context context;
    private ExoPlayer exoPlayer;
    private DefaultDataSource.Factory dataSourceFactory;

    public interface ExoPlayerListener {
        void onPlayerStateChanged(boolean isPlaying, int state);
        void onPlayerError(String errorMessage);
        void onPositionChanged(long currentPosition, long duration);
    }

    private ExoPlayerListener listener;

    // 进度更新handler
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself unconditionally, so only `removeCallbacks` in `stopProgressUpdate` ends the
     * loop.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (exoPlayer != null && listener != null) {
                long currentPos = exoPlayer.getCurrentPosition();
                long duration = exoPlayer.getDuration();
                listener.onPositionChanged(currentPos, duration);
            }
            // Reposting happens even when the player or listener is null, so the one-second loop
            // continues until it is removed.
            progressHandler.postDelayed(this, 1000); // 每秒更新一次
        }
    };

    public ExoPlayerHelper(Context context) {
        // Only the application context is kept, so the helper does not hold on to an activity.
        this.context = context.getApplicationContext();
        initializePlayer();
    }

    /**
     * Buffers up to 50 s of media, starts playback once 2.5 s is buffered and needs 5 s after a
     * rebuffer. Extension renderers are preferred over the built-in ones when present.
     */
    private void initializePlayer() {
        if (exoPlayer == null) {
            // 1. 创建数据源工厂，并设置重定向支持
            dataSourceFactory = new DefaultDataSource.Factory(
                    context,
                    new DefaultHttpDataSource.Factory()
                            .setAllowCrossProtocolRedirects(true)
            );

            // 2. 配置渲染器工厂（优先使用扩展渲染器）
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context)
                    .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);

            // 3. 配置加载控制
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                            50000, // minBufferMs
                            50000, // maxBufferMs
                            2500,  // bufferForPlaybackMs
                            5000   // bufferForPlaybackAfterRebufferMs
                    )
                    .build();

            // 4. 初始化ExoPlayer
            exoPlayer = new ExoPlayer.Builder(context, renderersFactory)
                    .setLoadControl(loadControl)
                    .build();

            // Registers for callbacks so `onPlaybackStateChanged` and `onPlayerError` receive
            // events; `release` removes it again.
            exoPlayer.addListener(this);
        }
    }

    public void setListener(ExoPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Each call replaces whatever was loaded. `haveRepeat` chooses between looping the single item
     * and playing it once.
     */
    public void prepareMedia(Uri uri, boolean haveRepeat) {
        if (exoPlayer == null) {
            initializePlayer();
        }

        // 停止当前播放
        exoPlayer.stop();
        // Clearing first makes the new source replace the old one rather than queue behind it.
        exoPlayer.clearMediaItems();

        ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        ProgressiveMediaSource inputMS = factory.createMediaSource(MediaItem.fromUri(uri));

        // 设置循环模式
        if (haveRepeat){
            // With a single item, `REPEAT_MODE_ALL` loops that one file indefinitely.
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        }else{
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
        }

        // 设置媒体源
        exoPlayer.setMediaSource(inputMS);
        // Prepare only loads the media. Playback begins by itself if `playWhenReady` is still true
        // from an earlier `start`, since `stop` does not clear it.
        exoPlayer.prepare();
    }

    public void start() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }

    }

    public void pause() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }

    }

    public void stop() {
        if (exoPlayer != null) {
            exoPlayer.stop();
        }

    }

    public void release() {
        // The progress loop is cancelled before the player is dropped, because the runnable would
        // otherwise keep reposting every second.
        stopProgressUpdate();
        if (exoPlayer != null) {
            exoPlayer.removeListener(this);
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    public void seekTo(long positionMs) {
        if (exoPlayer != null) {
            exoPlayer.seekTo(positionMs);
        }
    }

    public void setPlaybackSpeed(float speed) {
        if (exoPlayer != null) {
            // Only the speed is replaced; the existing pitch setting is kept.
            PlaybackParameters params = exoPlayer.getPlaybackParameters()
                    .withSpeed(speed);
            exoPlayer.setPlaybackParameters(params);
        }
    }
    public void setSurface(Surface setSurface) {
        if (exoPlayer != null) {
          exoPlayer.setVideoSurface(setSurface);
        }
    }
    public long getCurrentPosition() {
        // Returns 0 when there is no player.
        return exoPlayer != null ? exoPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        // Returns 0 without a player. ExoPlayer itself reports `C.TIME_UNSET` while the duration
        // is still unknown.
        return exoPlayer != null ? exoPlayer.getDuration() : 0;
    }

    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.isPlaying();
    }

    // Player.Listener 实现
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // The whole block is skipped without a listener, so the progress loop never starts if
        // `setListener` comes after the player is ready.
        if (listener != null) {
            // Reports `playWhenReady` rather than `isPlaying`, so true can arrive while still
            // buffering.
            boolean playWhenReady = exoPlayer != null && exoPlayer.getPlayWhenReady();
            listener.onPlayerStateChanged(playWhenReady, playbackState);

            // 开始/停止进度更新
            if (playbackState == Player.STATE_READY) {
                startProgressUpdate();
            } else {
                stopProgressUpdate();
            }
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (listener != null) {
            listener.onPlayerError(error.getMessage());
        }
    }


    private void startProgressUpdate() {
        // Posting runs the first report on the next main-loop pass, then every second after that.
        progressHandler.post(progressRunnable);
    }

    private void stopProgressUpdate() {
        progressHandler.removeCallbacks(progressRunnable);
    }
}
