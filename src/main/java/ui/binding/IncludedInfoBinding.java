/*
 * Wraps a LinearLayout root and the ProfileInfoBinding of a nested header. The header's views are
 * reached through includedInfo rather than directly on this binding. Both references are final and
 * are set once.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludedInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProfileInfoBinding includedInfo;

  public IncludedInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileInfoBinding includedInfo) {
    this.rootView = rootView;
    this.includedInfo = includedInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
