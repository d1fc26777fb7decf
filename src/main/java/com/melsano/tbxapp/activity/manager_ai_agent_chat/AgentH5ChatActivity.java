/*
 * Shows one agent's chat as a web page inside a WebView. onCreate reads the chat id, title and
 * avatar from the intent, builds the page URL with user data and the app-wide agent token, exposes
 * JsBridge to the page as callNative, and posts a sign-status request for the same id. When the
 * page opens a file chooser, PhotoPicker picks an image and MediaResultListener answers the stored
 * filePathCallback with a content Uri or null. Back presses walk the WebView history before
 * closing the screen.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat;

import androidx.viewbinding.ViewBindings;
import com.melsano.tbxapp.R;
import android.graphics.Color;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_h5.H5WebViewHelper;

import java.io.File;
import java.util.ArrayList;

import org.xutils.HttpManager;
import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import api.FileProviderAuthority;
import ui.binding.ItemWebBinding;
import network2.RequestCallback;
import picker.PhotoPicker;
import app.util2.JsonUtils;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

/**
 * AI助手列表小助手对话界面
 */
public class AgentH5ChatActivity extends BActivity {
    public ItemWebBinding binding;
    public String chatId;
    public String title;
    public PhotoPicker mediaPicker;
    /**
     * Holds the pending answer for the page's file chooser; the WebView expects onReceiveValue to
     * be called once per request, with null when nothing was chosen.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public String agentAvatar;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_h5_ai_chat, null, false);
        // missingId tracks the view being looked up so the exception below names the first one
        // missing from the layout.
        int missingId = R.id.tvAiTag;
        TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.tvAiTag);
        if (titleText != null) {
            missingId = R.id.x5;
            WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.x5);
            if (webView != null) {
                LinearLayout rootLayout = (LinearLayout) root;
                binding = new ItemWebBinding(rootLayout, titleText, webView);
                setContentView(rootLayout);

                // A transparent background lets the activity background show behind the page.
                binding.webView.setBackgroundColor(Color.TRANSPARENT);

                Intent intent = getIntent();
                // chatId goes into the URL through String.concat, which throws on null, so the
                // intent must carry it; title and avatar may be absent.
                chatId = intent.getStringExtra("chatId");
                title = intent.getStringExtra("title");
                agentAvatar = intent.getStringExtra("agentAvatar");
                mediaPicker = new PhotoPicker(this);

                // Once the helper reports the page loaded, the tvAiTag view is made visible.
                H5WebViewHelper h5WebViewHelper = new H5WebViewHelper(this);
                h5WebViewHelper.bindWebView(binding.webView);
                h5WebViewHelper.pageLoadListener = new H5WebViewHelper.PageLoadListener() {
                    @Override
                    public void onPageLoaded() {
                        binding.titleText.setVisibility(View.VISIBLE);
                    }
                };

                // Returning true tells the WebView that this app handles the request and will
                // answer through the stored callback.
                binding.webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                        AgentH5ChatActivity.this.filePathCallback = filePathCallback;
                        JsonUtils.logObject(fileChooserParams.getAcceptTypes());
                        mediaPicker.pick(1, 1, true, new MediaResultListener());
                        return true;
                    }
                });
                // A missing avatar becomes an empty string so concat and Uri.encode never see
                // null.
                String userImg = TextUtils.isEmpty(UserPrefs.getUserImage()) ? "" : UserPrefs.getUserImage();

                // Image URLs and the title are percent-encoded, e.g. a title "A B" becomes
                // "A%20B"; userId, chatId and the token are appended as they are.
                String url = ApiUrls.chatWebUrl
                        .concat("userId=").concat(UserPrefs.getStringPref("userId"))
                        .concat("&userImg=").concat(Uri.encode(userImg))
                        .concat("&appImg=").concat(Uri.encode(TextUtils.isEmpty(agentAvatar) ? "" : agentAvatar))
                        .concat("&isProduction=1")
                        .concat("&chatId=").concat(chatId)
                        .concat("&token=").concat(App.instance.agentToken)
                        .concat("&title=").concat(Uri.encode(TextUtils.isEmpty(title) ? "" : title));

                // The bridge is registered before loadUrl so the first page load can already call
                // callNative.
                binding.webView.addJavascriptInterface(new JsBridge(AgentH5ChatActivity.this), "callNative");
                binding.webView.loadUrl(url);


                String staffId = chatId;
                RequestCallback<String> listener = new RequestCallback<>();

                RequestParams params = new RequestParams(ApiUrls.isSignUrl);
                // The agent id sent as znt_id is the same chatId used in the page URL.
                addEncryptedParams(params, new String[]{"znt_id"}, new String[]{staffId});
                String uri = params.getUri();
                HttpManager manager = x.http();
                AgentSignStatusToken typeToken = new AgentSignStatusToken();
                manager.post(params, new AgentListItemCallback(AgentH5ChatActivity.this, uri, typeToken, listener));
                // Registered with this activity as owner, so it is removed when the activity is
                // destroyed; back first steps through the page history.
                getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack();
                        } else {
                            finish();
                        }
                    }
                });
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroying the WebView frees its page and renderer when the screen closes.
        binding.webView.destroy();
    }

    /**
     * 监听器
     */
    public final class MediaResultListener implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            JsonUtils.logObject(result);
            // An empty pick still answers the chooser with null and clears it, so the page can
            // open another chooser later.
            if (result.isEmpty()) {
                if (AgentH5ChatActivity.this.filePathCallback != null) {
                    AgentH5ChatActivity.this.filePathCallback.onReceiveValue(null);
                    AgentH5ChatActivity.this.filePathCallback = null;
                }
                ToastUtil.show("请选择图片");
            } else {
                // Only the first item's compressed file (the picked one if compression failed) is
                // returned, exposed through FileProvider as a content Uri the page can read.
                LocalMedia media = result.get(0);
                String path = media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath();
                // FileProviderAuthority.fileProviderAuthorityAlt must match a FileProvider
                // declared for the app whose paths cover this file, or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(AgentH5ChatActivity.this.currentActivity, FileProviderAuthority.fileProviderAuthorityAlt,
                        new File(path));
                filePathCallback.onReceiveValue(new Uri[]{uri});
            }
        }

        @Override
        public void onCancel() {
            // Cancelling answers the chooser with null so the WebView is not left waiting on an
            // unanswered request.
            if (AgentH5ChatActivity.this.filePathCallback != null) {
                AgentH5ChatActivity.this.filePathCallback.onReceiveValue(null);
                AgentH5ChatActivity.this.filePathCallback = null;
            }
        }

    }

    // 传递对象给JS
    public final static class JsBridge {
        /**
         * Held so page script can close the hosting activity.
         */
        public final Activity activity;

        public JsBridge(Activity activity) {
            this.activity = activity;
        }

        /**
         * The annotation is what lets the page call this method through callNative; the WebView
         * invokes it on a background thread, not the main thread.
         */
        @JavascriptInterface
        public void finishCurrentPage() {
            this.activity.finish();
        }
    }
}
