package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a ProfileInfoBinding titleBar and two text views. It has the same fields as
 * TwoTextHeaderAltBinding but is a separate type, so the two can't be swapped.
 */
public final class TwoTextHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProfileInfoBinding titleBar;

  @NonNull
  public final TextView leftTab;

  @NonNull
  public final TextView rightTab;

  public TwoTextHeaderBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding titleBar,
      @NonNull TextView leftTab, @NonNull TextView rightTab) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
