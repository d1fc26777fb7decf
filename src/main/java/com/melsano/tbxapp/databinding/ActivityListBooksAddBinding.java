/*
 * Holds typed references to the views of the activity_list_books_add layout. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or by calling bind
 * on a root that was already inflated. bind looks up each required view in a fixed order and
 * builds the instance only if every one is present. Otherwise it throws an exception naming the
 * first missing id. All references are final and fixed once the constructor returns.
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

public final class ActivityListBooksAddBinding implements ViewBinding {
  /**
   * Root of the layout; llParent refers to this same object, because bind takes both from the root
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included header, created by that binding's own bind on the view found under
   * R.id.appBar.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final RelativeLayout reAllGrade;

  @NonNull
  public final RelativeLayout reAllPress;

  @NonNull
  public final RelativeLayout reAllSubjects;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllGrade;

  @NonNull
  public final TextView tvAllPress;

  @NonNull
  public final TextView tvAllSubjects;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFree;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against the layout.
   */
  private ActivityListBooksAddBinding(@NonNull LinearLayout rootView, @NonNull ActivityBar1Binding appBar,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llSelect, @NonNull ListView lvList,
      @NonNull RelativeLayout reAllGrade, @NonNull RelativeLayout reAllPress,
      @NonNull RelativeLayout reAllSubjects, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAllGrade, @NonNull TextView tvAllPress, @NonNull TextView tvAllSubjects,
      @NonNull TextView tvEmpty, @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llParent = llParent;
    this.llSelect = llSelect;
    this.lvList = lvList;
    this.reAllGrade = reAllGrade;
    this.reAllPress = reAllPress;
    this.reAllSubjects = reAllSubjects;
    this.refreshLayout = refreshLayout;
    this.tvAllGrade = tvAllGrade;
    this.tvAllPress = tvAllPress;
    this.tvAllSubjects = tvAllSubjects;
    this.tvEmpty = tvEmpty;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBooksAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBooksAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching, so bind receives the layout root and not the parent; attaching, when asked for,
    // is done by the explicit addView.
    View root = inflater.inflate(R.layout.activity_list_books_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBooksAddBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, and id still holds the id just tried. For
    // example, if reAllPress is absent, appBar through reAllGrade are found, id equals
    // R.id.reAllPress, and the exception names that resource.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      // No lookup here: the root itself becomes llParent, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-id exception.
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

      id = R.id.reAllPress;
      RelativeLayout reAllPress = rootView.findViewById(id);
      if (reAllPress == null) {
        break missingId;
      }

      id = R.id.reAllSubjects;
      RelativeLayout reAllSubjects = rootView.findViewById(id);
      if (reAllSubjects == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllGrade;
      TextView tvAllGrade = rootView.findViewById(id);
      if (tvAllGrade == null) {
        break missingId;
      }

      id = R.id.tvAllPress;
      TextView tvAllPress = rootView.findViewById(id);
      if (tvAllPress == null) {
        break missingId;
      }

      id = R.id.tvAllSubjects;
      TextView tvAllSubjects = rootView.findViewById(id);
      if (tvAllSubjects == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      return new ActivityListBooksAddBinding((LinearLayout) rootView, binding_appBar, llParent,
          llSelect, lvList, reAllGrade, reAllPress, reAllSubjects, refreshLayout, tvAllGrade,
          tvAllPress, tvAllSubjects, tvEmpty, tvFree);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
