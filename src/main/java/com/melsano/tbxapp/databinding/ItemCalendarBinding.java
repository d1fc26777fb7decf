/*
 * Binds the item_calendar layout. Unlike the other bindings here, its root is a RelativeLayout, so
 * the field, getRoot and the constructor use that type. bind looks up tv_day and tvHave under the
 * root and throws, naming the first one it cannot find. inflate creates the tree and delegates to
 * bind.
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

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHave;

  private ItemCalendarBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvHave) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvHave = tvHave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. If
    // attachment is requested, addView below does it.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        id = R.id.tv_day;
        break missingId;
      }
      TextView tvHave = rootView.findViewById(R.id.tvHave);
      if (tvHave == null) {
        id = R.id.tvHave;
        break missingId;
      }
      // The root must be a RelativeLayout. The cast fails otherwise, even when both text views
      // were found.
      return new ItemCalendarBinding((RelativeLayout) rootView, tvDay, tvHave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
