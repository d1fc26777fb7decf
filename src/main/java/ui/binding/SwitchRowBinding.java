/*
 * Holds a LinearLayout root, the ProfileInfoBinding of a nested header, a SwitchCompat and a
 * TextView, all final and assigned once by the constructor. Header views are reached through
 * includedInfo, and the switch state is read and set on switchView directly.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProfileInfoBinding includedInfo;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView labelText;

  public SwitchRowBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileInfoBinding includedInfo, @NonNull SwitchCompat switchView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.includedInfo = includedInfo;
    this.switchView = switchView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
