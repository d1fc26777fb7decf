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
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.StreamVolumeManager;
import com.google.android.exoplayer2.c1_2;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.o_2;
import com.google.android.exoplayer2.t0_2;
import com.google.android.exoplayer2.u_2;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.v0_2;
import com.google.android.exoplayer2.w0_2;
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

import t7.Assertions;
import t7.Util;

import app.util2.JsonUtils;

import c2.ViewFinder;

import g7.CueGroup;

import gf.EventBus;

/**
 * 笔画笔顺完整流程
 */
public class WebDorbeVioActivity extends BActivity {


    public CompatWebBinding binding;

    /**
     * Static, so every instance shares one list; each onCreate replaces it with the list parsed
     * from the intent extra.
     */
    public static List<BiShunBean> strokeOrders = new ArrayList<>();
    public String listJson;
    /**
     * Set by the JavaScript bridge before an event is posted; the PlayVideo and StartVoice
     * handlers read it as an index into strokeOrders.
     */
    public int currentIndex = 0;

    public ExoPlayerImpl player;
    public MediaPlayer mediaPlayer;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout and look up its required child views
        View root = getLayoutInflater().inflate(2131558584, null, false);
        // Starts as the toolbar id and switches to the web view id only once the toolbar is found,
        // so the exception below names the first absent view.
        int missingId = 2131361898;
        View toolbarView = ViewFinder.findChildViewById(2131361898, root);
        if (toolbarView != null) {
            ProfileInfoBinding toolbarLayout = ProfileInfoBinding.bind(toolbarView);
            WebView webView = (WebView) ViewFinder.findChildViewById(2131362590, root);
            if (webView != null) {
                LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
                binding = new CompatWebBinding(rootLayout, toolbarLayout, webView);
                setContentView(rootLayout);
                initStatusBar();

                // Kept as the raw string because ReadyH5 passes it unchanged into the page's init
                // call.
                listJson = getIntent().getStringExtra("listJsonString");
                Type listType = new TypeToken<List<BiShunBean>>() {
                }.getType();
                // Gson returns null for a null string, so a missing extra leaves strokeOrders
                // null.
                strokeOrders = new Gson().fromJson(listJson, listType);


                u_2 playerBuilder = new u_2(this, () -> new DefaultRenderersFactory(this), new o_2(this));
                // The flag lets this builder be used for one player only; building again from it
                // fails the state check.
                Assertions.checkState(!playerBuilder.t);
                playerBuilder.t = true;
                player = new ExoPlayerImpl(playerBuilder);


                binding.toolbarLayout.subtitleText.setText("汉字");
                binding.toolbarLayout.avatarImage.setOnClickListener(new ActionClickListener(this, 0));

                // Stays visible until the page reports ready; the ReadyH5 handler dismisses it.
                loadingDialog.show();


                binding.webView.getSettings().setJavaScriptEnabled(true);
                // The page reaches these methods through the name "Android"; only methods marked
                // @JavascriptInterface are exposed.
                binding.webView.addJavascriptInterface(new WebStrokeJsBridge(), "Android");
                binding.webView.setWebViewClient(new WebDorbeVioWebViewClient());
                // Loaded after the interface is added, because an added interface only shows up in
                // pages loaded afterwards.
                binding.webView.loadUrl("file:///android_asset/books_html/index.html");


                EventBus.getDefault().register(this);
                postTag("小学语文-笔画笔顺");
                return;
            }
            missingId = 2131362590;
        }
        // Reached only when a required view was not found; missingId holds that view's id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Release the player and all of its resources
            String registeredModules;
            synchronized (w0_2.class) {
                registeredModules = w0_2.b;
            }
            Log.e("ExoPlayerImpl", "Release " + Integer.toHexString(System.identityHashCode(player))
                    + " [ExoPlayerLib/2.18.7] [" + Util.DEVICE_DEBUG_INFO + "] [" + registeredModules + "]");
            player.I();
            // Below API 21 the object in P is also released, then cleared.
            if (Util.SDK_INT < 21 && player.P != null) {
                player.P.release();
                player.P = null;
            }
            player.z.a();
            StreamVolumeManager volumeManager = player.B;
            StreamVolumeManager.b_2 volumeReceiver = volumeManager.e;
            // The receiver is unregistered once and then nulled; an unregister failure is only
            // logged so the rest of the release still runs.
            if (volumeReceiver != null) {
                try {
                    volumeManager.a.unregisterReceiver(volumeReceiver);
                } catch (RuntimeException e) {
                    Log.g("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                }
                volumeManager.e = null;
            }
            player.C.getClass();
            player.D.getClass();
            player.A.c = null;
            player.A.a();
            v0_2 internalPlayer = player.k;
            boolean released;
            // Counts as released when z is already set or the internal thread is dead; otherwise
            // message 7 is sent and z is read again after f0.
            synchronized (internalPlayer) {
                if (!internalPlayer.z && internalPlayer.j.getThread().isAlive()) {
                    internalPlayer.h.sendEmptyMessage(7);
                    internalPlayer.f0(new t0_2(internalPlayer), internalPlayer.v);
                    released = internalPlayer.z;
                } else {
                    released = true;
                }
            }
            // Event 10 goes out through l only when the internal release did not set z, and before
            // l.d() runs.
            if (!released) {
                player.l.e(10, new e0_2());
            }
            player.l.d();
            player.i.c();
            player.t.e(player.r);
            // Resets the state held in i0: p is set to r and q to zero.
            player.i0 = player.i0.f(1);
            player.i0 = player.i0.a(player.i0.b);
            player.i0.p = player.i0.r;
            player.i0.q = 0L;
            player.r.release();
            player.h.c();
            player.w();
            if (player.R != null) {
                player.R.release();
                player.R = null;
            }
            player.c0 = CueGroup.EMPTY_TIME_ZERO;
            // Nulling the field makes a second pass through onDestroy skip the release.
            player = null;


        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Bridge methods run on a WebView background thread; MAIN moves this handling to the main
     * thread, where the views and players are used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webListener(WebStrokeEvent event) {
        android.util.Log.i("webListener", "webListener: " + event);
        switch (event) {
            case CloseDialog:
                finish();
                break;
            case PlayVideo:
                // currentIndex must be a valid index into strokeOrders, or get throws
                // IndexOutOfBoundsException.
                JsonUtils.jsonLog(strokeOrders.get(currentIndex));
                Context context = currentActivity;
                String videoId = strokeOrders.get(currentIndex).getVideo_id();
                String thumb = strokeOrders.get(currentIndex).getThumb();
                Intent intent = new Intent(context, VideoPlayerByVIdActivity.class);
                intent.putExtra("videoId", videoId);
                intent.putExtra("thumb", thumb);
                context.startActivity(intent);
                break;
            case PlayCompletedVoice:
                player.C();
                mediaPlayer = MediaPlayer.create(this, R.raw.complete);
                mediaPlayer.start();
                break;
            case StartVoice:
                player.C();
                String picture = strokeOrders.get(currentIndex).getAudio();
                c1_2.a_2 itemBuilder = new c1_2.a_2();
                // A null audio string leaves the item's URI null rather than parsing it.
                itemBuilder.b = picture != null ? Uri.parse(picture) : null;
                c1_2 mediaItem = itemBuilder.a();
                List<c1_2> mediaItems = ImmutableList.of(mediaItem);
                player.I();
                // Each item is turned into a source through q and set as the playlist before
                // prepare and play.
                ArrayList mediaSources = new ArrayList<>();
                for (int i = 0; i < mediaItems.size(); i++) {
                    mediaSources.add(player.q.b(mediaItems.get(i)));
                }
                player.y(mediaSources);
                player.prepare();
                player.play();
                break;
            case ReadyH5:
                // listJson is inserted as a script literal, so it must be valid JSON; a null extra
                // yields "init(null);".
                String jsCode = "init(" + listJson + ");";
                binding.webView.evaluateJavascript(jsCode, null);
                loadingDialog.dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * Each method only records the index and posts an event, leaving all work to the main-thread
     * handler.
     */
    public final class WebStrokeJsBridge {
        @JavascriptInterface
        public void readyH5() {
            EventBus.getDefault().post(WebStrokeEvent.ReadyH5);
        }

        @JavascriptInterface
        public void playVideo(String index) {
            // A non-numeric index throws NumberFormatException here and no event is posted.
            currentIndex = Integer.parseInt(index);
            EventBus.getDefault().post(WebStrokeEvent.PlayVideo);
        }

        @JavascriptInterface
        public void closeDialog(String index) {
            // The index argument is ignored.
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
