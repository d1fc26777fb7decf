/*
 * Binds layout_vip_product, a LinearLayout root with a RelativeLayout, two RecyclerViews and two
 * TextViews. The inflate overloads create the view tree and hand its root to bind. bind checks the
 * five IDs in order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class LayoutVipProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout reVipGroup;

  @NonNull
  public final RecyclerView rvHorizontalProduct;

  @NonNull
  public final RecyclerView rvVerticalProduct;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  private LayoutVipProductBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout reVipGroup, @NonNull RecyclerView rvHorizontalProduct,
      @NonNull RecyclerView rvVerticalProduct, @NonNull TextView tvTxt1, @NonNull TextView tvTxt2) {
    this.rootView = rootView;
    this.reVipGroup = reVipGroup;
    this.rvHorizontalProduct = rvHorizontalProduct;
    this.rvVerticalProduct = rvVerticalProduct;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false applies the parent's layout params but returns the
    // layout's own root, which bind expects as its argument.
    View root = inflater.inflate(R.layout.layout_vip_product, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipProductBinding bind(@NonNull View rootView) {
    // id is set before each lookup. So if reVipGroup and rvHorizontalProduct are found but
    // rvVerticalProduct is not, the error names R.id.rvVerticalProduct, and the two TextViews are
    // never searched for.
    int id;
    missingId: {
      id = R.id.reVipGroup;
      RelativeLayout reVipGroup = rootView.findViewById(id);
      if (reVipGroup == null) {
        break missingId;
      }

      id = R.id.rvHorizontalProduct;
      RecyclerView rvHorizontalProduct = rootView.findViewById(id);
      if (rvHorizontalProduct == null) {
        break missingId;
      }

      id = R.id.rvVerticalProduct;
      RecyclerView rvVerticalProduct = rootView.findViewById(id);
      if (rvVerticalProduct == null) {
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

      // Reached only when all five views were found. The cast requires the inflated root to be a
      // LinearLayout, else ClassCastException is thrown.
      return new LayoutVipProductBinding((LinearLayout) rootView, reVipGroup, rvHorizontalProduct,
          rvVerticalProduct, tvTxt1, tvTxt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
