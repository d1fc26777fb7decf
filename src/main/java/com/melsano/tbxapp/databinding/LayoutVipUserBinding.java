/*
 * Binds layout_vip_user, a RelativeLayout root holding a RoundImageView and three TextViews.
 * inflate builds the tree and passes its root to bind. bind looks up the four IDs in order and
 * returns a binding only when all are found. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;

public final class LayoutVipUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipInfo;

  private LayoutVipUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgAvatar, @NonNull TextView tvUserName, @NonNull TextView tvVip,
      @NonNull TextView tvVipInfo) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
    this.tvVipInfo = tvVipInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params and still
    // returns the layout's own root for bind. Attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vip_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipUserBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. With imgAvatar and tvUserName present but tvVip absent, id is
    // R.id.tvVip when the block is left, and tvVipInfo is not checked.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      RoundImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tvVipInfo;
      TextView tvVipInfo = rootView.findViewById(id);
      if (tvVipInfo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other type throws
      // ClassCastException after the lookups succeed.
      return new LayoutVipUserBinding((RelativeLayout) rootView, imgAvatar, tvUserName, tvVip,
          tvVipInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
