/*
 * Binds the activity_player_settings_tab_item layout, whose LinearLayout root must contain one
 * ImageView with ID image_ugc. inflate hands the new tree to bind, which throws a
 * NullPointerException naming image_ugc when it is absent.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityPlayerSettingsTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is imageUgc but the resource ID it is found by is image_ugc.
   */
  @NonNull
  public final ImageView imageUgc;

  private ActivityPlayerSettingsTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageUgc) {
    this.rootView = rootView;
    this.imageUgc = imageUgc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerSettingsTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerSettingsTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, and only when attachToParent is true with a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_player_settings_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerSettingsTabItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.image_ugc;
      ImageView imageUgc = rootView.findViewById(id);
      if (imageUgc == null) {
        break missingId;
      }

      // With a single child, this line is reached exactly when image_ugc exists and the root is a
      // LinearLayout.
      return new ActivityPlayerSettingsTabItemBinding((LinearLayout) rootView, imageUgc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
