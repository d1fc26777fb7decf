/*
 * Plays a video named by the videoId intent extra; its playback URL is requested from the server.
 * onCreate sets up the GSY player and an OrientationUtils that the fullscreen button toggles. It
 * then posts a request built with addEncryptedParams, and VideoUrlRequestCallback sets up and
 * starts the player once a URL comes back. The video pauses and resumes with the page. The
 * orientation listener is released in onStop and rebuilt in onRestart, and all players are
 * released in onDestroy.
 */
package com.melsano.tbxapp.activity.content_material;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_audio.ToolbarClickListener;
import com.melsano.tbxapp.activity.book_read_video.bean.VideoUrlModel;
import com.melsano.tbxapp.bean.BRes;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import ui.binding.VideoPageBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class VideoPlayerByVIdActivity extends BActivity {
    final static public int defaultIndex = 0;
    public String videoId;

    public VideoPageBinding binding;

    public OrientationUtils orientationUtils;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = VideoPageBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);


        Intent intent = getIntent();
        // videoId is null when the extra is absent, and it is sent in the request as it is.
        videoId = intent.getStringExtra("videoId");
        intent.getStringExtra("thumb");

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
        // This must be created before any fullscreen click, because VideoFullscreenClickListener
        // calls resolveByClick on this field.
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        //设置旋转
        orientationUtils.setRotateWithSystem(false);

        binding.videoPlayer.getFullscreenButton().setOnClickListener(new VideoFullscreenClickListener(this));
        //是否可以滑动界面改变进度，声音
        binding.videoPlayer.setIsTouchWiget(true);
        //点击返回键事件
        binding.videoPlayer.getBackButton().setOnClickListener(new ToolbarClickListener(this, 1));

        //获取视频链接
        RequestParams params = new RequestParams(ApiUrls.videoUrlByIdUrl);
        // The two arrays run in parallel: each key pairs with the value at the same index, which
        // here gives one pair, video_id with videoId.
        addEncryptedParams(params, new String[]{"video_id"}, new String[]{videoId});
        // The anonymous TypeToken subclass keeps the generic type BRes<VideoUrlModel> so the
        // response can be parsed into it. The activity is passed both as the owner and as the
        // Context.
        x.http().post(params, new VideoUrlRequestCallback(this, this, params.getUri(),
                new TypeToken<BRes<VideoUrlModel>>() {
                }));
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
        // This pairs with onResume below, so the video stops while the page is out of the
        // foreground and continues when it returns.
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
        // The listener is only released here; the object itself is replaced in onRestart.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}
