/*
 * Exposes an item layout made of an icon, a title, a RecyclerView and a FourLinesTextView, all
 * under one LinearLayout root. The binding stores references only; the code that creates it fills
 * the four-line text and the list.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view.FourLinesTextView;

import androidx.viewbinding.ViewBinding;

public final class FourLineItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FourLinesTextView fourLinesText;

  /**
   * Every field is final, so a binding stays tied to the one inflated item whose views it was
   * given, and a different view needs a new binding.
   */
  public FourLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titleText, @NonNull FourLinesTextView fourLinesText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.fourLinesText = fourLinesText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
