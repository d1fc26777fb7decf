/*
 * Binds the activity_super_combination_order_list1 layout: a LinearLayout root with an app bar, a
 * ListView and a TextView named tvNoData. The inflate overloads produce the root, and bind
 * resolves the three children by id, failing fast on the first one missing.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivitySuperCombinationOrderList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final ListView listView;

  /**
   * Required by bind like the list, so this field is never null on a constructed instance.
   */
  @NonNull
  public final TextView tvNoData;

  private ActivitySuperCombinationOrderList1Binding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull ListView listView,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.listView = listView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperCombinationOrderList1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperCombinationOrderList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching, so root is always the layout's own root view
    // when passed to bind.
    View root = inflater.inflate(R.layout.activity_super_combination_order_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperCombinationOrderList1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is checked first, so a layout missing both it and listView reports
      // R.id.appBar.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Setting id before the lookup is what lets the error path name tvNoData if it is absent.
      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Constructed only after every lookup succeeded; the root cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivitySuperCombinationOrderList1Binding((LinearLayout) rootView, binding_appBar,
          listView, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
