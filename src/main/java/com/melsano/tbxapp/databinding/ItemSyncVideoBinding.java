/*
 * Binds the item_sync_video layout: a LinearLayout root holding a CardView, an ImageView and a
 * TextView. inflate creates the view and passes it to bind, adding it to a parent first when
 * asked. bind resolves the three children by ID in a fixed order and stops at the first one
 * missing. The result exposes each child as a final field, and getRoot returns the root.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemSyncVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHead;

  @NonNull
  public final ImageView imgVideoPic;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has checked every argument.
   */
  private ItemSyncVideoBinding(@NonNull LinearLayout rootView, @NonNull CardView cvHead,
      @NonNull ImageView imgVideoPic, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.cvHead = cvHead;
    this.imgVideoPic = imgVideoPic;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives back an unattached root whose layout parameters do not come from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent supplies layout parameters only, and addView needs it to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sync_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cv_head, then img_video_pic, then tv_video_title. If both the image and the
    // title are missing, the exception names img_video_pic, the first one checked.
    missingId: {
      id = R.id.cv_head;
      CardView cvHead = rootView.findViewById(id);
      if (cvHead == null) {
        break missingId;
      }

      id = R.id.img_video_pic;
      ImageView imgVideoPic = rootView.findViewById(id);
      if (imgVideoPic == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // All three lookups have succeeded by now; a root that is not a LinearLayout still throws
      // ClassCastException here.
      return new ItemSyncVideoBinding((LinearLayout) rootView, cvHead, imgVideoPic, tvVideoTitle);
    }
    // id holds the ID of the failed lookup and is converted to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
