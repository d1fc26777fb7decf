/*
 * Gives typed access to the views of the activity_group_buy layout, whose root is a RelativeLayout
 * rather than the LinearLayout roots of the other bindings here. inflate builds the tree and
 * delegates to bind, which resolves twelve ids in order and turns the two included layouts into
 * their own bindings as it reaches them. It assembles the instance only when every lookup
 * succeeded. A failed lookup stops bind with a NullPointerException naming the missing id, so the
 * constructor never receives null.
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

public final class ActivityGroupBuyBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the passed view to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityBarTransparentBinding appPar;

  @NonNull
  public final LayoutVipPageBottomUiLianXuBinding includeBottomUi;

  /**
   * Kept as a plain View because the lookup asks for no narrower type, so any view class under
   * this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTxt;

  @NonNull
  public final RelativeLayout reBuyInfo;

  @NonNull
  public final RelativeLayout reVipGroup;

  @NonNull
  public final TextView tvNumAdd;

  @NonNull
  public final TextView tvNumDelete;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvTxt3;

  private ActivityGroupBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityBarTransparentBinding appPar,
      @NonNull LayoutVipPageBottomUiLianXuBinding includeBottomUi, @NonNull View line,
      @NonNull LinearLayout llTxt, @NonNull RelativeLayout reBuyInfo,
      @NonNull RelativeLayout reVipGroup, @NonNull TextView tvNumAdd,
      @NonNull TextView tvNumDelete, @NonNull TextView tvPrice, @NonNull TextView tvTxt1,
      @NonNull TextView tvTxt2, @NonNull TextView tvTxt3) {
    this.rootView = rootView;
    this.appPar = appPar;
    this.includeBottomUi = includeBottomUi;
    this.line = line;
    this.llTxt = llTxt;
    this.reBuyInfo = reBuyInfo;
    this.reVipGroup = reVipGroup;
    this.tvNumAdd = tvNumAdd;
    this.tvNumDelete = tvNumDelete;
    this.tvPrice = tvPrice;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvTxt3 = tvTxt3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent; attachToParent true then adds it with addView, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBuyBinding bind(@NonNull View rootView) {
    int id;
    // A break exits this labeled block, skipping the return, and lands on the shared throw below.
    missingId: {
      id = R.id.appPar;
      View appPar = rootView.findViewById(id);
      if (appPar == null) {
        break missingId;
      }
      // Each of the two included views is passed to its own binding class's bind. An exception
      // from either propagates out of this method unchanged.
      ActivityBarTransparentBinding binding_appPar = ActivityBarTransparentBinding.bind(appPar);

      id = R.id.includeBottomUi;
      View includeBottomUi = rootView.findViewById(id);
      if (includeBottomUi == null) {
        break missingId;
      }
      LayoutVipPageBottomUiLianXuBinding binding_includeBottomUi = LayoutVipPageBottomUiLianXuBinding.bind(includeBottomUi);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llTxt;
      LinearLayout llTxt = rootView.findViewById(id);
      if (llTxt == null) {
        break missingId;
      }

      id = R.id.reBuyInfo;
      RelativeLayout reBuyInfo = rootView.findViewById(id);
      if (reBuyInfo == null) {
        break missingId;
      }

      id = R.id.reVipGroup;
      RelativeLayout reVipGroup = rootView.findViewById(id);
      if (reVipGroup == null) {
        break missingId;
      }

      id = R.id.tvNumAdd;
      TextView tvNumAdd = rootView.findViewById(id);
      if (tvNumAdd == null) {
        break missingId;
      }

      id = R.id.tvNumDelete;
      TextView tvNumDelete = rootView.findViewById(id);
      if (tvNumDelete == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTxt1;
      TextView tvTxt1 = rootView.findViewById(id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tvTxt2;
      TextView tvTxt2 = rootView.findViewById(id);
      if (tvTxt2 == null) {
        break missingId;
      }

      id = R.id.tvTxt3;
      TextView tvTxt3 = rootView.findViewById(id);
      if (tvTxt3 == null) {
        break missingId;
      }

      // Passes the nested bindings rather than the raw include views, so callers reach the
      // included widgets through appPar and includeBottomUi.
      return new ActivityGroupBuyBinding((RelativeLayout) rootView, binding_appPar,
          binding_includeBottomUi, line, llTxt, reBuyInfo, reVipGroup, tvNumAdd, tvNumDelete,
          tvPrice, tvTxt1, tvTxt2, tvTxt3);
    }
    // With twelve lookups, the message names only the first missing id in the order above. For
    // example, tvPrice missing while tvTxt1 is also missing yields a message about tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
