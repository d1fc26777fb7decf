/*
 * Gives typed access to the activity_h5_ai_chat layout: a LinearLayout root containing a TextView
 * and a WebView. inflate builds the tree and delegates to bind. bind finds both views by id and
 * returns a binding, or throws a NullPointerException naming the first id not found.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityH5AiChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAiTag;

  @NonNull
  public final WebView x5;

  private ActivityH5AiChatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAiTag,
      @NonNull WebView x5) {
    this.rootView = rootView;
    this.tvAiTag = tvAiTag;
    this.x5 = x5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5AiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5AiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attachToParent triggers addView below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_h5_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5AiChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAiTag;
      TextView tvAiTag = rootView.findViewById(id);
      if (tvAiTag == null) {
        break missingId;
      }

      id = R.id.x5;
      // Typed as android.webkit.WebView, so the view under x5 must be that class or a subclass, or
      // the assignment throws ClassCastException.
      WebView x5 = rootView.findViewById(id);
      if (x5 == null) {
        break missingId;
      }

      return new ActivityH5AiChatBinding((LinearLayout) rootView, tvAiTag, x5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
