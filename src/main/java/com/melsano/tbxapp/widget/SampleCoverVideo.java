package com.melsano.tbxapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.util2.ImageLoader;

import video.VideoPlayManager;

/**
 * List video player that shows the video's cover picture until playback starts.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView coverImage;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts playback and makes this the player that the page pauses and resumes.
     */
    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        VideoPlayManager.getInstance().setListener(this);
    }

    /**
     * Loads the cover from url, showing res while it loads or when it fails.
     */
    public void loadCoverImage(String url, int res) {
        if (coverImage == null) {
            coverImage = new ImageView(getContext());
            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setThumbImageView(coverImage);
        }
        coverImage.setImageResource(res);
        ImageLoader.loadImage(getContext(), url, coverImage);
    }
}
