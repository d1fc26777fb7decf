/*
 * Gives the frag_main_home3 layout a typed handle holding ten child views, among them a
 * RoundImageView, an ImageView, several text views and a ViewPager2. inflate creates the view
 * tree, then delegates to bind. bind resolves each id in field order and throws naming the first
 * one it cannot find. Finally it casts the root to LinearLayout and passes everything to the
 * private constructor. The object keeps no other state and adds no behaviour beyond getRoot.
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
import androidx.viewpager2.widget.ViewPager2;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;

public final class FragMainHome3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgAvatar;

  @NonNull
  public final ImageView imgZyHhr;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTgm;

  @NonNull
  public final TextView tvUserCity;

  @NonNull
  public final TextView tvUserGradle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragMainHome3Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgAvatar,
      @NonNull ImageView imgZyHhr, @NonNull LinearLayout linearLayout, @NonNull TextView tvSearch,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTgm,
      @NonNull TextView tvUserCity, @NonNull TextView tvUserGradle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgZyHhr = imgZyHhr;
    this.linearLayout = linearLayout;
    this.tvSearch = tvSearch;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTgm = tvTgm;
    this.tvUserCity = tvUserCity;
    this.tvUserGradle = tvUserGradle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMainHome3Binding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMainHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false makes the inflater derive the root's layout params from
    // parent and still return the root rather than parent. attachToParent true then needs a
    // non-null parent, as addView is called on it without a check.
    View root = inflater.inflate(R.layout.frag_main_home3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMainHome3Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      // The assignment throws ClassCastException if the view under imgAvatar is not a
      // RoundImageView; the same holds for each typed lookup below.
      RoundImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgZyHhr;
      ImageView imgZyHhr = rootView.findViewById(id);
      if (imgZyHhr == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTgm;
      TextView tvTgm = rootView.findViewById(id);
      if (tvTgm == null) {
        break missingId;
      }

      id = R.id.tvUserCity;
      TextView tvUserCity = rootView.findViewById(id);
      if (tvUserCity == null) {
        break missingId;
      }

      id = R.id.tvUserGradle;
      TextView tvUserGradle = rootView.findViewById(id);
      if (tvUserGradle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws after all ten lookups have
      // already succeeded.
      return new FragMainHome3Binding((LinearLayout) rootView, imgAvatar, imgZyHhr, linearLayout,
          tvSearch, tvTab1, tvTab2, tvTgm, tvUserCity, tvUserGradle, viewPager);
    }
    // Turns the numeric id into its full package:type/entry resource name. Since lookups stop at
    // the first gap, a layout lacking both tvTab2 and viewPager reports only tvTab2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
