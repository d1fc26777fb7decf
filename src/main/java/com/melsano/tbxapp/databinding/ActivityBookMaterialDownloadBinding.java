/*
 * Gives typed access to the activity_book_material_download layout: a LinearLayout root with a
 * nested app bar binding, the LinearLayout llSelect, two RelativeLayouts with two TextViews, a
 * ListView and a SmartRefreshLayout. Both inflate overloads end in bind, which resolves the
 * required views in a fixed order. It hands the appBar view to ActivityBar1Binding.bind and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

public final class ActivityBookMaterialDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the appBar view, not the view itself.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  /**
   * Same object as the root returned by getRoot(); bind assigns it from the cast root instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final RelativeLayout reAllGrade;

  @NonNull
  public final RelativeLayout reAllSubjects;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllGrade;

  @NonNull
  public final TextView tvAllSubjects;

  private ActivityBookMaterialDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llSelect, @NonNull ListView lvList,
      @NonNull RelativeLayout reAllGrade, @NonNull RelativeLayout reAllSubjects,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAllGrade,
      @NonNull TextView tvAllSubjects) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llParent = llParent;
    this.llSelect = llSelect;
    this.lvList = lvList;
    this.reAllGrade = reAllGrade;
    this.reAllSubjects = reAllSubjects;
    this.refreshLayout = refreshLayout;
    this.tvAllGrade = tvAllGrade;
    this.tvAllSubjects = tvAllSubjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookMaterialDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookMaterialDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params, and the
    // addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_book_material_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookMaterialDownloadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.appBar;
      // Fetched as a plain View because only its presence is checked here;
      // ActivityBar1Binding.bind then takes it, and anything that call throws leaves this method
      // unchanged, outside the missingId report.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      // The root fills llParent directly, so no lookup or null check applies; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.llSelect;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.lvList;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.reAllGrade;
      RelativeLayout reAllGrade = rootView.findViewById(id);
      if (reAllGrade == null) {
        break missingId;
      }

      id = R.id.reAllSubjects;
      RelativeLayout reAllSubjects = rootView.findViewById(id);
      if (reAllSubjects == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findViewById's generic result is cast to the library's SmartRefreshLayout, so a view of
      // another type under this id throws ClassCastException, not the missing-view error.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllGrade;
      TextView tvAllGrade = rootView.findViewById(id);
      if (tvAllGrade == null) {
        break missingId;
      }

      id = R.id.tvAllSubjects;
      TextView tvAllSubjects = rootView.findViewById(id);
      if (tvAllSubjects == null) {
        break missingId;
      }

      return new ActivityBookMaterialDownloadBinding((LinearLayout) rootView, binding_appBar,
          llParent, llSelect, lvList, reAllGrade, reAllSubjects, refreshLayout, tvAllGrade,
          tvAllSubjects);
    }
    // If refreshLayout is the first absent view, id still holds R.id.refreshLayout when the block
    // exits, so that resource name goes into the message even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
