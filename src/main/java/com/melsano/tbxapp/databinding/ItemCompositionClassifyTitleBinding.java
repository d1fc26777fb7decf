/*
 * Binds a RelativeLayout item with one TextView, tvClassifyTitle. inflate creates
 * R.layout.item_composition_classify_title, and bind looks up the TextView by id. bind returns a
 * binding that exposes the TextView and the root, or throws when the TextView is absent.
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

public final class ItemCompositionClassifyTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null once constructed, since bind builds an instance only after finding this view.
   */
  @NonNull
  public final TextView tvClassifyTitle;

  private ItemCompositionClassifyTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvClassifyTitle) {
    this.rootView = rootView;
    this.tvClassifyTitle = tvClassifyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompositionClassifyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompositionClassifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_composition_classify_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompositionClassifyTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_classify_title;
      TextView tvClassifyTitle = rootView.findViewById(id);
      if (tvClassifyTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A view from the LinearLayout-rooted child-title layout
      // fails this cast even though it has the same tv_classify_title id.
      return new ItemCompositionClassifyTitleBinding((RelativeLayout) rootView, tvClassifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of tv_classify_title, the only id checked here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
