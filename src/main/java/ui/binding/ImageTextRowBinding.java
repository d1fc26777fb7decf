/*
 * Binds a row layout with a nested ProfileInfoBinding header, an image, an inner LinearLayout
 * container and a text view, all below a LinearLayout root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ImageTextRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProfileInfoBinding header;

  @NonNull
  public final ImageView imageView;

  /**
   * A second LinearLayout, distinct from rootView. Because both share a type, the constructor's
   * first and fourth arguments can be swapped without a compile error.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView;

  public ImageTextRowBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding header,
      @NonNull ImageView imageView, @NonNull LinearLayout container, @NonNull TextView textView) {
    this.rootView = rootView;
    this.header = header;
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
