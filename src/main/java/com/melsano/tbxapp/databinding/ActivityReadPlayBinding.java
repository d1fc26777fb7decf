/*
 * Gives typed access to the views of the activity_read_play layout. inflate turns the layout into
 * a view tree and passes it to bind. bind looks up each required id in that tree and hands the
 * views it finds to the private constructor, which keeps them in final fields. The root must be a
 * LinearLayout, and the appBar subtree is wrapped in its own ActivityBarReadBinding instead of
 * being kept as a plain view. If any required id is missing, bind throws an exception rather than
 * returning a partly filled binding.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melsano.tbxapp.R;

/**
 * 跟读朗读的界面
 */
public final class ActivityReadPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view with id appBar, so that bar's children are reached
   * through this object rather than by separate lookups here.
   */
  @NonNull
  public final ActivityBarReadBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgBtnGjYb;

  @NonNull
  public final ImageView imgBtnSyncVideoCourse;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llMainLeft;

  @NonNull
  public final ListView lvTopic;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvTranslationContent;

  @NonNull
  public final ViewPager viewPager;

  private ActivityReadPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBarReadBinding appBar, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imgBtnGjYb, @NonNull ImageView imgBtnSyncVideoCourse,
      @NonNull ImageView imgClose, @NonNull LinearLayout llMainLeft, @NonNull ListView lvTopic,
      @NonNull TextView tvBookName, @NonNull TextView tvPageNum,
      @NonNull TextView tvTranslationContent, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.imgBtnGjYb = imgBtnGjYb;
    this.imgBtnSyncVideoCourse = imgBtnSyncVideoCourse;
    this.imgClose = imgClose;
    this.llMainLeft = llMainLeft;
    this.lvTopic = lvTopic;
    this.tvBookName = tvBookName;
    this.tvPageNum = tvPageNum;
    this.tvTranslationContent = tvTranslationContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent by hand below, so the returned view is
    // always the layout's own root, which bind casts to LinearLayout. When parent is non-null it
    // still supplies the layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_read_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadPlayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; reaching the return
    // means all eleven lookups succeeded.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Only the appBar view is found here; its inner views are resolved by
      // ActivityBarReadBinding.bind on that subtree.
      ActivityBarReadBinding binding_appBar = ActivityBarReadBinding.bind(appBar);

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imgBtnGjYb;
      ImageView imgBtnGjYb = rootView.findViewById(id);
      if (imgBtnGjYb == null) {
        break missingId;
      }

      id = R.id.imgBtnSyncVideoCourse;
      ImageView imgBtnSyncVideoCourse = rootView.findViewById(id);
      if (imgBtnSyncVideoCourse == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llMainLeft;
      LinearLayout llMainLeft = rootView.findViewById(id);
      if (llMainLeft == null) {
        break missingId;
      }

      id = R.id.lvTopic;
      ListView lvTopic = rootView.findViewById(id);
      if (lvTopic == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvPageNum;
      TextView tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tvTranslationContent;
      TextView tvTranslationContent = rootView.findViewById(id);
      if (tvTranslationContent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every id was found.
      return new ActivityReadPlayBinding((LinearLayout) rootView, binding_appBar, drawerLayout,
          imgBtnGjYb, imgBtnSyncVideoCourse, imgClose, llMainLeft, lvTopic, tvBookName, tvPageNum,
          tvTranslationContent, viewPager);
    }
    // Example: if imgClose is absent, the lookups before it succeed, id still equals
    // R.id.imgClose, and the message ends with a resource name of the form package:id/imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
