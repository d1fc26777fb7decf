/*
 * Every field is final and set only in the constructor, so the object is a fixed map from names to
 * views. getRoot is the only method and returns the first argument.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Nests an ItemDualIconBinding and a LayoutVipPageBottomUiLianXuBinding, so contentBinding carries that profile's
 * three sections and seven labels. It adds a divider, a list and three text views under a
 * RelativeLayout root.
 */
public final class RcBuyActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ItemDualIconBinding headerBinding;

  @NonNull
  public final LayoutVipPageBottomUiLianXuBinding contentBinding;

  /**
   * Typed as a plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * The three TextView arguments share a type and are matched by position only, so titleText,
   * subtitleText and footerText receive whatever views the caller passes in that order.
   */
  public RcBuyActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDualIconBinding headerBinding, @NonNull LayoutVipPageBottomUiLianXuBinding contentBinding,
      @NonNull View divider, @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.contentBinding = contentBinding;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
