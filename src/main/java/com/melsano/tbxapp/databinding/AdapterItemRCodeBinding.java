/*
 * Binds a code row layout rooted in a RelativeLayout, exposing a nested LinearLayout, ll, and four
 * TextViews. Whichever inflate overload is used, the view goes through bind, which checks ll,
 * tvCopy, tvName, tvState and tvSumCount in order and leaves the labeled block at the first null.
 * A binding exists only when all five are found; otherwise the exception message holds the
 * resource name of the view that failed first.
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

/**
 * The constructor is private, so bind is the only way a caller obtains a filled instance.
 */
public final class AdapterItemRCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child located by ID inside the RelativeLayout root, not the root itself.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSumCount;

  private AdapterItemRCodeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvCopy, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvSumCount) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvSumCount = tvSumCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving layout params and placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent controls the addView below, which requires
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.adapter_item_r_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The search order matters for the message: a layout lacking both ll and tvState reports
      // only ll, since the break skips every later lookup.
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        id = R.id.ll;
        break missingId;
      }
      TextView tvCopy = rootView.findViewById(R.id.tvCopy);
      if (tvCopy == null) {
        id = R.id.tvCopy;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }
      TextView tvState = rootView.findViewById(R.id.tvState);
      if (tvState == null) {
        id = R.id.tvState;
        break missingId;
      }
      TextView tvSumCount = rootView.findViewById(R.id.tvSumCount);
      if (tvSumCount == null) {
        id = R.id.tvSumCount;
        break missingId;
      }
      // Every lookup succeeded; the cast still fails with ClassCastException if the layout's root
      // is not a RelativeLayout.
      return new AdapterItemRCodeBinding((RelativeLayout) rootView, ll, tvCopy, tvName, tvState,
          tvSumCount);
    }
    // id holds the ID whose lookup broke out, shown by resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
