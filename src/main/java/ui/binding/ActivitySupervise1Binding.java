/*
 * Keeps one WebView and two nested bindings for a screen whose root is a RelativeLayout. All four
 * are final and set once in the constructor, and callers reach the whole tree through getRoot.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two nested bindings, a ProfileInfoBinding header and a PayPanelBinding container, plus a
 * WebView, under a RelativeLayout root.
 */
public final class ActivitySupervise1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProfileInfoBinding titleBar;

  @NonNull
  public final PayPanelBinding payPanel;

  @NonNull
  public final WebView webView;

  /**
   * header and webContainer are stored as titleBar and payPanel; the names differ, but position
   * maps each one to its field.
   */
  public ActivitySupervise1Binding(@NonNull RelativeLayout rootView, @NonNull ProfileInfoBinding header,
      @NonNull PayPanelBinding webContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = header;
    this.payPanel = webContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
