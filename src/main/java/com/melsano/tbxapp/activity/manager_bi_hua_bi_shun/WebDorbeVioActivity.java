/*
 * Shows a stroke-order page from bundled HTML in a WebView and reacts when the page calls back
 * into the app. The stroke list arrives as JSON in the "listJsonString" extra. It is parsed for
 * native use and passed raw to the page's init function once the page reports it is ready. Page
 * calls go through WebStrokeJsBridge, which records the chosen index and posts a WebStrokeEvent.
 * webListener then closes the screen, opens a video or plays audio.
 */
package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_material.VideoPlayerByVIdActivity;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean.BiShunBean;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean.WebStrokeEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.binding.CompatWebBinding;
import ui.binding.ProfileInfoBinding;


import app.util2.JsonUtils;

import androidx.viewbinding.ViewBindings;


import org.greenrobot.eventbus.EventBus;

/**
 * 笔画笔顺完整流程
 */
public class WebDorbeVioActivity extends BActivity {


    public CompatWebBinding binding;

    /**
     * Static, so every instance shares it and each onCreate overwrites it; entries are read by
     * currentIndex.
     */
    public static List<BiShunBean> strokeOrders = new ArrayList<>();
    public String listJson;
    /**
     * Set by playVideo and startVoice before their events are posted; it must be a valid index
     * into strokeOrders.
     */
    public int currentIndex = 0;

    /**
     * ExoPlayer is reused for each stroke's audio URL, while mediaPlayer is rebuilt each time the
     * bundled completion sound plays.
     */
    public ExoPlayer player;
    public MediaPlayer mediaPlayer;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout and look up its required child views
        View root = getLayoutInflater().inflate(R.layout.activity_web_stroke_order, null, false);
        // Holds the ID of the first required view that is not found, so the exception below can
        // name it.
        int missingId = R.id.appBar;
        View toolbarView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (toolbarView != null) {
            ProfileInfoBinding toolbarLayout = ProfileInfoBinding.bind(toolbarView);
            WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.mWebView);
            if (webView != null) {
                LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
                binding = new CompatWebBinding(rootLayout, toolbarLayout, webView);
                setContentView(rootLayout);
                setStatusBarDark();

                // The raw JSON is kept because ReadyH5 later passes it unchanged to the page.
                listJson = getIntent().getStringExtra("listJsonString");
                Type listType = new TypeToken<List<BiShunBean>>() {
                }.getType();
                strokeOrders = new Gson().fromJson(listJson, listType);


                player = new ExoPlayer.Builder(this, new DefaultRenderersFactory(this)).build();


                binding.toolbarLayout.subtitleText.setText("汉字");
                binding.toolbarLayout.avatarImage.setOnClickListener(new ActionClickListener(this, 0));

                // The loading indicator stays up until the page calls readyH5 and the ReadyH5 case
                // dismisses it.
                showLoading();


                binding.webView.getSettings().setJavaScriptEnabled(true);
                // Methods marked @JavascriptInterface on WebStrokeJsBridge become callable from
                // page script through an object named Android.
                binding.webView.addJavascriptInterface(new WebStrokeJsBridge(), "Android");
                binding.webView.setWebViewClient(new WebDorbeVioWebViewClient());
                binding.webView.loadUrl("file:///android_asset/books_html/index.html");


                // Registration lets webListener receive the events the bridge posts; onDestroy
                // undoes it.
                EventBus.getDefault().register(this);
                postTag("小学语文-笔画笔顺");
                return;
            }
            missingId = R.id.mWebView;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Release the player and all of its resources
            player.release();
            player = null;


        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * JavascriptInterface methods run on a WebView background thread, so MAIN delivery moves
     * player and UI work onto the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webListener(WebStrokeEvent event) {
        android.util.Log.i("webListener", "webListener: " + event);
        switch (event) {
            case CloseDialog:
                finish();
                break;
            case PlayVideo:
                JsonUtils.logObject(strokeOrders.get(currentIndex));
                Context context = currentActivity;
                // Example: if the page called playVideo("2"), the third entry's video id and
                // thumbnail go to VideoPlayerByVIdActivity.
                String videoId = strokeOrders.get(currentIndex).getVideo_id();
                String thumb = strokeOrders.get(currentIndex).getThumb();
                Intent intent = new Intent(context, VideoPlayerByVIdActivity.class);
                intent.putExtra("videoId", videoId);
                intent.putExtra("thumb", thumb);
                context.startActivity(intent);
                break;
            case PlayCompletedVoice:
                // Stopping the stream first keeps the completion sound from overlapping stroke
                // audio, and any earlier MediaPlayer is released before a new one is created.
                player.stop();
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(this, R.raw.complete);
                mediaPlayer.start();
                break;
            case StartVoice:
                player.stop();
                String picture = strokeOrders.get(currentIndex).getAudio();
                MediaItem mediaItem = new MediaItem.Builder()
                        .setUri(picture != null ? Uri.parse(picture) : null)
                        .build();
                List<MediaItem> mediaItems = ImmutableList.of(mediaItem);
                // The items are set as the playlist before prepare and play.
                player.setMediaItems(mediaItems);
                player.prepare();
                player.play();
                break;
            case ReadyH5:
                // listJson is inserted as a JavaScript literal, so the page receives the same
                // array the activity parsed.
                String jsCode = "init(" + listJson + ");";
                binding.webView.evaluateJavascript(jsCode, null);
                dismissLoading();
                break;
            default:
                break;
        }
    }


    /**
     * Its methods run on the WebView's script thread, so each one only records an index and posts
     * an event instead of touching views or players.
     */
    public final class WebStrokeJsBridge {
        @JavascriptInterface
        public void readyH5() {
            EventBus.getDefault().post(WebStrokeEvent.ReadyH5);
        }

        @JavascriptInterface
        public void playVideo(String index) {
            // A non-numeric index makes parseInt throw NumberFormatException before any event is
            // posted.
            currentIndex = Integer.parseInt(index);
            EventBus.getDefault().post(WebStrokeEvent.PlayVideo);
        }

        @JavascriptInterface
        public void closeDialog(String index) {
            EventBus.getDefault().post(WebStrokeEvent.CloseDialog);
        }

        @JavascriptInterface
        public void startVoice(String index) {
            currentIndex = Integer.parseInt(index);
            EventBus.getDefault().post(WebStrokeEvent.StartVoice);

        }

        @JavascriptInterface
        public void playCompletedVoice(String index) {
            EventBus.getDefault().post(WebStrokeEvent.PlayCompletedVoice);
        }
    }


}
