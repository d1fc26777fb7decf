/*
 * Holds a LinearLayout root, a RelativeLayout and two RecyclerViews in final fields that the
 * constructor sets once. getRoot returns the outer LinearLayout, and each list's adapter and
 * layout manager are set by the caller.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TwoListTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView bottomList;

  public TwoListTopBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout topLayout,
      @NonNull RecyclerView topList, @NonNull RecyclerView bottomList) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.topList = topList;
    this.bottomList = bottomList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
