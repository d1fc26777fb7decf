/*
 * Opens a web quiz page inside a WebView, built from the textbook, chapter and range values passed
 * in the intent. launch puts those values into the intent, and onCreate binds the view, reads them
 * back, sets up the WebView through H5WebViewHelper and loads a URL made of the base web address,
 * the user key and each value as a query parameter. Before the page loads, a JsBridge is
 * registered under the name "callNative", so the page's script can close this activity.
 */
package com.melsano.tbxapp.activity.manager_shua_ti;

import com.melsano.tbxapp.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_h5.H5WebViewHelper;

import api.ApiUrls;
import ui.binding.WebBinding;
import app.util2.UserPrefs;
import androidx.viewbinding.ViewBindings;

@Deprecated
public class WebAnswerQuestionsActivity extends BActivity {

    /**
     * Route and first query key appended after the base web URL; the user key follows it directly.
     */
    public final String urlPrefix = "#/pages/takeTest/index?userkey=";
    public String url = "";
    public WebBinding binding;
    public String textbookId;
    public String title;
    public String rangeKey;
    public String type;
    public int catalogId;
    public String sessionId;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_web_answer_questions, null, false);
        WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.web);
        if (webView == null) {
            String resourceName = root.getResources().getResourceName(R.id.web);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout layout = (LinearLayout) root;
        binding = new WebBinding(layout, webView);
        setContentView(layout);
        setStatusBarDark();
        Intent intent = getIntent();
        textbookId = intent.getStringExtra("textbookId");
        // catalogId falls back to -1 when the extra is absent and is then written into the URL as
        // "-1".
        catalogId = intent.getIntExtra("catalogId", -1);
        sessionId = intent.getStringExtra("sessionId");
        title = intent.getStringExtra("title");
        rangeKey = intent.getStringExtra("rangeKey");
        type = intent.getStringExtra("type");
        H5WebViewHelper webViewHelper = new H5WebViewHelper(this);
        webViewHelper.bindWebView(binding.webView);
        // Only the title is escaped. "%" is replaced first, so the "%" added by later replacements
        // is not encoded twice; for example, "A&B#1" becomes "A%26B%231". An empty sessionId is
        // written as an empty value.
        url = ApiUrls.tingxieWebUrl.concat(urlPrefix).concat(UserPrefs.getUserKey()).concat("&textbook_id=").concat(textbookId)
                .concat("&catalog_id=").concat(String.valueOf(catalogId)).concat("&session_id=")
                .concat(TextUtils.isEmpty(sessionId) ? "" : sessionId).concat("&title=")
                .concat(title.replace("%", "%25").replace("&", "%26").replace("#", "%23"))
                .concat("&range_key=").concat(rangeKey).concat("&type=").concat(type);

        // The bridge is added before loadUrl, so it is already present when the page's script
        // runs.
        JsBridge callNative = new JsBridge(this);
        binding.webView.addJavascriptInterface(callNative, "callNative");
        binding.webView.loadUrl(url);
    }

    /**
     * Starts the activity with an empty sessionId; the rangeKey and type values are passed through
     * unchanged.
     */
    public static void launch(Context context, String textbookId, int catalogId, String title, String rangeKey, String type) {
        Intent intent = new Intent(context, WebAnswerQuestionsActivity.class);
        intent.putExtra("textbookId", textbookId);
        intent.putExtra("catalogId", catalogId);
        intent.putExtra("sessionId", "");
        intent.putExtra("title", title);
        intent.putExtra("rangeKey", rangeKey);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static final class JsBridge {

        public final Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void finishCurrentPage() {
            Activity activity = (Activity) context;
            activity.finish();
        }

    }

}
