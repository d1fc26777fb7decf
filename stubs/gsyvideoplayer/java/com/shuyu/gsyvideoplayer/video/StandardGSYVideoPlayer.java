// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer) StandardGSYVideoPlayer: a video
// view with a top bar (back button, title), a cover image, a centre play/pause button and a
// full-screen button, playing through android.widget.VideoView (MediaPlayer). Only the members
// the app calls; own code.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import moe.codeest.enviews.ENPlayView;

public class StandardGSYVideoPlayer extends FrameLayout {

    private static final List<WeakReference<StandardGSYVideoPlayer>> LIVE = new ArrayList<>();

    private final VideoView videoView;
    private final FrameLayout thumbContainer;
    private final ENPlayView startButton;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;

    private String url;
    private int enlargeImageRes;
    private int shrinkImageRes;
    private boolean needShowWifiTip;
    private boolean needLockFull;
    private boolean showFullAnimation = true;
    private boolean touchWidget = true;
    private boolean fullscreenShown;
    private boolean started;
    private int pausedPosition = -1;
    private VideoAllCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        float density = getResources().getDisplayMetrics().density;

        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        startButton = new ENPlayView(context);
        int startSize = (int) (56 * density);
        addView(startButton, new LayoutParams(startSize, startSize, Gravity.CENTER));
        startButton.setOnClickListener(v -> clickStartIcon());

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        int barHeight = (int) (48 * density);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setVisibility(GONE);
        top.addView(backButton, new LinearLayout.LayoutParams(barHeight, barHeight));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        titleTextView.setVisibility(GONE);
        top.addView(titleTextView, new LinearLayout.LayoutParams(0, -2, 1));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.TOP));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(barHeight, barHeight, Gravity.BOTTOM | Gravity.END));

        videoView.setOnPreparedListener(mp -> {
            if (videoAllCallBack != null) {
                videoAllCallBack.onPrepared(url);
            }
        });
        videoView.setOnCompletionListener(mp -> {
            started = false;
            startButton.pause();
            startButton.setVisibility(VISIBLE);
            if (videoAllCallBack != null) {
                videoAllCallBack.onAutoComplete(url);
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            started = false;
            startButton.pause();
            startButton.setVisibility(VISIBLE);
            if (videoAllCallBack != null) {
                videoAllCallBack.onPlayError(url, what, extra);
            }
            return true;
        });
        setOnClickListener(v -> {
            if (touchWidget && started) {
                startButton.setVisibility(startButton.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        synchronized (LIVE) {
            LIVE.add(new WeakReference<>(this));
        }
    }

    /** Sets the video; cacheWithPlay is accepted for the app's sake (no cache here). */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.started = false;
        this.pausedPosition = -1;
        titleTextView.setText(title);
        thumbContainer.setVisibility(VISIBLE);
        startButton.pause();
        startButton.setVisibility(VISIBLE);
        return url != null && !url.isEmpty();
    }

    /** List form of setUp: the video is only set here and loads when the start button is tapped. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, java.io.File cachePath,
                             java.util.Map<String, String> mapHeadData, String title) {
        // cachePath and mapHeadData are dropped here, so no request headers reach the stream,
        // unlike GSYVideoPlayer, which hands the header map to its player.
        return setUp(url, cacheWithPlay, title);
    }

    /** The stand-in has no separate window: it marks this player as full screen and returns it. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        setFullscreenShown(true);
        return this;
    }

    private int playPosition = -22;

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    private boolean releaseWhenLossAudio = true;

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        // The flag is only stored: this stub asks for no audio focus, so losing focus never
        // releases it, unlike GSYVideoPlayer.
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            return;
        }
        // Unlike GSYVideoPlayer, which asks in a dialog before playing on mobile data, this stub
        // shows a toast and starts playing at once.
        if (needShowWifiTip && isOnMobileNetwork()) {
            Toast.makeText(getContext(), "当前为非WiFi网络，请注意流量消耗", Toast.LENGTH_SHORT).show();
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        started = true;
        thumbContainer.setVisibility(GONE);
        startButton.play();
        startButton.setVisibility(GONE);
    }

    private void clickStartIcon() {
        if (!started) {
            if (pausedPosition >= 0) {
                onVideoResume();
            } else {
                startPlayLogic();
            }
        } else if (videoView.isPlaying()) {
            onVideoPause();
        } else {
            onVideoResume();
        }
    }

    public void onVideoPause() {
        if (started && videoView.isPlaying()) {
            pausedPosition = videoView.getCurrentPosition();
            videoView.pause();
            startButton.pause();
            startButton.setVisibility(VISIBLE);
        }
    }

    public void onVideoResume() {
        if (started && pausedPosition >= 0) {
            videoView.seekTo(pausedPosition);
            videoView.start();
            pausedPosition = -1;
            startButton.play();
            startButton.setVisibility(GONE);
        }
    }

    public void release() {
        videoView.stopPlayback();
        started = false;
        pausedPosition = -1;
    }

    public static void pauseAll() {
        synchronized (LIVE) {
            for (WeakReference<StandardGSYVideoPlayer> ref : LIVE) {
                StandardGSYVideoPlayer player = ref.get();
                if (player != null) {
                    player.onVideoPause();
                }
            }
        }
    }

    public static void releaseAll() {
        synchronized (LIVE) {
            for (WeakReference<StandardGSYVideoPlayer> ref : LIVE) {
                StandardGSYVideoPlayer player = ref.get();
                if (player != null) {
                    player.release();
                }
            }
            LIVE.clear();
        }
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setEnlargeImageRes(int res) {
        enlargeImageRes = res;
        if (!fullscreenShown && res != 0) {
            fullscreenButton.setImageResource(res);
        }
    }

    public void setShrinkImageRes(int res) {
        shrinkImageRes = res;
        if (fullscreenShown && res != 0) {
            fullscreenButton.setImageResource(res);
        }
    }

    /** Called when the screen goes to or leaves full screen: swaps the button image. */
    public void setFullscreenShown(boolean full) {
        fullscreenShown = full;
        int res = full ? shrinkImageRes : enlargeImageRes;
        if (res != 0) {
            fullscreenButton.setImageResource(res);
        }
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        // Stored only: the full-screen switch in this stub has no animation.
        this.showFullAnimation = showFullAnimation;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
    }

    public void setNeedLockFull(boolean needLockFull) {
        // Stored only: this stub draws no lock button in full screen.
        this.needLockFull = needLockFull;
    }

    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public boolean isInPlayingState() {
        return started;
    }

    /** Follows a rotation: landscape hides the status bar, portrait shows it again. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        // hideActionBar and orientationUtils are ignored in this stub, so only the status bar
        // follows the rotation and the action bar stays.
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        setFullscreenShown(landscape);
        if (hideStatusBar && activity != null) {
            if (landscape) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    private boolean isOnMobileNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                && !caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
