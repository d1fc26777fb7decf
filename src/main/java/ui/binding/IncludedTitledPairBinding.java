/*
 * Carries the same set of fields as IncludedPairBinding: a LinearLayout root, a nested
 * ProfileInfoBinding and two TextViews, each final and set once in the constructor. getRoot
 * returns the LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludedTitledPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProfileInfoBinding includedInfo;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public IncludedTitledPairBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileInfoBinding includedInfo, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    // The header's views live on includedInfo; its getRoot gives that header's RelativeLayout.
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
