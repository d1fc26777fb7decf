/*
 * Holds typed references for the frag_main_shen_he1 layout, whose root is a NestedScrollView. The
 * layout contains a FrameLayout, three ImageViews, three LinearLayouts, a RecyclerView and ten
 * TextViews. inflate builds the view tree and passes its root to bind. bind runs fifteen id
 * lookups in field order, stopping at the first absent one and throwing with its resource name. In
 * between it fills the nestedScrollView field from the root itself rather than from an id. Both
 * the rootView and nestedScrollView fields therefore point at one object, and getRoot returns it.
 * After construction the binding performs no further lookups and keeps no other state.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class FragMainShenHe1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgDcBs;

  @NonNull
  public final ImageView imgDcTx;

  @NonNull
  public final ImageView imgZrPd;

  @NonNull
  public final LinearLayout llSxBg;

  @NonNull
  public final LinearLayout llYwBg;

  @NonNull
  public final LinearLayout llYyBg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCgz;

  @NonNull
  public final TextView tvHorizontalJpK;

  @NonNull
  public final TextView tvHorizontalKwKt;

  @NonNull
  public final TextView tvHorizontalXxSx;

  @NonNull
  public final TextView tvHorizontalXxYw;

  @NonNull
  public final TextView tvHorizontalXxYy;

  @NonNull
  public final TextView tvSxBg;

  @NonNull
  public final TextView tvYwBg;

  @NonNull
  public final TextView tvYyBg;

  private FragMainShenHe1Binding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgDcBs, @NonNull ImageView imgDcTx,
      @NonNull ImageView imgZrPd, @NonNull LinearLayout llSxBg, @NonNull LinearLayout llYwBg,
      @NonNull LinearLayout llYyBg, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCgz,
      @NonNull TextView tvHorizontalJpK, @NonNull TextView tvHorizontalKwKt,
      @NonNull TextView tvHorizontalXxSx, @NonNull TextView tvHorizontalXxYw,
      @NonNull TextView tvHorizontalXxYy, @NonNull TextView tvSxBg, @NonNull TextView tvYwBg,
      @NonNull TextView tvYyBg) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgDcBs = imgDcBs;
    this.imgDcTx = imgDcTx;
    this.imgZrPd = imgZrPd;
    this.llSxBg = llSxBg;
    this.llYwBg = llYwBg;
    this.llYyBg = llYyBg;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.tvCgz = tvCgz;
    this.tvHorizontalJpK = tvHorizontalJpK;
    this.tvHorizontalKwKt = tvHorizontalKwKt;
    this.tvHorizontalXxSx = tvHorizontalXxSx;
    this.tvHorizontalXxYw = tvHorizontalXxYw;
    this.tvHorizontalXxYy = tvHorizontalXxYy;
    this.tvSxBg = tvSxBg;
    this.tvYwBg = tvYwBg;
    this.tvYyBg = tvYyBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMainShenHe1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMainShenHe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate the root's layout params, while attach false keeps the
    // returned view as the root itself. attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_main_shen_he1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMainShenHe1Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field declaration order. If, for example, imgZrPd and tvCgz are both
      // absent, the exception names imgZrPd, because the block exits there.
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgDcBs;
      ImageView imgDcBs = rootView.findViewById(id);
      if (imgDcBs == null) {
        break missingId;
      }

      id = R.id.imgDcTx;
      ImageView imgDcTx = rootView.findViewById(id);
      if (imgDcTx == null) {
        break missingId;
      }

      id = R.id.imgZrPd;
      ImageView imgZrPd = rootView.findViewById(id);
      if (imgZrPd == null) {
        break missingId;
      }

      id = R.id.llSxBg;
      LinearLayout llSxBg = rootView.findViewById(id);
      if (llSxBg == null) {
        break missingId;
      }

      id = R.id.llYwBg;
      LinearLayout llYwBg = rootView.findViewById(id);
      if (llYwBg == null) {
        break missingId;
      }

      id = R.id.llYyBg;
      LinearLayout llYyBg = rootView.findViewById(id);
      if (llYyBg == null) {
        break missingId;
      }

      // This slot takes the root directly, so there is no id lookup and no missing-view check at
      // this step. A root that is not a NestedScrollView throws ClassCastException here, before
      // recyclerView is searched.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCgz;
      TextView tvCgz = rootView.findViewById(id);
      if (tvCgz == null) {
        break missingId;
      }

      id = R.id.tvHorizontalJpK;
      TextView tvHorizontalJpK = rootView.findViewById(id);
      if (tvHorizontalJpK == null) {
        break missingId;
      }

      id = R.id.tvHorizontalKwKt;
      TextView tvHorizontalKwKt = rootView.findViewById(id);
      if (tvHorizontalKwKt == null) {
        break missingId;
      }

      id = R.id.tvHorizontalXxSx;
      TextView tvHorizontalXxSx = rootView.findViewById(id);
      if (tvHorizontalXxSx == null) {
        break missingId;
      }

      id = R.id.tvHorizontalXxYw;
      TextView tvHorizontalXxYw = rootView.findViewById(id);
      if (tvHorizontalXxYw == null) {
        break missingId;
      }

      id = R.id.tvHorizontalXxYy;
      TextView tvHorizontalXxYy = rootView.findViewById(id);
      if (tvHorizontalXxYy == null) {
        break missingId;
      }

      id = R.id.tvSxBg;
      TextView tvSxBg = rootView.findViewById(id);
      if (tvSxBg == null) {
        break missingId;
      }

      id = R.id.tvYwBg;
      TextView tvYwBg = rootView.findViewById(id);
      if (tvYwBg == null) {
        break missingId;
      }

      id = R.id.tvYyBg;
      TextView tvYyBg = rootView.findViewById(id);
      if (tvYyBg == null) {
        break missingId;
      }

      // The root is cast again for the rootView slot. It is the same object that was cast
      // successfully above, so this cast cannot fail, and two constructor arguments share one
      // reference.
      return new FragMainShenHe1Binding((NestedScrollView) rootView, frameLayout, imgDcBs, imgDcTx,
          imgZrPd, llSxBg, llYwBg, llYyBg, nestedScrollView, recyclerView, tvCgz, tvHorizontalJpK,
          tvHorizontalKwKt, tvHorizontalXxSx, tvHorizontalXxYw, tvHorizontalXxYy, tvSxBg, tvYwBg,
          tvYyBg);
    }
    // Produces the full package:type/entry name for the id that broke out of the block. Only that
    // one id appears in the message, even when later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
