/*
 * Binds the fragment_h5_ai_chat layout, giving typed access to the tvAiTag TextView and the
 * WebView registered under the id x5. The inflate overloads create the tree and pass it to bind,
 * which must find both children before it builds the binding. If either is missing, bind throws a
 * NullPointerException carrying its resource name.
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

public final class FragmentH5AiChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAiTag;

  @NonNull
  public final WebView x5;

  private FragmentH5AiChatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAiTag,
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
  public static FragmentH5AiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH5AiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_h5_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH5AiChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvAiTag is checked before x5, so if both are absent the error names tvAiTag.
      id = R.id.tvAiTag;
      TextView tvAiTag = rootView.findViewById(id);
      if (tvAiTag == null) {
        break missingId;
      }

      id = R.id.x5;
      WebView x5 = rootView.findViewById(id);
      if (x5 == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout; a different root type in the layout throws here.
      return new FragmentH5AiChatBinding((LinearLayout) rootView, tvAiTag, x5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
