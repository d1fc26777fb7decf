/*
 * Groups a RelativeLayout root with two nested bindings: titleBar, an ItemDualIconBinding, and
 * headerBinding, a LayoutVipPageBottomUiLianXuBinding. It also holds a plain View used as divider
 * and two TextViews. All six are final and assigned once. The nested bindings expose their own
 * views, so those views are reached through them rather than here.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OverlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ItemDualIconBinding titleBar;

  @NonNull
  public final LayoutVipPageBottomUiLianXuBinding headerBinding;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  public OverlayBinding(@NonNull RelativeLayout rootView, @NonNull ItemDualIconBinding titleBar,
      @NonNull LayoutVipPageBottomUiLianXuBinding headerBinding, @NonNull View divider, @NonNull TextView textOne,
      @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.headerBinding = headerBinding;
    this.divider = divider;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
