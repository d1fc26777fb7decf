/*
 * Binds the item_category layout: a LinearLayout root plus fourteen required views. Twelve of them
 * form numbered sets 01 to 03, each with a RoundImageView, a RelativeLayout, a book-title TextView
 * and a tvHintSVip TextView, and the other two are re_see_more and tv_title. inflate turns the
 * layout resource into a view tree and passes its root to bind, which may also be called directly
 * on a root created elsewhere. bind resolves the ids in field-declaration order and passes them to
 * the private constructor only if all fourteen are found. Otherwise it throws for the first absent
 * id.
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

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgBookName01;

  @NonNull
  public final RoundImageView imgBookName02;

  @NonNull
  public final RoundImageView imgBookName03;

  @NonNull
  public final RelativeLayout reSeeMore;

  @NonNull
  public final RelativeLayout relativeLayout01;

  @NonNull
  public final RelativeLayout relativeLayout02;

  @NonNull
  public final RelativeLayout relativeLayout03;

  @NonNull
  public final TextView tvBookTitle01;

  @NonNull
  public final TextView tvBookTitle02;

  @NonNull
  public final TextView tvBookTitle03;

  @NonNull
  public final TextView tvHintSVip01;

  @NonNull
  public final TextView tvHintSVip02;

  @NonNull
  public final TextView tvHintSVip03;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which ensures every argument was found under
   * rootView and is non-null. Adding a view to the layout means adding a parameter, a field and a
   * lookup in matching order.
   */
  private ItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgBookName01, @NonNull RoundImageView imgBookName02,
      @NonNull RoundImageView imgBookName03, @NonNull RelativeLayout reSeeMore,
      @NonNull RelativeLayout relativeLayout01, @NonNull RelativeLayout relativeLayout02,
      @NonNull RelativeLayout relativeLayout03, @NonNull TextView tvBookTitle01,
      @NonNull TextView tvBookTitle02, @NonNull TextView tvBookTitle03,
      @NonNull TextView tvHintSVip01, @NonNull TextView tvHintSVip02,
      @NonNull TextView tvHintSVip03, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBookName01 = imgBookName01;
    this.imgBookName02 = imgBookName02;
    this.imgBookName03 = imgBookName03;
    this.reSeeMore = reSeeMore;
    this.relativeLayout01 = relativeLayout01;
    this.relativeLayout02 = relativeLayout02;
    this.relativeLayout03 = relativeLayout03;
    this.tvBookTitle01 = tvBookTitle01;
    this.tvBookTitle02 = tvBookTitle02;
    this.tvBookTitle03 = tvBookTitle03;
    this.tvHintSVip01 = tvHintSVip01;
    this.tvHintSVip02 = tvHintSVip02;
    this.tvHintSVip03 = tvHintSVip03;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout params and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attachment is controlled solely by attachToParent
    // through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked by kind in declaration order, and 01, 02, 03 within each kind. So a
      // missing img_book_name03 is reported even if relativeLayout01 is also absent.
      RoundImageView imgBookName01 = rootView.findViewById(R.id.img_book_name01);
      if (imgBookName01 == null) {
        id = R.id.img_book_name01;
        break missingId;
      }
      RoundImageView imgBookName02 = rootView.findViewById(R.id.img_book_name02);
      if (imgBookName02 == null) {
        id = R.id.img_book_name02;
        break missingId;
      }
      RoundImageView imgBookName03 = rootView.findViewById(R.id.img_book_name03);
      if (imgBookName03 == null) {
        id = R.id.img_book_name03;
        break missingId;
      }
      // re_see_more and tv_title are the same id names used by the item_category1 binding. Each
      // lookup is still scoped to this rootView's subtree.
      RelativeLayout reSeeMore = rootView.findViewById(R.id.re_see_more);
      if (reSeeMore == null) {
        id = R.id.re_see_more;
        break missingId;
      }
      RelativeLayout relativeLayout01 = rootView.findViewById(R.id.relativeLayout01);
      if (relativeLayout01 == null) {
        id = R.id.relativeLayout01;
        break missingId;
      }
      RelativeLayout relativeLayout02 = rootView.findViewById(R.id.relativeLayout02);
      if (relativeLayout02 == null) {
        id = R.id.relativeLayout02;
        break missingId;
      }
      RelativeLayout relativeLayout03 = rootView.findViewById(R.id.relativeLayout03);
      if (relativeLayout03 == null) {
        id = R.id.relativeLayout03;
        break missingId;
      }
      TextView tvBookTitle01 = rootView.findViewById(R.id.tv_book_title01);
      if (tvBookTitle01 == null) {
        id = R.id.tv_book_title01;
        break missingId;
      }
      TextView tvBookTitle02 = rootView.findViewById(R.id.tv_book_title02);
      if (tvBookTitle02 == null) {
        id = R.id.tv_book_title02;
        break missingId;
      }
      TextView tvBookTitle03 = rootView.findViewById(R.id.tv_book_title03);
      if (tvBookTitle03 == null) {
        id = R.id.tv_book_title03;
        break missingId;
      }
      TextView tvHintSVip01 = rootView.findViewById(R.id.tvHintSVip01);
      if (tvHintSVip01 == null) {
        id = R.id.tvHintSVip01;
        break missingId;
      }
      TextView tvHintSVip02 = rootView.findViewById(R.id.tvHintSVip02);
      if (tvHintSVip02 == null) {
        id = R.id.tvHintSVip02;
        break missingId;
      }
      TextView tvHintSVip03 = rootView.findViewById(R.id.tvHintSVip03);
      if (tvHintSVip03 == null) {
        id = R.id.tvHintSVip03;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // All fourteen lookups have passed at this point. The cast to LinearLayout is the last check
      // and throws a ClassCastException for any other root type.
      return new ItemCategoryBinding((LinearLayout) rootView, imgBookName01, imgBookName02,
          imgBookName03, reSeeMore, relativeLayout01, relativeLayout02, relativeLayout03,
          tvBookTitle01, tvBookTitle02, tvBookTitle03, tvHintSVip01, tvHintSVip02, tvHintSVip03,
          tvTitle);
    }
    // getResourceName yields the package:type/entry form. For example, the message ends in
    // id/tvHintSVip02 when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
