/*
 * Gives typed access to the activity_book_words_list layout: a LinearLayout root with a nested app
 * bar binding, a LinearLayout llSelect, two RelativeLayouts with two TextViews, a ListView, a
 * SmartRefreshLayout and an empty-state TextView. Both inflate overloads end in bind, which checks
 * nine ids in a fixed order. bind turns the appBar view into an ActivityBar1Binding and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always has every
 * field set.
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

public final class ActivityBookWordsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested ActivityBar1Binding made from the appBar view, not the View itself.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  /**
   * Points at the root view, the same object getRoot() returns, since bind assigns it from the
   * cast root.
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
  public final RelativeLayout reAllPress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllGrade;

  @NonNull
  public final TextView tvAllPress;

  @NonNull
  public final TextView tvEmpty;

  private ActivityBookWordsListBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llSelect, @NonNull ListView lvList,
      @NonNull RelativeLayout reAllGrade, @NonNull RelativeLayout reAllPress,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAllGrade,
      @NonNull TextView tvAllPress, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llParent = llParent;
    this.llSelect = llSelect;
    this.lvList = lvList;
    this.reAllGrade = reAllGrade;
    this.reAllPress = reAllPress;
    this.refreshLayout = refreshLayout;
    this.tvAllGrade = tvAllGrade;
    this.tvAllPress = tvAllPress;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachment happens solely through the
    // addView below.
    View root = inflater.inflate(R.layout.activity_book_words_list, parent, false);
    if (attachToParent) {
      // Asking for attachment with a null parent makes this addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookWordsListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates as is, without passing through the missingId
      // message below.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      // Not found by id, so it can never trigger the missing-view path; a non-LinearLayout root
      // fails with ClassCastException instead.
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

      id = R.id.refreshLayout;
      // The generic findViewById result is cast to SmartRefreshLayout, so a different view type
      // under this id throws ClassCastException.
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

      id = R.id.tvEmpty;
      // Last of the nine id lookups; reaching the return below means appBar through tvEmpty were
      // all found.
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityBookWordsListBinding((LinearLayout) rootView, binding_appBar, llParent,
          llSelect, lvList, reAllGrade, reAllPress, refreshLayout, tvAllGrade, tvAllPress, tvEmpty);
    }
    // With only tvEmpty missing, id equals R.id.tvEmpty at this point, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
