/*
 * Hosts an AI chat web page in a WebView inside a fragment. onCreateView inflates the layout and
 * builds the binding by hand, throwing if the title text or the WebView is missing. onViewCreated
 * then sets up the WebView, shows the title once the helper reports the page loaded, and loads a
 * URL that carries the user's id and two image addresses as query parameters. When the page asks
 * for a file, the chrome client keeps the WebView's callback in filePathCallback and opens the
 * picker, and FileChooserResultCallback answers that callback with a content URI or null. A
 * JavaScript object named "callNative" lets the page finish the hosting activity.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat.fragment;

import android.graphics.Color;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_h5.H5WebViewHelper;
import com.melsano.tbxapp.fragment.BFrag;

import java.io.File;
import java.util.ArrayList;

import api.ApiUrls;
import api.FileProviderAuthority;

import ui.binding.TitleWebBinding;

import picker.PhotoPicker;

import app.util2.JsonUtils;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

import androidx.viewbinding.ViewBindings;

public class AiChatH5Fragment extends BFrag {
    /**
     * Assigned in onCreateView, which the fragment runs before onViewCreated, so onViewCreated can
     * use it without a null check.
     */
    public TitleWebBinding binding;
    // 文件选择相关变量
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * The picker opened for every file chooser request, created in onViewCreated with the hosting
     * activity.
     */
    public PhotoPicker loadingDialog;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A transparent background lets the layout behind show through until the page paints.
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        loadingDialog = new PhotoPicker(requireActivity());

        H5WebViewHelper h5WebViewHelper = new H5WebViewHelper(requireActivity());
        h5WebViewHelper.bindWebView(binding.webView);
        // The title keeps its layout visibility until the helper reports the page as loaded, and
        // only then is made visible.
        h5WebViewHelper.pageLoadListener = new H5WebViewHelper.PageLoadListener() {
            @Override
            public void onPageLoaded() {
                binding.titleText.setVisibility(View.VISIBLE);
            }
        };
        // 配置文件选择支持
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The outer field is named explicitly because the parameter of the same name
                // shadows it.
                AiChatH5Fragment.this.filePathCallback = filePathCallback;
                // The accepted MIME types are only logged; they do not change what the picker
                // offers.
                JsonUtils.logObject(fileChooserParams.getAcceptTypes());
                // The picker gets the same fixed arguments whatever the page accepts. Returning
                // true tells the WebView the app will answer through the stored callback, so every
                // picker outcome must call onReceiveValue.
                loadingDialog.pick(1, 1, true, new FileChooserResultCallback());
                return true;
            }
        });

        // 准备JS需要的参数
        String userId = UserPrefs.getStringPref("userId");
        String userImage =  TextUtils.isEmpty(UserPrefs.getUserImage())? "" : UserPrefs.getUserImage(); // null转空字符串
        String appImage = api.ApiUrls.at("https://image.edu-app.example/account/20251216/f92ac8c1cbbce4781759806ecb92e6c4.png");
        // Always "1", and appended without encoding because it holds no reserved characters.
        String isProduction = "1";
        // The values are percent-encoded and appended, so chatWebUrl has to end where a query pair
        // can start, for example with '?'.
        String loadUrl = ApiUrls.chatWebUrl.concat("userId=").concat(Uri.encode(userId)).concat("&userImg=").concat(Uri.encode(userImage)).concat("&appImg=").concat(Uri.encode(appImage)).concat("&isProduction=").concat(isProduction);
        // 注册JS桥接，加载H5
        FinishPageBridge bridge = new FinishPageBridge(requireActivity());
        // The page calls window.callNative.finishCurrentPage(); the bridge holds the activity, so
        // the whole screen hosting this fragment closes, not just the fragment.
        binding.webView.addJavascriptInterface(bridge, "callNative");
        binding.webView.loadUrl(loadUrl);
    }

    /**
     * Hands the picker's outcome back to the WebView callback stored by onShowFileChooser.
     */
    public final class FileChooserResultCallback implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onCancel() {
            // 取消选择，通知 WebView 恢复
            if (filePathCallback != null) {
                // Answering null ends the pending chooser request so the page can open a chooser
                // again; clearing the field keeps a later outcome from answering the same request
                // twice.
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }

        @Override
        public void onResult(ArrayList<LocalMedia> results) {
            JsonUtils.logObject(results);
            // An empty list is handled like a cancel, followed by a toast asking the user to pick
            // an image.
            if (results.size() != 0) {
                // Only the first result is handed back, using the path of its compressed copy (the
                // picked file if compression failed).
                LocalMedia media = results.get(0);
                File imageFile = new File(media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath());
                // The WebView receives a content URI rather than a file path; getUriForFile throws
                // if the file lies outside the paths configured for that provider authority.
                Uri contentUri = FileProvider.getUriForFile(requireActivity(), FileProviderAuthority.fileProviderAuthority, imageFile);
                // 返回给 WebView
                filePathCallback.onReceiveValue(new Uri[]{contentUri});
            } else {
                // 通知 WebView 选择失败
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                ToastUtil.show("请选择图片");
            }
        }
    }

    /**
     * Static, so it holds no reference to the fragment, only to the activity it finishes.
     */
    public static final class FinishPageBridge {
        public final Activity activity;

        public FinishPageBridge(FragmentActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void finishCurrentPage() {
            activity.finish();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_h5_ai_chat, container, false);
        // missingId always names the view about to be looked up, so the exception below names the
        // first one absent.
        int missingId = R.id.tvAiTag;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvAiTag);
        if (titleText != null) {
            missingId = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
            if (webView != null) {
                // The cast relies on the layout's root being a LinearLayout.
                LinearLayout root = (LinearLayout) view;
                binding = new TitleWebBinding(root, titleText, webView);
                return root;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
