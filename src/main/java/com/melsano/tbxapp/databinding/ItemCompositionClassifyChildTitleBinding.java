/*
 * Binds a LinearLayout row holding one TextView, tvClassifyTitle. inflate builds
 * R.layout.item_composition_classify_child_title without attaching it, optionally adds it to the
 * parent, and passes it to bind. bind returns the binding, or throws NullPointerException naming
 * tv_classify_title if that view is missing.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemCompositionClassifyChildTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClassifyTitle;

  private ItemCompositionClassifyChildTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClassifyTitle) {
    this.rootView = rootView;
    this.tvClassifyTitle = tvClassifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompositionClassifyChildTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompositionClassifyChildTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row, not the parent. Attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_composition_classify_child_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompositionClassifyChildTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_classify_title;
      TextView tvClassifyTitle = rootView.findViewById(id);
      if (tvClassifyTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException. The
      // classify-title binding uses the same id under a RelativeLayout root, so each binding must
      // be given a root from its own layout.
      return new ItemCompositionClassifyChildTitleBinding((LinearLayout) rootView, tvClassifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
