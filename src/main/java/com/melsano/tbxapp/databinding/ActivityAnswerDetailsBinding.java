/*
 * Binds the activity_answer_details layout, exposing a DrawerLayout, a ViewPager, a ListView, an
 * ImageView imgBack, two TextViews and three layout containers under a LinearLayout root. bind
 * checks each required id in turn and throws naming the first one missing. linearLayoutParent is
 * not looked up but is the root itself, so it and getRoot() return the same object.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melsano.tbxapp.R;

public final class ActivityAnswerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgBack;

  /**
   * Always the same object as rootView; bind assigns it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout linearLayoutParent;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llMainLeft;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityAnswerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearLayoutParent, @NonNull ListView listView,
      @NonNull LinearLayout llMainLeft, @NonNull RelativeLayout reTop, @NonNull TextView tvPage,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imgBack = imgBack;
    this.linearLayoutParent = linearLayoutParent;
    this.listView = listView;
    this.llMainLeft = llMainLeft;
    this.reTop = reTop;
    this.tvPage = tvPage;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned view the layout's
    // own root; inflating with attach true would instead return the parent, which bind could not
    // treat as this layout's root.
    View root = inflater.inflate(R.layout.activity_answer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Checks run in constructor-argument order; if both drawerLayout and viewPager were absent,
    // the exception would name drawerLayout.
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // The root doubles as linearLayoutParent, so no lookup or null check is needed, and id keeps
      // imgBack's value until the next lookup overwrites it.
      LinearLayout linearLayoutParent = (LinearLayout) rootView;

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llMainLeft;
      LinearLayout llMainLeft = rootView.findViewById(id);
      if (llMainLeft == null) {
        break missingId;
      }

      id = R.id.reTop;
      RelativeLayout reTop = rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of another type never gets this far: it fails earlier, at the linearLayoutParent
      // cast, with ClassCastException after drawerLayout and imgBack were already found.
      return new ActivityAnswerDetailsBinding((LinearLayout) rootView, drawerLayout, imgBack,
          linearLayoutParent, listView, llMainLeft, reTop, tvPage, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
