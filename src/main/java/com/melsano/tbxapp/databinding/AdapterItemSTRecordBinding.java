/*
 * Binds a record row layout rooted in a RelativeLayout and exposes four TextViews, including
 * tvTime and tvPracticeAgain, as typed final fields. Both inflate overloads inflate the layout,
 * optionally attach it to a parent, and hand the root to bind. bind resolves tvBookTitle,
 * tvPracticeAgain, tvRecordTitle and tvTime in that order and builds the binding only if none is
 * null; the first failure throws with its resource name.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * getRoot yields a RelativeLayout, so callers that need the root as that type can use it without
 * casting.
 */
public final class AdapterItemSTRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvPracticeAgain;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvTime;

  private AdapterItemSTRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBookTitle, @NonNull TextView tvPracticeAgain,
      @NonNull TextView tvRecordTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBookTitle = tvBookTitle;
    this.tvPracticeAgain = tvPracticeAgain;
    this.tvRecordTitle = tvRecordTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSTRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSTRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take parent's layout params, while the flag alone
    // controls addView; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.adapter_item_s_t_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSTRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookup order sets the message: if tvBookTitle and tvTime are both absent, tvBookTitle is
      // reported and tvTime is never checked.
      TextView tvBookTitle = rootView.findViewById(R.id.tvBookTitle);
      if (tvBookTitle == null) {
        id = R.id.tvBookTitle;
        break missingId;
      }
      TextView tvPracticeAgain = rootView.findViewById(R.id.tvPracticeAgain);
      if (tvPracticeAgain == null) {
        id = R.id.tvPracticeAgain;
        break missingId;
      }
      TextView tvRecordTitle = rootView.findViewById(R.id.tvRecordTitle);
      if (tvRecordTitle == null) {
        id = R.id.tvRecordTitle;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }
      // Reached only with all four views found; the cast assumes the root is a RelativeLayout.
      return new AdapterItemSTRecordBinding((RelativeLayout) rootView, tvBookTitle, tvPracticeAgain,
          tvRecordTitle, tvTime);
    }
    // Turns the failing int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
