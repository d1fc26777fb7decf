/*
 * Groups the views of the activity_new_vip layout: a header with back button, title and scrolling
 * activity name, plus four included sections, each wrapped in its own binding. inflate builds the
 * layout and passes the root to bind, which looks up eight ids in a fixed order. bind turns each
 * include into its nested binding as soon as it is found, and throws a NullPointerException naming
 * the first id not found. The root is a RelativeLayout, exposed through getRoot.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.MarqueeTextView;

/**
 * A view binding to get access to the views in activity_new_vip.xml
 */
public final class ActivityNewVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Binding for the include under R.id.includeBottomUi; callers reach its children through this
   * object rather than through the root.
   */
  @NonNull
  public final LayoutVipPageBottomUiLianXuBinding includeBottomUi;

  @NonNull
  public final LayoutVipUserBinding includeTop;

  @NonNull
  public final LayoutVipPrivilegeBinding includeTq;

  @NonNull
  public final LayoutVipProductBinding includeVip;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * A MarqueeTextView from the app's widget package; bind requires the view with this id to be of
   * that type, and a view of another type fails with a ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvVipActivityName;

  /**
   * Private, so only bind creates instances, and only after every required view was found.
   */
  private ActivityNewVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LayoutVipPageBottomUiLianXuBinding includeBottomUi,
      @NonNull LayoutVipUserBinding includeTop, @NonNull LayoutVipPrivilegeBinding includeTq,
      @NonNull LayoutVipProductBinding includeVip, @NonNull RelativeLayout reTop,
      @NonNull TextView tvTitle, @NonNull MarqueeTextView tvVipActivityName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.includeBottomUi = includeBottomUi;
    this.includeTop = includeTop;
    this.includeTq = includeTq;
    this.includeVip = includeVip;
    this.reTop = reTop;
    this.tvTitle = tvTitle;
    this.tvVipActivityName = tvVipActivityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params; passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVipBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup so the error below can name it; some nested
    // bindings may already have been built by that point.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.includeBottomUi;
      // Looked up as a plain View, so checking the include's root type is left to
      // LayoutVipPageBottomUiLianXuBinding.bind.
      View includeBottomUi = rootView.findViewById(id);
      if (includeBottomUi == null) {
        break missingId;
      }
      LayoutVipPageBottomUiLianXuBinding binding_includeBottomUi = LayoutVipPageBottomUiLianXuBinding.bind(includeBottomUi);

      id = R.id.includeTop;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutVipUserBinding binding_includeTop = LayoutVipUserBinding.bind(includeTop);

      id = R.id.includeTq;
      View includeTq = rootView.findViewById(id);
      if (includeTq == null) {
        break missingId;
      }
      LayoutVipPrivilegeBinding binding_includeTq = LayoutVipPrivilegeBinding.bind(includeTq);

      id = R.id.includeVip;
      View includeVip = rootView.findViewById(id);
      if (includeVip == null) {
        break missingId;
      }
      LayoutVipProductBinding binding_includeVip = LayoutVipProductBinding.bind(includeVip);

      id = R.id.reTop;
      RelativeLayout reTop = rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipActivityName;
      MarqueeTextView tvVipActivityName = rootView.findViewById(id);
      if (tvVipActivityName == null) {
        break missingId;
      }

      // Nine arguments in constructor order; the root cast assumes a RelativeLayout root.
      return new ActivityNewVipBinding((RelativeLayout) rootView, imgBack, binding_includeBottomUi,
          binding_includeTop, binding_includeTq, binding_includeVip, reTop, tvTitle,
          tvVipActivityName);
    }
    // Maps the numeric id to its resource name; for example, a missing includeTq is reported by
    // that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
