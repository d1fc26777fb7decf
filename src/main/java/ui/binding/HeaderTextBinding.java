/*
 * Wraps a LinearLayout root that holds a nested ProfileInfoBinding and one TextView, exposing both
 * as final fields.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class HeaderTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProfileInfoBinding titleBar;

  @NonNull
  public final TextView copyButton;

  /**
   * The parameter names differ from the fields they fill: header is stored as titleBar, and
   * textView is stored as copyButton.
   */
  public HeaderTextBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding header,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.titleBar = header;
    this.copyButton = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
