/*
 * Holds a nested ProfileInfoBinding header and two TextViews, textOne and textTwo, under a
 * LinearLayout root; getRoot returns that root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TwoTextHeaderAltBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProfileInfoBinding header;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * textOne and textTwo are both TextViews, so the argument order alone decides which field holds
   * which view.
   */
  public TwoTextHeaderAltBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileInfoBinding header, @NonNull TextView textOne, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.header = header;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
