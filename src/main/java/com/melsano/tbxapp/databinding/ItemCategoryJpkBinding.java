/*
 * Binds a LinearLayout-rooted list item made of three numbered groups of views, plus a title
 * TextView, a tvMore TextView and a see-more RelativeLayout. Each group has a RoundImageView, a
 * TextView, a count TextView and a RelativeLayout. Either inflate overload builds
 * R.layout.item_category_jpk and hands the root to bind. bind looks up all fifteen child views by
 * id and returns an instance holding direct references to them. Callers then read the public
 * fields instead of searching the tree themselves, and use getRoot to place the item in a
 * container.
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

public final class ItemCategoryJpkBinding implements ViewBinding {
  /**
   * The inflated root that bind received; getRoot returns this same object, so it is what a caller
   * adds to a list or container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. bind constructs only after every
   * lookup succeeds, so none is null on an instance from bind or inflate.
   */
  @NonNull
  public final RoundImageView img01;

  @NonNull
  public final RoundImageView img02;

  @NonNull
  public final RoundImageView img03;

  @NonNull
  public final RelativeLayout reSeeMore;

  @NonNull
  public final RelativeLayout rlBook1;

  @NonNull
  public final RelativeLayout rlBook2;

  @NonNull
  public final RelativeLayout rlBook3;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvCount01;

  @NonNull
  public final TextView tvCount02;

  @NonNull
  public final TextView tvCount03;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ItemCategoryJpkBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView img01,
      @NonNull RoundImageView img02, @NonNull RoundImageView img03,
      @NonNull RelativeLayout reSeeMore, @NonNull RelativeLayout rlBook1,
      @NonNull RelativeLayout rlBook2, @NonNull RelativeLayout rlBook3, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tvCount01,
      @NonNull TextView tvCount02, @NonNull TextView tvCount03, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.reSeeMore = reSeeMore;
    this.rlBook1 = rlBook1;
    this.rlBook2 = rlBook2;
    this.rlBook3 = rlBook3;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvCount01 = tvCount01;
    this.tvCount02 = tvCount02;
    this.tvCount03 = tvCount03;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryJpkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryJpkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so the root's layout parameters
    // are generated from it. With attachToRoot true, inflate would return the parent instead of
    // the item.
    View root = inflater.inflate(R.layout.item_category_jpk, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required view still throws, with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCategoryJpkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the id that was
    // not found. For example, if img01 and img02 are found but img03 is null, the block exits with
    // id equal to R.id.img03 and the remaining twelve lookups never run.
    missingId: {
      id = R.id.img01;
      RoundImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img02;
      RoundImageView img02 = rootView.findViewById(id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.img03;
      RoundImageView img03 = rootView.findViewById(id);
      if (img03 == null) {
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

      id = R.id.rlBook2;
      RelativeLayout rlBook2 = rootView.findViewById(id);
      if (rlBook2 == null) {
        break missingId;
      }

      id = R.id.rlBook3;
      RelativeLayout rlBook3 = rootView.findViewById(id);
      if (rlBook3 == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tvCount01;
      TextView tvCount01 = rootView.findViewById(id);
      if (tvCount01 == null) {
        break missingId;
      }

      id = R.id.tvCount02;
      TextView tvCount02 = rootView.findViewById(id);
      if (tvCount02 == null) {
        break missingId;
      }

      id = R.id.tvCount03;
      TextView tvCount03 = rootView.findViewById(id);
      if (tvCount03 == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ItemCategoryJpkBinding((LinearLayout) rootView, img01, img02, img03, reSeeMore,
          rlBook1, rlBook2, rlBook3, tv01, tv02, tv03, tvCount01, tvCount02, tvCount03, tvMore,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
