/*
 * Collects the views of the activity_list_answer_book layout into final typed fields: an included
 * bar, a ListView, a SmartRefreshLayout, and grade, subject and no-data labels. inflate produces
 * the view tree and calls bind. bind finds the bar first, wraps it with ActivityBar1Binding.bind,
 * then finds the remaining views in order and calls the constructor. If any id is absent, bind
 * throws instead.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

public final class ActivityListAnswerBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as the nested binding returned by ActivityBar1Binding.bind rather than as a raw View,
   * so the bar's own children are reached through it.
   */
  @NonNull
  public final ActivityBar1Binding appPar;

  /**
   * line and the bar are the only lookups typed as plain View; line needs no cast and is never
   * wrapped.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutGrade;

  @NonNull
  public final LinearLayout linearLayoutSubject;

  /**
   * The ListView is the stock android.widget class and bind gives it no adapter; tvNoData is a
   * separate view whose visibility bind leaves as the layout defines it.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSubject;

  private ActivityListAnswerBookBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appPar, @NonNull View line, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutGrade, @NonNull LinearLayout linearLayoutSubject,
      @NonNull ListView listView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvGrade, @NonNull TextView tvNoData, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.appPar = appPar;
    this.line = line;
    this.linearLayout = linearLayout;
    this.linearLayoutGrade = linearLayoutGrade;
    this.linearLayoutSubject = linearLayoutSubject;
    this.listView = listView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGrade = tvGrade;
    this.tvNoData = tvNoData;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAnswerBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAnswerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_answer_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListAnswerBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.appPar;
      // The bar is first looked up as a plain View and only then passed to
      // ActivityBar1Binding.bind; the null check comes before that call, so the nested bind is
      // never given a missing view.
      View appPar = rootView.findViewById(id);
      if (appPar == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups; if a later lookup fails, the nested
      // binding created here is dropped along with the exception.
      ActivityBar1Binding binding_appPar = ActivityBar1Binding.bind(appPar);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutGrade;
      LinearLayout linearLayoutGrade = rootView.findViewById(id);
      if (linearLayoutGrade == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubject;
      LinearLayout linearLayoutSubject = rootView.findViewById(id);
      if (linearLayoutSubject == null) {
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

      id = R.id.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each lookup above either succeeded or
      // broke out of the block.
      return new ActivityListAnswerBookBinding((LinearLayout) rootView, binding_appPar, line,
          linearLayout, linearLayoutGrade, linearLayoutSubject, listView, smartRefreshLayout,
          tvGrade, tvNoData, tvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
