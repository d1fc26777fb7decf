/*
 * Binds one rank-list item layout to typed fields. inflate builds the view tree from
 * R.layout.item_picture_book_rank, and bind then looks up nine child views by id and hands them,
 * with the root, to the private constructor. Every field is final and set once, so a binding's
 * views never change after bind returns. Callers either inflate a fresh tree or call bind on a
 * view they already hold; both paths end in the same lookups and the same failure when an id is
 * absent.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;

public final class ItemDalteNixRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIsDownload;

  @NonNull
  public final ImageView imgPhIcon;

  @NonNull
  public final RoundImageView imgDalteNix;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final RelativeLayout reDalteNix;

  @NonNull
  public final TextView tvHuo;

  @NonNull
  public final TextView tvPhNum;

  @NonNull
  public final TextView tvDalteNixTitle;

  @NonNull
  public final TextView tvState;

  private ItemDalteNixRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIsDownload,
      @NonNull ImageView imgPhIcon, @NonNull RoundImageView imgDalteNix,
      @NonNull LinearLayout llRank, @NonNull RelativeLayout reDalteNix, @NonNull TextView tvHuo,
      @NonNull TextView tvPhNum, @NonNull TextView tvDalteNixTitle, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.imgIsDownload = imgIsDownload;
    this.imgPhIcon = imgPhIcon;
    this.imgDalteNix = imgDalteNix;
    this.llRank = llRank;
    this.reDalteNix = reDalteNix;
    this.tvHuo = tvHuo;
    this.tvPhNum = tvPhNum;
    this.tvDalteNixTitle = tvDalteNixTitle;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDalteNixRankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no parent to build layout params from, so the root's
    // layout_ attributes in the XML are not applied; use the three-argument form when the view
    // goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDalteNixRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that its LayoutParams are built from the
    // XML, while adding the view stays under this method's control below.
    View root = inflater.inflate(R.layout.item_picture_book_rank, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDalteNixRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id first, so a break on the first null leaves id naming the
    // missing view; for example, if img_ph_icon is absent, the block exits at that check with id
    // equal to R.id.img_ph_icon, and the later views are never looked up.
    missingId: {
      id = R.id.imgIsDownload;
      ImageView imgIsDownload = rootView.findViewById(id);
      if (imgIsDownload == null) {
        break missingId;
      }

      id = R.id.img_ph_icon;
      ImageView imgPhIcon = rootView.findViewById(id);
      if (imgPhIcon == null) {
        break missingId;
      }

      id = R.id.img_picture_book;
      RoundImageView imgDalteNix = rootView.findViewById(id);
      if (imgDalteNix == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.re_picture_book;
      RelativeLayout reDalteNix = rootView.findViewById(id);
      if (reDalteNix == null) {
        break missingId;
      }

      id = R.id.tvHuo;
      TextView tvHuo = rootView.findViewById(id);
      if (tvHuo == null) {
        break missingId;
      }

      id = R.id.tv_ph_num;
      TextView tvPhNum = rootView.findViewById(id);
      if (tvPhNum == null) {
        break missingId;
      }

      id = R.id.tv_picture_book_title;
      TextView tvDalteNixTitle = rootView.findViewById(id);
      if (tvDalteNixTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ItemDalteNixRankBinding((LinearLayout) rootView, imgIsDownload, imgPhIcon,
          imgDalteNix, llRank, reDalteNix, tvHuo, tvPhNum, tvDalteNixTitle, tvState);
    }
    // Reached only through a break; getResourceName turns the stored id into its package:type/name
    // form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
