/*
 * Turns the activity_cover layout into a typed holder with a RelativeLayout root and two
 * LinearLayout children, found under R.id.reader_exit and R.id.reader_reread. bind checks both and
 * throws, naming the first one missing.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout readerExit;

  @NonNull
  public final LinearLayout readerReread;

  private ActivityCoverBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout readerExit,
      @NonNull LinearLayout readerReread) {
    this.rootView = rootView;
    this.readerExit = readerExit;
    this.readerReread = readerReread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout root itself. Attaching
    // happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs use underscores while the fields use camel case, so the field names do
      // not match the IDs verbatim.
      id = R.id.reader_exit;
      LinearLayout readerExit = rootView.findViewById(id);
      if (readerExit == null) {
        break missingId;
      }

      id = R.id.reader_reread;
      LinearLayout readerReread = rootView.findViewById(id);
      if (readerReread == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivityCoverBinding((RelativeLayout) rootView, readerExit, readerReread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
