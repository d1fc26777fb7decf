/*
 * Binds the window_select_grade_press layout: a LinearLayout root with two ImageViews,
 * img_outside_view1 and img_outside_view2, and a ListView lv_select_data. The inflate overloads
 * create the tree and call bind, which checks the three ids in that order and fails on the first
 * it cannot find. A returned binding therefore always holds all three views.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class WindowSelectGradePressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOutsideView1;

  @NonNull
  public final ImageView imgOutsideView2;

  @NonNull
  public final ListView lvSelectData;

  private WindowSelectGradePressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOutsideView1, @NonNull ImageView imgOutsideView2,
      @NonNull ListView lvSelectData) {
    this.rootView = rootView;
    this.imgOutsideView1 = imgOutsideView1;
    this.imgOutsideView2 = imgOutsideView2;
    this.lvSelectData = lvSelectData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSelectGradePressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSelectGradePressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout parameters. It is added
    // afterwards if requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.window_select_grade_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSelectGradePressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      id = R.id.img_outside_view1;
      ImageView imgOutsideView1 = rootView.findViewById(id);
      if (imgOutsideView1 == null) {
        break missingId;
      }

      // Reached only after img_outside_view1 was found. From here on, a failure reports
      // img_outside_view2 or a later id.
      id = R.id.img_outside_view2;
      ImageView imgOutsideView2 = rootView.findViewById(id);
      if (imgOutsideView2 == null) {
        break missingId;
      }

      id = R.id.lv_select_data;
      ListView lvSelectData = rootView.findViewById(id);
      if (lvSelectData == null) {
        break missingId;
      }

      return new WindowSelectGradePressBinding((LinearLayout) rootView, imgOutsideView1,
          imgOutsideView2, lvSelectData);
    }
    // Example: with both image views present but lv_select_data absent, id is R.id.lv_select_data.
    // The exception message then ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
