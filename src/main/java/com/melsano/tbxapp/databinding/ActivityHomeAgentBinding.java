/*
 * Gives typed access to the four views of the activity_home_agent layout under a LinearLayout
 * root. inflate creates the layout and passes its root to bind. bind searches for frameAgent,
 * imgBack, tvAiAgent and tvAiChat in that order and builds the binding only when all four are
 * found.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityHomeAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout slot in the layout; bind only locates it and places nothing inside it.
   */
  @NonNull
  public final FrameLayout frameAgent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvAiAgent;

  @NonNull
  public final TextView tvAiChat;

  private ActivityHomeAgentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameAgent, @NonNull ImageView imgBack, @NonNull TextView tvAiAgent,
      @NonNull TextView tvAiChat) {
    this.rootView = rootView;
    this.frameAgent = frameAgent;
    this.imgBack = imgBack;
    this.tvAiAgent = tvAiAgent;
    this.tvAiChat = tvAiChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself rather than the parent, and
    // the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_home_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAgentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The first null result breaks out with id set to that view's id, so only one missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.frameAgent;
      FrameLayout frameAgent = rootView.findViewById(id);
      if (frameAgent == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvAiAgent;
      TextView tvAiAgent = rootView.findViewById(id);
      if (tvAiAgent == null) {
        break missingId;
      }

      id = R.id.tvAiChat;
      TextView tvAiChat = rootView.findViewById(id);
      if (tvAiChat == null) {
        break missingId;
      }

      return new ActivityHomeAgentBinding((LinearLayout) rootView, frameAgent, imgBack, tvAiAgent,
          tvAiChat);
    }
    // The label and this local share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
