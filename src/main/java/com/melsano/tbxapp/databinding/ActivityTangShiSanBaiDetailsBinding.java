/*
 * Binds the activity_tang_shi_san_bai_details layout to an app bar binding, two MyListView lists
 * and two text views. The inflate overloads create the tree and delegate to bind. bind resolves
 * each required ID in order, converts the appBar view into a nested bar binding, and builds the
 * immutable holder. If any view is absent, it throws an exception naming the first missing one.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.MyListView;

public final class ActivityTangShiSanBaiDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included bar layout. The bar's children are accessed through it.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  /**
   * The two MyListView fields come from separate IDs and are looked up independently. Each lookup
   * is cast to MyListView, so a plain ListView under either ID would throw a ClassCastException.
   */
  @NonNull
  public final MyListView lvAncientPoetry;

  @NonNull
  public final MyListView lvAncientPoetryOther;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTangShiName;

  private ActivityTangShiSanBaiDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull MyListView lvAncientPoetry,
      @NonNull MyListView lvAncientPoetryOther, @NonNull TextView tvAuthor,
      @NonNull TextView tvTangShiName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.lvAncientPoetry = lvAncientPoetry;
    this.lvAncientPoetryOther = lvAncientPoetryOther;
    this.tvAuthor = tvAuthor;
    this.tvTangShiName = tvTangShiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTangShiSanBaiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when non-null, only supplies layout parameters, because the inflater is never
   * asked to attach. Passing true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityTangShiSanBaiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tang_shi_san_bai_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTangShiSanBaiDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Example: if lvAncientPoetryOther is missing, the app bar binding and lvAncientPoetry have
    // already been resolved. id holds R.id.lvAncientPoetryOther at the break, and the two text
    // views are never looked up.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.lvAncientPoetry;
      MyListView lvAncientPoetry = rootView.findViewById(id);
      if (lvAncientPoetry == null) {
        break missingId;
      }

      id = R.id.lvAncientPoetryOther;
      MyListView lvAncientPoetryOther = rootView.findViewById(id);
      if (lvAncientPoetryOther == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvTangShiName;
      TextView tvTangShiName = rootView.findViewById(id);
      if (tvTangShiName == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that root element type; reaching this line means all five
      // lookups found a view.
      return new ActivityTangShiSanBaiDetailsBinding((LinearLayout) rootView, binding_appBar,
          lvAncientPoetry, lvAncientPoetryOther, tvAuthor, tvTangShiName);
    }
    // getResourceName yields a package:id/entry string, so the message names the missing view
    // instead of showing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
