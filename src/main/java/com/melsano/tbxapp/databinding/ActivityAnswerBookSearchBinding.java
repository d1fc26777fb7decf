/*
 * Gives typed access to the views of the activity_answer_book_search layout: an EditText, a
 * ListView, a SmartRefreshLayout and two TextViews, tvCancel and tvNoData. inflate builds the tree
 * and delegates to bind. bind looks up each id under the root and stops at the first one that is
 * absent, so a constructed binding always has every field non-null.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

public final class ActivityAnswerBookSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoData;

  private ActivityAnswerBookSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ListView listView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.listView = listView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve layout parameters; attaching happens below, and only
    // when requested.
    View root = inflater.inflate(R.layout.activity_answer_book_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBookSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order, so when several views are missing the message names the first
    // one, for example edtSearch before listView.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, the type that
      // getRoot returns.
      return new ActivityAnswerBookSearchBinding((LinearLayout) rootView, edtSearch, listView,
          smartRefreshLayout, tvCancel, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
