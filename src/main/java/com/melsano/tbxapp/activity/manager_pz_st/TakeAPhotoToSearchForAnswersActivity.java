/*
 * Hosts a web page for photo-based answer search in a WebView and feeds camera shots back into the
 * page's file inputs. onCreate builds the binding by hand, sends the page's file chooser requests
 * to a camera launcher, exposes a small JavaScript bridge and loads pageUrl. When the page asks
 * for a file, the WebView callback is stored in filePathCallback and the camera contract runs. Its
 * result path is turned into a content URI and passed back through that stored callback. Back
 * presses walk the WebView history before closing, and the WebView is destroyed with the activity.
 */
package com.melsano.tbxapp.activity.manager_pz_st;

import com.melsano.tbxapp.R;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_h5.H5WebViewHelper;

import api.ApiUrls;
import api.FileProviderAuthority;
import app.util2.JsonUtils;
import camera2.TakePhotoContract;
import ui.binding.ActivityWebBinding;
import androidx.viewbinding.ViewBindings;

import java.io.File;

/**
 * 文件描述：拍照搜答案主页面
 */
public class TakeAPhotoToSearchForAnswersActivity extends BActivity {
    public static final int NO_ID = 0;
    /**
     * 目标页面地址
     */
    public final String pageUrl = ApiUrls.tingxieWebUrl.concat("#/pages/aiSearch/index");
    public ActivityWebBinding binding;
    public ActivityResultLauncher<String> pickPhotoLauncher;
    /**
     * Pending WebView chooser callback, kept between onShowFileChooser and the camera result; it
     * is set back to null once a failed shot has been reported.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_h5_pz_st, null, false);
        // Looks up the WebView by id x5 by hand; a missing view fails fast with a
        // NullPointerException that names the resource.
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.x5);
        if (webView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.x5);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout layout = (LinearLayout) rootView;
        binding = new ActivityWebBinding(layout, webView);
        setContentView(layout);
        //非原生配置配置
        new H5WebViewHelper(this).bindWebView(binding.webView);
        //选择文件时调起拍照
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Stores the callback so the camera result, which arrives later in another
                // callback, can answer this request.
                TakeAPhotoToSearchForAnswersActivity.this.filePathCallback = filePathCallback;
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                // The accepted MIME types are only logged; the camera is launched whatever types
                // the page asks for.
                JsonUtils.logObject(acceptTypes);
                pickPhotoLauncher.launch("");
                // Returning true tells the WebView the app owns this request and will answer
                // through filePathCallback.
                return true;
            }
        });
        //js 交互接口
        JsBridge jsBridge = new JsBridge(this);
        // Page script reaches JsBridge as window.callNative; only its @JavascriptInterface methods
        // are callable from JavaScript.
        binding.webView.addJavascriptInterface(jsBridge, "callNative");
        //加载页面
        binding.webView.loadUrl(pageUrl);

        //注册拍照回调
        pickPhotoLauncher = registerForActivityResult(new TakePhotoContract(), new ActivityResultCallback<String>() {
            @Override
            public void onActivityResult(String photoPath) {
                // An empty or null path means no photo; passing null to the callback tells the
                // WebView the choice was cancelled.
                if (TextUtils.isEmpty(photoPath)) {//照片获取失败
                    if (TakeAPhotoToSearchForAnswersActivity.this.filePathCallback != null) {
                        TakeAPhotoToSearchForAnswersActivity.this.filePathCallback.onReceiveValue(null);//清空回传数据
                        TakeAPhotoToSearchForAnswersActivity.this.filePathCallback = null;
                    }
                    return;
                }
                File photoIcon = new File(photoPath);
                // FileProvider maps the file to a content URI under the app's authority; it throws
                // IllegalArgumentException if the file lies outside that provider's configured
                // paths.
                Uri selectedImage = FileProvider.getUriForFile(currentActivity, FileProviderAuthority.fileProviderAuthority, photoIcon);
                if (TakeAPhotoToSearchForAnswersActivity.this.filePathCallback == null) {
                    return;
                }
                // The URI goes back as a one-element array, the shape WebView expects for a single
                // chosen file.
                TakeAPhotoToSearchForAnswersActivity.this.filePathCallback.onReceiveValue(new Uri[]{selectedImage});
            }
        });


        //拦截返回键，网页可后退时先后退
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // After navigating twice inside the page, for example, two back presses step back
                // through history; at the first page the activity finishes.
                boolean canGoBack = binding.webView.canGoBack();
                if (canGoBack) {
                    binding.webView.goBack();
                    return;
                }

                finish();
            }
        });

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroying the WebView after super.onDestroy releases its native resources; nothing may
        // touch binding.webView after this.
        binding.webView.destroy();
    }

    public static final class JsBridge {
        /**
         * Held so a call from page script can close this screen.
         */
        public final Activity hostActivity;

        public JsBridge(Activity hostActivity) {
            this.hostActivity = hostActivity;
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void finishCurrentPage() {
            // Page script can close the screen with callNative.finishCurrentPage().
            hostActivity.finish();
        }


    }
}
