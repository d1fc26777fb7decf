/*
 * Binds the views of the activity_report layout to typed public fields so callers can reach them
 * without their own lookups. Callers either use one of the two inflate methods, which both end in
 * bind, or pass an already inflated root to bind directly. bind finds the app bar container, the
 * feedback text box, the grid and the submit label by id. It wraps the app bar in its own
 * ActivityBar1Binding and throws an exception naming the first id it cannot find.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * @noinspection all
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final GridView grFeedback;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, which has already checked that each view is
   * non-null before passing it in.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull ActivityBar1Binding appBar,
      @NonNull EditText edtFeedback, @NonNull GridView grFeedback, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.edtFeedback = edtFeedback;
    this.grFeedback = grFeedback;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; the parent is passed so its layout params apply,
    // and attaching is done by hand below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.edtFeedback;
      EditText edtFeedback = rootView.findViewById(id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.grFeedback;
      GridView grFeedback = rootView.findViewById(id);
      if (grFeedback == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityReportBinding((LinearLayout) rootView, binding_appBar, edtFeedback,
          grFeedback, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
