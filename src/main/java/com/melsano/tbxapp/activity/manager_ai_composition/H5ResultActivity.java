/*
 * Runs a composition correction on an image and backs the web page that shows its result. onCreate
 * reads imagePath, grade and type from the intent that the photo screens fill, binds the WebView
 * with a "callNative" bridge, and for type 1 or 2 sets resultUrl, shows a loading message,
 * base64-encodes the image and sends it to the Chinese or English correction call with a result
 * handler bound to this activity. The page reads the result through correctionResults, which
 * returns the static correctionResult. onCorrectionFailed ends the loading and closes the screen,
 * and onDestroy resets correctionResult.
 */
package com.melsano.tbxapp.activity.manager_ai_composition;

import com.melsano.tbxapp.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.capture.ChineseResultHandler;
import app.capture.EnglishResultHandler;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_ai_composition.utils.ErrorCodeUtils;
import com.melsano.tbxapp.activity.manager_h5.H5WebViewHelper;
import com.youdao.compositioncorrection.CompositionCorrection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import api.ApiUrls;

import ui.binding.ActivityWebCompatBinding;

import imageutil.ImageEncoder;

import androidx.viewbinding.ViewBindings;

public class H5ResultActivity extends BActivity {
    public ActivityWebCompatBinding binding;
    /**
     * Static, so the result handlers and the bridge share it across instances; it is "" until a
     * result is stored and is reset in onDestroy.
     */
    public static String correctionResult = "";
    /**
     * The type is appended to this route: type 1 gives "#/pages/index/checkArticle?type=1".
     */
    public final String checkArticlePath = "#/pages/index/checkArticle?type=";
    public String resultUrl = "";
    public String imagePath = "";
    public String grade = "";
    /**
     * 1 for Chinese, 2 for English, and 0 when the extra is absent, in which case no correction
     * starts.
     */
    public int type;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_h5_result, null, false);
        WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.mWebView);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.mWebView));
        }
        // 手动构造 ViewBinding
        LinearLayoutCompat layout = (LinearLayoutCompat) root;
        binding = new ActivityWebCompatBinding(layout, webView);
        setContentView(layout);
        setStatusBarDark();

        converter = new ErrorCodeUtils(this);
        Intent intent = getIntent();
        imagePath  = intent.getStringExtra("imagePath");
        grade = intent.getStringExtra("grade");
        type = intent.getIntExtra("type", 0);
        H5WebViewHelper h5WebViewHelper = new H5WebViewHelper(this);
        // The bridge is added before any correction starts, so the page can ask for the result
        // through it.
        h5WebViewHelper.bindWebView(binding.webView);
        CorrectionResultBridge bridge = new CorrectionResultBridge();
        binding.webView.addJavascriptInterface(bridge, "callNative");
        if (type == 1) {
            resultUrl = ApiUrls.tingxieWebUrl.concat(checkArticlePath).concat("1");
            showLoadingWithMessage("批改中..");
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
            // The whole image is read from imagePath and sent inline as base64 text.
            String base64Img = ImageEncoder.toBase64(imagePath);
            // The grade code from the photo screen is passed through unchanged;
            // ChineseResultHandler receives this activity to report back.
            CompositionCorrection.Companion.correctionChineseImage(base64Img, new ChineseResultHandler(H5ResultActivity.this), grade, "",  "1200");
        } else if (type == 2) {
            resultUrl = ApiUrls.tingxieWebUrl.concat(checkArticlePath).concat("2");
            showLoadingWithMessage("批改中..");
            String base64ImgSource = ImageEncoder.toBase64(imagePath);
            showLoadingWithMessage("批改中..");
            // The English call takes the same base64 image and grade, with EnglishResultHandler
            // bound to this activity.
            CompositionCorrection.Companion.correctionEnglishImage(base64ImgSource, new EnglishResultHandler(H5ResultActivity.this), grade, "the", "", "", false, "5000", false, false);
        }

    }
    public ErrorCodeUtils converter;

    /**
     * Called when the correction service answered with an error (its toast is already shown) or
     * not at all: there is no result to show, so the loading ends and the page closes.
     */
    public final void onCorrectionFailed() {
        dismissLoading();
        finish();
    }

    public final class CorrectionResultBridge {
        @JavascriptInterface
        public String correctionResults() {
            return correctionResult;
        }

    }


    @Override
    public final void onDestroy() {
        // Cleared so a later instance of this screen does not serve the previous correction's
        // result.
        correctionResult = "";
        super.onDestroy();
        // The WebView is destroyed after super, once the activity has gone through its own
        // destroy.
        binding.webView.destroy();
    }

}
