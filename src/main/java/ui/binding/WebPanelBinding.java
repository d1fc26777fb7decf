/*
 * Pairs a RelativeLayout root with an ImageView and a WebView in final fields set once by the
 * constructor. getRoot returns the RelativeLayout, and loading content into webView is left to the
 * caller.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final WebView webView;

  public WebPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
