/*
 * Holds a LinearLayout root, the ProfileInfoBinding of a nested header, three ListViews and a
 * TextView, all final and set once by the constructor. getRoot returns the LinearLayout, and the
 * header's views are reached through includedInfo.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThreeListsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProfileInfoBinding includedInfo;

  @NonNull
  public final ListView firstList;

  @NonNull
  public final ListView secondList;

  @NonNull
  public final ListView thirdList;

  @NonNull
  public final TextView label;

  public ThreeListsBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileInfoBinding includedInfo, @NonNull ListView firstList,
      @NonNull ListView secondList, @NonNull ListView thirdList, @NonNull TextView label) {
    this.rootView = rootView;
    // includedInfo is a binding object; the header's root view comes from its getRoot.
    this.includedInfo = includedInfo;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
