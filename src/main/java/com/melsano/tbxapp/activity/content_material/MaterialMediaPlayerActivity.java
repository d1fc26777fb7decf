/*
 * Plays one audio file from a URL passed in the intent, with a play/pause toggle, a progress bar,
 * and position and duration labels. onCreate prepares a MediaPlayer asynchronously, and onPrepared
 * sets the bar's maximum and the duration label once the length is known. Starting playback posts
 * a message to ProgressHandler, which updates the bar and the position label from the player and
 * reposts itself every 500 ms. onCompletion resets the toggle and progress, and onDestroy releases
 * the player and drops pending handler messages so that the loop ends with the screen.
 */
package com.melsano.tbxapp.activity.content_material;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;

import java.lang.ref.WeakReference;
import java.util.Formatter;

import app.util2.ToastUtil;
import ui.binding.FragmentLoadingBinding;
import ui.binding.ProfileInfoBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Registers itself as the player's prepared, completion and seek listener, and as the click
 * listener for the back and play views.
 */
public class MaterialMediaPlayerActivity extends BActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnSeekCompleteListener, View.OnClickListener {
    public FragmentLoadingBinding binding;
    /**
     * Created in onCreate; onDestroy releases it and sets it to null.
     */
    public MediaPlayer mediaPlayer = null;
    public ProgressHandler progressHandler;

    /**
     * The caller supplies the audio URL and the title shown in the header.
     */
    public static void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, MaterialMediaPlayerActivity.class).putExtra("audioUrl", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Polling loop for the progress display. It holds the activity only through a weak reference,
     * so pending messages do not keep a finished screen reachable; only message what 1 is handled.
     */
    public static final class ProgressHandler extends Handler {

        public final WeakReference<MaterialMediaPlayerActivity> activityRef;

        public ProgressHandler(MaterialMediaPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    // The position is in milliseconds, the same unit as the bar's maximum set in
                    // onPrepared, so it goes to the bar directly.
                    int currentPosition = activityRef.get().mediaPlayer.getCurrentPosition();
                    String current = activityRef.get().formatTime(currentPosition);

                    activityRef.get().binding.progressBar.setProgress(currentPosition);
                    activityRef.get().binding.titleText.setText(activityRef.get().formatTime(currentPosition));

                    //循环发送
                    sendEmptyMessageDelayed(1, 500);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View v = getLayoutInflater().inflate(R.layout.ac_play, null, false);
        // look up every required view, remembering the id that is checked last
        int missingId = R.id.header;
        View headerView = ViewBindings.findChildViewById(v, R.id.header);
        if (headerView != null) {
            ProfileInfoBinding header = ProfileInfoBinding.bind(headerView);
            missingId = R.id.iconView;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(v, R.id.iconView);
            if (iconView != null) {
                missingId = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(v, R.id.progressBar);
                if (progressBar != null) {
                    missingId = R.id.positionText;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(v, R.id.positionText);
                    if (titleText != null) {
                        missingId = R.id.durationText;
                        TextView messageText = (TextView) ViewBindings.findChildViewById(v, R.id.durationText);
                        if (messageText != null) {
                            binding = new FragmentLoadingBinding((LinearLayout) v, header, iconView, progressBar, titleText, messageText);
                        }
                    }
                }
            }
        }
        // Each step sets missingId before its lookup, so missingId names the first view that was
        // not found.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
        }
        setContentView(v);

        binding.header.avatarImage.setOnClickListener(this);

        binding.iconView.setOnClickListener(this);

        // Keeps the display on for as long as this window is shown, not only while audio is
        // playing.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setStatusBarDark();

        // Created before playback can start, because the play tap posts to it.
        progressHandler = new ProgressHandler(this);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String audioUrl = intent.getStringExtra("audioUrl");

        // The title from the intent shows in the header; the URL is used only as the data source.
        binding.header.subtitleText.setText(title);

        // Preparation is asynchronous, and duration UI is filled in onPrepared. An exception here
        // leaves the player unprepared, so the play toggle is disabled and the user is told.
        try {
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
        } catch (Exception e1) {
            e1.getMessage();
            binding.iconView.setEnabled(false);
            ToastUtil.show("音频文件无法播放");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.iconView:
                // The icon's selected state stands for playing: when selected, a tap pauses; when
                // unselected, a tap starts playback and begins the 500 ms progress loop.
                if (binding.iconView.isSelected()) {
                    mediaPlayer.pause();
                    binding.iconView.setSelected(false);
                } else {
                    binding.iconView.setSelected(true);
                    mediaPlayer.start();
                    progressHandler.sendEmptyMessageDelayed(1, 500);
                }
                break;
        }
    }

    /**
     * Converts milliseconds to HH:MM:SS. Hours are not wrapped. For example, 3,725,000 ms gives
     * s=3725, hours=1, minutes=2, seconds=5, which formats as "01:02:05".
     */
    public final String formatTime(long mss) {
        long s = (mss / 1000);
        long seconds = s % 60;
        long minutes = s / 60 % 60;
        long hours = s / 3600;
        // For 100 hours or more the hour field grows past two digits; for example, 360,000,000 ms
        // gives s=360000, hours=100, minutes=0, seconds=0, which formats as "100:00:00".
        return new Formatter().format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            // The bar's maximum is the duration in milliseconds, which matches the
            // getCurrentPosition values the handler feeds it; a failure leaves the bar and the
            // duration label unset.
            binding.progressBar.setMax(this.mediaPlayer.getDuration());
            this.mediaPlayer.getDuration();
            binding.messageText.setText(formatTime(this.mediaPlayer.getDuration()));
        } catch (Exception e1) {
            e1.toString();
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Deselecting the icon makes the next tap start playback again, and the bar and position
        // label return to zero.
        binding.iconView.setSelected(false);
        binding.progressBar.setProgress(0);
        binding.titleText.setText(formatTime(0));
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {

    }

    @Override
    public final void onDestroy() {
        if (mediaPlayer != null) {
            // stop() throws while the audio is still loading or after its source failed.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e1) {
                e1.getMessage();
            }
            // A released player cannot be used again, so the field is cleared.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (progressHandler != null) {
            // Removing every queued message ends the 500 ms loop, so the handler no longer reaches
            // into this activity's views.
            progressHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
