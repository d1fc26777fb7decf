/*
 * Pairs a nested ProfileInfoBinding header with a single label under a LinearLayout root. The
 * header's views are reached through that nested binding's own fields, not through this class.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class HeaderContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProfileInfoBinding header;

  @NonNull
  public final TextView label;

  public HeaderContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileInfoBinding header, @NonNull TextView label) {
    this.rootView = rootView;
    this.header = header;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
