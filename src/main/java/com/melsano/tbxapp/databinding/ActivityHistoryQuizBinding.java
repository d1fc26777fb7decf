/*
 * Holds typed references to the views of the activity_history_quiz layout, so callers do not have
 * to look them up again. Either inflate overload builds the layout and passes its root to bind.
 * bind finds each required view by id, wraps the nested bar in its own binding and calls the
 * private constructor with the results. A binding exists only when every view was found; otherwise
 * bind throws, and the final fields keep each binding tied to the one hierarchy it was built from.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityHistoryQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding for the included bar rather than the bare view, so the bar's child views are
   * reached through this nested binding.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final ImageView imgLastMonth;

  @NonNull
  public final ImageView imgNextMonth;

  @NonNull
  public final ImageView imgNoData;

  /**
   * bind gives neither this RecyclerView nor rvRecord an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvSelectDate;

  private ActivityHistoryQuizBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull ImageView imgLastMonth,
      @NonNull ImageView imgNextMonth, @NonNull ImageView imgNoData,
      @NonNull RecyclerView rvCalendar, @NonNull RecyclerView rvRecord,
      @NonNull TextView tvCurrentMonth, @NonNull TextView tvSelectDate) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgLastMonth = imgLastMonth;
    this.imgNextMonth = imgNextMonth;
    this.imgNoData = imgNoData;
    this.rvCalendar = rvCalendar;
    this.rvRecord = rvRecord;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout parameters; the root is attached on the next line, and only when requested.
    View root = inflater.inflate(R.layout.activity_history_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryQuizBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup writes id before searching, so a break leaves id naming the view that was not
    // found; if tvSelectDate is absent, for example, the block exits with id equal to
    // R.id.tvSelectDate.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.imgLastMonth;
      ImageView imgLastMonth = rootView.findViewById(id);
      if (imgLastMonth == null) {
        break missingId;
      }

      id = R.id.imgNextMonth;
      ImageView imgNextMonth = rootView.findViewById(id);
      if (imgNextMonth == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      ImageView imgNoData = rootView.findViewById(id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = rootView.findViewById(id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonth;
      TextView tvCurrentMonth = rootView.findViewById(id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityHistoryQuizBinding((LinearLayout) rootView, binding_appBar, imgLastMonth,
          imgNextMonth, imgNoData, rvCalendar, rvRecord, tvCurrentMonth, tvSelectDate);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message reads
    // "Missing required view with ID: com.melsano.tbxapp:id/tvSelectDate" for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
