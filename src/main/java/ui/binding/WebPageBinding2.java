package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * Holds an icon, a title text and a WebView under a RelativeLayout root.
 */
public final class WebPageBinding2 implements ViewBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    @NonNull
    public final RelativeLayout rootLayout;

    public WebPageBinding2(@NonNull RelativeLayout relativeLayout, @NonNull ImageView image, @NonNull TextView textView, @NonNull WebView webView) {
        this.rootLayout = relativeLayout;
        this.iconImage = image;
        this.titleText = textView;
        this.webView = webView;
    }

    @NonNull
    public static WebPageBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so layout_ attributes on the top view are ignored until the caller
        // attaches it.
        View inflate = layoutInflater.inflate(2131558534, null, false);
        // id of the view currently looked up, reported when it is missing
        int i = 2131362282;
        // Lookups run in order and stop at the first null, whose id is reported. The top view must
        // be a RelativeLayout for the cast below.
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362282, inflate);
        if (imageView != null) {
            i = 2131363399;
            TextView textView = (TextView) ViewFinder.findChildViewById(2131363399, inflate);
            if (textView != null) {
                i = 2131363713;
                WebView webView = (WebView) ViewFinder.findChildViewById(2131363713, inflate);
                if (webView != null) {
                    return new WebPageBinding2((RelativeLayout) inflate, imageView, textView, webView);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
