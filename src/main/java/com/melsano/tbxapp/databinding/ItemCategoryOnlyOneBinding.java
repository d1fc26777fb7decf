/*
 * Binds the single-slot variant of the category item: a LinearLayout root with one RoundImageView,
 * one numbered RelativeLayout, a text and a count TextView, a title TextView and a see-more
 * RelativeLayout. inflate builds R.layout.item_category_only_one and passes the root to bind. bind
 * resolves the six child views by id and either returns an instance holding them or throws, naming
 * the first one it could not find.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;

public final class ItemCategoryOnlyOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from bind's lookups, so never null on a constructed instance. Unlike the three-slot
   * item, this binding has no tvMore field.
   */
  @NonNull
  public final RoundImageView img01;

  @NonNull
  public final RelativeLayout reSeeMore;

  @NonNull
  public final RelativeLayout rlBook1;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvCount01;

  @NonNull
  public final TextView tvTitle;

  private ItemCategoryOnlyOneBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView img01,
      @NonNull RelativeLayout reSeeMore, @NonNull RelativeLayout rlBook1, @NonNull TextView tv01,
      @NonNull TextView tvCount01, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img01 = img01;
    this.reSeeMore = reSeeMore;
    this.rlBook1 = rlBook1;
    this.tv01 = tv01;
    this.tvCount01 = tvCount01;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryOnlyOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryOnlyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; attaching is done by addView below, so the
    // returned root is the item itself.
    View root = inflater.inflate(R.layout.item_category_only_one, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryOnlyOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block assigns id before each lookup, so on a break id names the missing view. For
    // example, if img01 and re_see_more exist but rlBook1 does not, id is R.id.rlBook1 when the
    // block exits.
    missingId: {
      id = R.id.img01;
      RoundImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.re_see_more;
      RelativeLayout reSeeMore = rootView.findViewById(id);
      if (reSeeMore == null) {
        break missingId;
      }

      id = R.id.rlBook1;
      RelativeLayout rlBook1 = rootView.findViewById(id);
      if (rlBook1 == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tvCount01;
      TextView tvCount01 = rootView.findViewById(id);
      if (tvCount01 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and throws ClassCastException otherwise.
      return new ItemCategoryOnlyOneBinding((LinearLayout) rootView, img01, reSeeMore, rlBook1, tv01,
          tvCount01, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the id's resource name, and only the first absent view in lookup order
    // is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
