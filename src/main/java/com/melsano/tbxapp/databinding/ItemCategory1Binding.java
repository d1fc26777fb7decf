/*
 * Binds the item_category1 layout, which has a LinearLayout root and nine required children:
 * RoundImageView fields img01 to img03, TextViews tv01 to tv03, plus re_see_more, tvMore and
 * tv_title. inflate builds the tree and hands it to bind, which looks up each id in field order.
 * Either every view is found and the constructor stores them all, or the first absence ends the
 * block and raises an exception naming that id.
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

public final class ItemCategory1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView img01;

  @NonNull
  public final RoundImageView img02;

  @NonNull
  public final RoundImageView img03;

  @NonNull
  public final RelativeLayout reSeeMore;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvMore;

  /**
   * Bound from R.id.tv_title rather than an id spelled tvTitle, so the field name and the layout
   * id differ here.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemCategory1Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView img01,
      @NonNull RoundImageView img02, @NonNull RoundImageView img03,
      @NonNull RelativeLayout reSeeMore, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.reSeeMore = reSeeMore;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. When a parent is given, its layout
    // params are applied to the new root, which addView then adds only on request.
    View root = inflater.inflate(R.layout.item_category1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategory1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every break follows an assignment to id, which satisfies Java's definite-assignment rule
      // for reading id after the block. The return inside the block skips that read entirely.
      RoundImageView img01 = rootView.findViewById(R.id.img01);
      if (img01 == null) {
        id = R.id.img01;
        break missingId;
      }
      RoundImageView img02 = rootView.findViewById(R.id.img02);
      if (img02 == null) {
        id = R.id.img02;
        break missingId;
      }
      RoundImageView img03 = rootView.findViewById(R.id.img03);
      if (img03 == null) {
        id = R.id.img03;
        break missingId;
      }
      RelativeLayout reSeeMore = rootView.findViewById(R.id.re_see_more);
      if (reSeeMore == null) {
        id = R.id.re_see_more;
        break missingId;
      }
      TextView tv01 = rootView.findViewById(R.id.tv01);
      if (tv01 == null) {
        id = R.id.tv01;
        break missingId;
      }
      TextView tv02 = rootView.findViewById(R.id.tv02);
      if (tv02 == null) {
        id = R.id.tv02;
        break missingId;
      }
      TextView tv03 = rootView.findViewById(R.id.tv03);
      if (tv03 == null) {
        id = R.id.tv03;
        break missingId;
      }
      TextView tvMore = rootView.findViewById(R.id.tvMore);
      if (tvMore == null) {
        id = R.id.tvMore;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      return new ItemCategory1Binding((LinearLayout) rootView, img01, img02, img03, reSeeMore, tv01,
          tv02, tv03, tvMore, tvTitle);
    }
    // For example, a layout lacking tvMore but holding the seven views checked before it produces
    // a message ending in id/tvMore. In that case the tv_title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
