/*
 * Plays a video directly from the videoUrl and title extras that launch() supplies, with no server
 * lookup. onCreate sets up the GSY player and creates the OrientationUtils that the fullscreen
 * listener toggles. It wires the back button to the back-press dispatcher, and initData then sets
 * up and starts playback. The video pauses and resumes with the page. The orientation listener is
 * dropped in onStop and rebuilt in onRestart, and all players are released in onDestroy.
 */
package com.melsano.tbxapp.activity.content_material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;

import ui.binding.VideoPageBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class VideoPlayerByVUrlActivity extends BActivity {
    final static public int defaultIndex = 0;

    public VideoPageBinding binding;

    public String videoUrl;
    public String title;
    public OrientationUtils orientationUtils;

    /**
     * url and title reach setUp in initData unchanged, so a null url is handed to the player as it
     * is.
     */
    static public void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, VideoPlayerByVUrlActivity.class).putExtra("videoUrl", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = VideoPageBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("videoUrl");
        // The title is null when the extra is absent, and it is passed on to setUp as it is.
        title = intent.getStringExtra("title");

        binding.videoPlayer.setNeedLockFull(true);//设置全屏锁定
        binding.videoPlayer.setNeedShowWifiTip(true);//设置提示流量

        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The player shows this view as the cover until playback starts.
        binding.videoPlayer.setThumbImageView(imageView);

        //设置title
        binding.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        //设置全屏动画
        binding.videoPlayer.setShowFullAnimation(false);
        //设置返回键
        binding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置全屏按键功能，这是使用的是选择屏幕，而不是全屏
        binding.videoPlayer.setEnlargeImageRes(R.drawable.video_enlarge);
        binding.videoPlayer.setShrinkImageRes(R.drawable.video_shrink);
        // This must exist before any fullscreen click, because VideoUrlFullscreenClickListener
        // calls resolveByClick on this field.
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        //设置旋转
        orientationUtils.setRotateWithSystem(false);

        binding.videoPlayer.getFullscreenButton().setOnClickListener(new VideoUrlFullscreenClickListener(this));
        //是否可以滑动界面改变进度，声音
        binding.videoPlayer.setIsTouchWiget(true);
        //点击返回键事件
        binding.videoPlayer.getBackButton().setOnClickListener(new VideoUrlBackClickListener(this));

        // initData is called last, after every player option and listener is set, so playback
        // starts on a fully set-up player.
        initData();
    }

    private void initData() {
        // The title passed here labels the player's title view, which was made visible above.
        binding.videoPlayer.setUp(videoUrl, true, title);
        binding.videoPlayer.startPlayLogic();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the player once, when the page is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This pairs with onResume, so the video stops while the page is out of the foreground and
        // continues when it comes back.
        binding.videoPlayer.onVideoPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // The orientation listener was released in onStop, so a new one is set up on return.
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        orientationUtils.setRotateWithSystem(false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The listener is only released here; onRestart replaces the object with a new one.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}
