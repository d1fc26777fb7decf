/*
 * Shows a title bar above an embedded WebView that loads a given URL. On its first call, show
 * builds the layout and then the WebView, and later calls reuse both. ReturnClickListener or
 * BackClickListener call goBackOrDismiss, which steps back through page history or closes the
 * dialog. dismiss also stops any page that is still loading.
 */
package auth.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import core.AuthSdkManager;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * 浏览器弹窗
 */

public final class AuthWebDialog extends Dialog {
    public final String title;
    public final String url;
    public WebView webView;
    public LinearLayout container;

    public AuthWebDialog(Context context, String title, int themeId, String url) {
        super(context, themeId);
        this.title = title;
        this.url = url;
    }

    /**
     * Needs webView to exist, and it is only created by show; calling this earlier throws
     * NullPointerException.
     */
    public final void goBackOrDismiss() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            this.dismiss();
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // dismiss may run before show has ever created the WebView, hence the null check.
        if (webView != null) {
            webView.stopLoading();
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void show() {
        Context context = getContext();
        // Building only once keeps the window feature and content view from being set again on a
        // later show. requestWindowFeature must come before any content is added.
        if (container == null) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 0);
            AuthSdkManager.getInstance(context).getAuthConfig().getClass();
            getWindow().getDecorView().setSystemUiVisibility(0);
            String titleText = title;
            try {
                container = new LinearLayout(context);
                container.setOrientation(LinearLayout.VERTICAL);
                container.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
                // A value of -1 selects the built-in bar below; any other value is inflated as a
                // custom title layout.
                int titleLayoutId = AuthSdkManager.getInstance(context).getAuthConfig().titleBarColor;
                if (TextUtils.isEmpty(titleText)) {
                    // An empty title is replaced by the first entry of an external string array.
                    titleText = com.google.gson.internal.a_2.f[0];
                }

                View bar;
                if (titleLayoutId != -1) {
                    View customView = getLayoutInflater().inflate(titleLayoutId, container, false);
                    int leftId = context.getResources().getIdentifier(null, "id", context.getPackageName());
                    if (leftId == 0) throw new Resources.NotFoundException(null);
                    bar = AuthViewFactory.createTitleBar(context, customView, leftId, titleText, null);
                    if (!TextUtils.isEmpty(null)) {
                        int backId = context.getResources().getIdentifier(null, "id", context.getPackageName());
                        if (backId == 0) throw new Resources.NotFoundException(null);
                        View backView = bar.findViewById(backId);
                        if (backView != null)
                            backView.setOnClickListener(new BackClickListener(this));
                    }
                } else {
                    bar = AuthViewFactory.createTitleBar(context, null, 2236962, titleText, new ReturnClickListener(this));
                }
                container.addView(bar);
            } catch (Exception e) {
                e.printStackTrace();
            }
            setContentView(container);
        }
        // Created once. File access, content access, saved passwords and DOM storage are turned
        // off while JavaScript stays on, and the view fills the space under the bar.
        if (webView == null) {
            AuthConfig config = AuthSdkManager.getInstance(context).getAuthConfig();
            webView = new WebView(context);
            WebSettings settings = webView.getSettings();
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
            settings.setSavePassword(false);
            config.getClass();
            settings.setDomStorageEnabled(false);
            settings.setJavaScriptEnabled(true);

            container.addView(webView, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            webView.setWebViewClient(new AuthWebViewClient(this, config));
            webView.loadUrl(url);
        }
        // Called last, so the dialog appears only after its content and page load are set up.
        super.show();
    }
}
