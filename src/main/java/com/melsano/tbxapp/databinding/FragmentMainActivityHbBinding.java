/*
 * Binds the fragment_main_activity_hb layout, exposing fourteen required children as final fields:
 * two MyGridView grids, a top banner ImageView, the llTopAllBtn row, a SmartRefreshLayout and nine
 * TextViews. inflate creates the tree, optionally attaches it, then calls bind. bind looks up each
 * child in a fixed order and returns the binding only when every lookup succeeds; otherwise it
 * throws with the first missing id. The field references never change after construction.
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
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.MyGridView;

public final class FragmentMainActivityHbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * gridSc and gridViewHb share the MyGridView type, so passing them to the constructor in swapped
   * order still compiles.
   */
  @NonNull
  public final MyGridView gridSc;

  @NonNull
  public final MyGridView gridViewHb;

  @NonNull
  public final ImageView imgTopBanner;

  @NonNull
  public final LinearLayout llTopAllBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFreeModular;

  @NonNull
  public final TextView tvHbClassify;

  @NonNull
  public final TextView tvHbEnglish;

  @NonNull
  public final TextView tvHbFree;

  @NonNull
  public final TextView tvHbRanking;

  @NonNull
  public final TextView tvMfMore;

  @NonNull
  public final TextView tvScModular;

  @NonNull
  public final TextView tvScMore;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters are positional and the nine TextViews run consecutively, so the call in bind must
   * list them in exactly this order. A swap type-checks but binds the wrong view to a field.
   */
  private FragmentMainActivityHbBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridSc, @NonNull MyGridView gridViewHb, @NonNull ImageView imgTopBanner,
      @NonNull LinearLayout llTopAllBtn, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvFreeModular, @NonNull TextView tvHbClassify,
      @NonNull TextView tvHbEnglish, @NonNull TextView tvHbFree, @NonNull TextView tvHbRanking,
      @NonNull TextView tvMfMore, @NonNull TextView tvScModular, @NonNull TextView tvScMore,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.gridSc = gridSc;
    this.gridViewHb = gridViewHb;
    this.imgTopBanner = imgTopBanner;
    this.llTopAllBtn = llTopAllBtn;
    this.refreshLayout = refreshLayout;
    this.tvFreeModular = tvFreeModular;
    this.tvHbClassify = tvHbClassify;
    this.tvHbEnglish = tvHbEnglish;
    this.tvHbFree = tvHbFree;
    this.tvHbRanking = tvHbRanking;
    this.tvMfMore = tvMfMore;
    this.tvScModular = tvScModular;
    this.tvScMore = tvScMore;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainActivityHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainActivityHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; because of the manual addView below, attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_activity_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainActivityHbBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks on null, so leaving the block early always carries the
    // id that failed.
    missingId: {
      // The order of checks decides which id is reported when several are missing: gridSc is
      // checked first and tvSearch last.
      id = R.id.gridSc;
      MyGridView gridSc = rootView.findViewById(id);
      if (gridSc == null) {
        break missingId;
      }

      id = R.id.gridViewHb;
      MyGridView gridViewHb = rootView.findViewById(id);
      if (gridViewHb == null) {
        break missingId;
      }

      id = R.id.imgTopBanner;
      ImageView imgTopBanner = rootView.findViewById(id);
      if (imgTopBanner == null) {
        break missingId;
      }

      id = R.id.llTopAllBtn;
      LinearLayout llTopAllBtn = rootView.findViewById(id);
      if (llTopAllBtn == null) {
        break missingId;
      }

      // refreshLayout is the fifth check; it is reached only after both grids, the banner and
      // llTopAllBtn were found.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvFreeModular;
      TextView tvFreeModular = rootView.findViewById(id);
      if (tvFreeModular == null) {
        break missingId;
      }

      id = R.id.tvHbClassify;
      TextView tvHbClassify = rootView.findViewById(id);
      if (tvHbClassify == null) {
        break missingId;
      }

      id = R.id.tvHbEnglish;
      TextView tvHbEnglish = rootView.findViewById(id);
      if (tvHbEnglish == null) {
        break missingId;
      }

      // Example: a layout without tvHbFree passes the first eight checks and breaks here with id
      // set to R.id.tvHbFree, so the thrown message ends with that id's resource name.
      id = R.id.tvHbFree;
      TextView tvHbFree = rootView.findViewById(id);
      if (tvHbFree == null) {
        break missingId;
      }

      id = R.id.tvHbRanking;
      TextView tvHbRanking = rootView.findViewById(id);
      if (tvHbRanking == null) {
        break missingId;
      }

      id = R.id.tvMfMore;
      TextView tvMfMore = rootView.findViewById(id);
      if (tvMfMore == null) {
        break missingId;
      }

      id = R.id.tvScModular;
      TextView tvScModular = rootView.findViewById(id);
      if (tvScModular == null) {
        break missingId;
      }

      id = R.id.tvScMore;
      TextView tvScMore = rootView.findViewById(id);
      if (tvScMore == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // All fourteen children were found; the root is cast to LinearLayout and must be one,
      // otherwise ClassCastException is thrown.
      return new FragmentMainActivityHbBinding((LinearLayout) rootView, gridSc, gridViewHb,
          imgTopBanner, llTopAllBtn, refreshLayout, tvFreeModular, tvHbClassify, tvHbEnglish,
          tvHbFree, tvHbRanking, tvMfMore, tvScModular, tvScMore, tvSearch);
    }
    // getResourceName maps the failed numeric id back to its package:type/entry name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
