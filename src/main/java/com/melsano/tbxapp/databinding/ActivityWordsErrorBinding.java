/*
 * Gives typed, non-null references to the views of the activity_words_error layout, whose root is
 * a RelativeLayout. inflate creates the tree and passes it to bind. bind looks up eight child
 * views in declaration order and builds the binding through the private constructor only when all
 * are found. tvUnitTitle is typed as the app's MarqueeTextView rather than a plain TextView.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.MarqueeTextView;

public final class ActivityWordsErrorBinding implements ViewBinding {
  /**
   * Root of the layout as given to bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView grWords;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout reBottom;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvErrorBookHintTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final MarqueeTextView tvUnitTitle;

  private ActivityWordsErrorBinding(@NonNull RelativeLayout rootView, @NonNull GridView grWords,
      @NonNull ImageView imgBack, @NonNull RelativeLayout reBottom, @NonNull TextView tvConfirm,
      @NonNull TextView tvErrorBookHintTitle, @NonNull TextView tvHint, @NonNull TextView tvSelect,
      @NonNull MarqueeTextView tvUnitTitle) {
    this.rootView = rootView;
    this.grWords = grWords;
    this.imgBack = imgBack;
    this.reBottom = reBottom;
    this.tvConfirm = tvConfirm;
    this.tvErrorBookHintTitle = tvErrorBookHintTitle;
    this.tvHint = tvHint;
    this.tvSelect = tvSelect;
    this.tvUnitTitle = tvUnitTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it; bind runs
   * after the add either way.
   */
  @NonNull
  public static ActivityWordsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_words_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsErrorBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A break leaves id set to the lookup that just failed; with both tvHint and tvSelect missing,
    // only tvHint is reported, because it is tried first.
    missingId: {
      id = R.id.grWords;
      // The variable's type drives findViewById's cast, so a view with this id but another class
      // throws ClassCastException, not the missing-view error.
      GridView grWords = rootView.findViewById(id);
      if (grWords == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.reBottom;
      RelativeLayout reBottom = rootView.findViewById(id);
      if (reBottom == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvErrorBookHintTitle;
      TextView tvErrorBookHintTitle = rootView.findViewById(id);
      if (tvErrorBookHintTitle == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvUnitTitle;
      // The lookup must yield a MarqueeTextView; a plain TextView with this id would throw
      // ClassCastException at this assignment.
      MarqueeTextView tvUnitTitle = rootView.findViewById(id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a RelativeLayout or the
      // cast throws.
      return new ActivityWordsErrorBinding((RelativeLayout) rootView, grWords, imgBack, reBottom,
          tvConfirm, tvErrorBookHintTitle, tvHint, tvSelect, tvUnitTitle);
    }
    // The name has the package:type/entry form, for example ending in id/tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
