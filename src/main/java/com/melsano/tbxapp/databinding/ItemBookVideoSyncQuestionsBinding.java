/*
 * Wraps the LinearLayout root of the item_book_video_sync_questions layout together with its
 * re_parent RelativeLayout and tv_name TextView, so callers reach those views through final fields
 * instead of repeated lookups. Callers either inflate the layout, which hands the new root to
 * bind, or pass an already inflated root straight to bind. Both paths end in the private
 * constructor, and bind throws instead of returning a partial binding when either view is absent.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemBookVideoSyncQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout reParent;

  @NonNull
  public final TextView tvName;

  private ItemBookVideoSyncQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout reParent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.reParent = reParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookVideoSyncQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookVideoSyncQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params for the new
    // root without adding it to the parent. Adding happens below only when requested, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.item_book_video_sync_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookVideoSyncQuestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout reParent = rootView.findViewById(R.id.re_parent);
      if (reParent == null) {
        id = R.id.re_parent;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      return new ItemBookVideoSyncQuestionsBinding((LinearLayout) rootView, reParent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
