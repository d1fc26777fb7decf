package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Nests an ItemDualIconBinding and a ProfileBinding2, so contentBinding carries that profile's
 * three sections and seven labels. It adds a divider, a list and three text views under a
 * RelativeLayout root.
 */
public final class DetailBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ItemDualIconBinding headerBinding;

  @NonNull
  public final ProfileBinding2 contentBinding;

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

  public DetailBinding2(@NonNull RelativeLayout rootView,
      @NonNull ItemDualIconBinding headerBinding, @NonNull ProfileBinding2 contentBinding,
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
