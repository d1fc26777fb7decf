/*
 * Exposes the fifteen views of the activity_home_hb layout as final typed fields, among them two
 * MyGridView grids and a SmartRefreshLayout. inflate builds the layout and passes its root to
 * bind. bind checks every id in a fixed order and then hands all the views it found to the private
 * constructor, whose parameter order must match the call. A missing view stops the process with an
 * exception naming the first absent id, so a partly filled binding is never returned.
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

public final class ActivityHomeHbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both grids use the project's MyGridView type, and bind sets no adapter on either.
   */
  @NonNull
  public final MyGridView gridSc;

  @NonNull
  public final MyGridView gridViewHb;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTopBanner;

  @NonNull
  public final LinearLayout llTopAllBtn;

  /**
   * The refresh container is a SmartRefreshLayout from the scwang library; bind attaches no
   * refresh or load listeners to it.
   */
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

  private ActivityHomeHbBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridSc,
      @NonNull MyGridView gridViewHb, @NonNull ImageView imgBack, @NonNull ImageView imgTopBanner,
      @NonNull LinearLayout llTopAllBtn, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvFreeModular, @NonNull TextView tvHbClassify, @NonNull TextView tvHbEnglish,
      @NonNull TextView tvHbFree, @NonNull TextView tvHbRanking, @NonNull TextView tvMfMore,
      @NonNull TextView tvScModular, @NonNull TextView tvScMore, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.gridSc = gridSc;
    this.gridViewHb = gridViewHb;
    this.imgBack = imgBack;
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
  public static ActivityHomeHbBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no parent-derived
    // layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to generate layout parameters for the root, because
    // attachToRoot is false here.
    View root = inflater.inflate(R.layout.activity_home_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeHbBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.gridSc;
      // The assignment relies on findViewById's generic return type, so a view with this id that
      // is not a MyGridView causes a ClassCastException here instead of a null result.
      MyGridView gridSc = rootView.findViewById(id);
      if (gridSc == null) {
        break missingId;
      }

      id = R.id.gridViewHb;
      MyGridView gridViewHb = rootView.findViewById(id);
      if (gridViewHb == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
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

      id = R.id.refreshLayout;
      // The same generic cast applies here: the view found under refreshLayout must be a
      // SmartRefreshLayout, or the assignment throws.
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

      // Arguments are passed by position, so swapping two TextViews here would still compile but
      // bind each field to the wrong view; keep this order in step with the constructor.
      return new ActivityHomeHbBinding((LinearLayout) rootView, gridSc, gridViewHb, imgBack,
          imgTopBanner, llTopAllBtn, refreshLayout, tvFreeModular, tvHbClassify, tvHbEnglish,
          tvHbFree, tvHbRanking, tvMfMore, tvScModular, tvScMore, tvSearch);
    }
    // Reached only through a break, with id holding the first id that findViewById could not find
    // under rootView or its descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
