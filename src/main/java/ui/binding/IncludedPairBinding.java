/*
 * Holds a LinearLayout root, the ProfileInfoBinding of a nested header, and two TextViews, all
 * final and assigned once by the constructor. Header views are reached through includedInfo, and
 * the body text through firstText and secondText.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludedPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProfileInfoBinding includedInfo;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public IncludedPairBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileInfoBinding includedInfo, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    // includedInfo is a binding object, not a View; its getRoot returns the header's
    // RelativeLayout.
    this.includedInfo = includedInfo;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
