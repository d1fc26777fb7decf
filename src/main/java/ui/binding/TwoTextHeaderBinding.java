package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a ProfileInfoBinding header and two text views. It has the same fields as
 * TwoTextHeaderAltBinding but is a separate type, so the two can't be swapped.
 */
public final class TwoTextHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProfileInfoBinding header;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public TwoTextHeaderBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding header,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.header = header;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
