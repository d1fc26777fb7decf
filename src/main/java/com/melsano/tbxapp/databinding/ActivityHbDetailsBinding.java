/*
 * Binds the activity_hb_details layout, whose root is a RelativeLayout, to a holder of eleven
 * required views: five image views, a LinearLayout and five TextViews. Two of the image views use
 * the app's RoundImageView class. bind looks each id up in declaration order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it passes every view, in that
 * order, to the private constructor. inflate is the entry point when no view tree exists yet, and
 * bind is the entry point when one does.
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

public final class ActivityHbDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RoundImageView imgBookIcon;

  @NonNull
  public final ImageView imgBookshelf;

  @NonNull
  public final RoundImageView imgPreview;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDownloadFailHint;

  @NonNull
  public final TextView tvLinLan;

  @NonNull
  public final TextView tvOpenDownloadHb;

  /**
   * Only bind calls this constructor, and it stores views that are already known to be non-null.
   * The parameter order must match the argument order at the bind call site.
   */
  private ActivityHbDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBg, @NonNull RoundImageView imgBookIcon,
      @NonNull ImageView imgBookshelf, @NonNull RoundImageView imgPreview,
      @NonNull LinearLayout linearBtn, @NonNull TextView tvBookName, @NonNull TextView tvDetails,
      @NonNull TextView tvDownloadFailHint, @NonNull TextView tvLinLan,
      @NonNull TextView tvOpenDownloadHb) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgBookIcon = imgBookIcon;
    this.imgBookshelf = imgBookshelf;
    this.imgPreview = imgPreview;
    this.linearBtn = linearBtn;
    this.tvBookName = tvBookName;
    this.tvDetails = tvDetails;
    this.tvDownloadFailHint = tvDownloadFailHint;
    this.tvLinLan = tvLinLan;
    this.tvOpenDownloadHb = tvOpenDownloadHb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHbDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hb_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHbDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The lookups run top to bottom. Each one either yields a view or records its id and leaves
      // the labelled block, skipping every later lookup.
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        id = R.id.imgBack;
        break missingId;
      }

      ImageView imgBg = rootView.findViewById(R.id.imgBg);
      if (imgBg == null) {
        id = R.id.imgBg;
        break missingId;
      }

      // The generic findViewById casts to the variable's type. If the view with this id is a plain
      // ImageView rather than a RoundImageView, this line throws ClassCastException, not the
      // missing-view error.
      RoundImageView imgBookIcon = rootView.findViewById(R.id.imgBookIcon);
      if (imgBookIcon == null) {
        id = R.id.imgBookIcon;
        break missingId;
      }

      ImageView imgBookshelf = rootView.findViewById(R.id.imgBookshelf);
      if (imgBookshelf == null) {
        id = R.id.imgBookshelf;
        break missingId;
      }

      RoundImageView imgPreview = rootView.findViewById(R.id.imgPreview);
      if (imgPreview == null) {
        id = R.id.imgPreview;
        break missingId;
      }

      LinearLayout linearBtn = rootView.findViewById(R.id.linearBtn);
      if (linearBtn == null) {
        id = R.id.linearBtn;
        break missingId;
      }

      TextView tvBookName = rootView.findViewById(R.id.tvBookName);
      if (tvBookName == null) {
        id = R.id.tvBookName;
        break missingId;
      }

      TextView tvDetails = rootView.findViewById(R.id.tvDetails);
      if (tvDetails == null) {
        id = R.id.tvDetails;
        break missingId;
      }

      TextView tvDownloadFailHint = rootView.findViewById(R.id.tvDownloadFailHint);
      if (tvDownloadFailHint == null) {
        id = R.id.tvDownloadFailHint;
        break missingId;
      }

      TextView tvLinLan = rootView.findViewById(R.id.tvLinLan);
      if (tvLinLan == null) {
        id = R.id.tvLinLan;
        break missingId;
      }

      TextView tvOpenDownloadHb = rootView.findViewById(R.id.tvOpenDownloadHb);
      if (tvOpenDownloadHb == null) {
        id = R.id.tvOpenDownloadHb;
        break missingId;
      }

      // The root must really be a RelativeLayout for this cast to succeed, whichever lookups
      // passed.
      return new ActivityHbDetailsBinding((RelativeLayout) rootView, imgBack, imgBg, imgBookIcon,
          imgBookshelf, imgPreview, linearBtn, tvBookName, tvDetails, tvDownloadFailHint, tvLinLan,
          tvOpenDownloadHb);
    }
    // For example, a layout missing only tvLinLan passes the first nine checks, and the message
    // names tvLinLan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
