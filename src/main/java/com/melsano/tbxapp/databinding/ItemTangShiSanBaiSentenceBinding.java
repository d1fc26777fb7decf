/*
 * Binds the item_tang_shi_san_bai_sentence layout, a LinearLayout root with one TextView exposed
 * as tvSentence. inflate creates the layout, optionally adds it to a parent, and passes it to
 * bind. bind looks up tv_sentence and casts the root. When the text view is absent, bind throws a
 * NullPointerException with the resource name instead of returning a binding.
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

public final class ItemTangShiSanBaiSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSentence;

  private ItemTangShiSanBaiSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSentence) {
    this.rootView = rootView;
    this.tvSentence = tvSentence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTangShiSanBaiSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTangShiSanBaiSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here for layout parameters only; attaching is left to addView, which throws
    // on a null parent.
    View root = inflater.inflate(R.layout.item_tang_shi_san_bai_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTangShiSanBaiSentenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sentence;
      TextView tvSentence = rootView.findViewById(id);
      if (tvSentence == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemTangShiSanBaiSentenceBinding((LinearLayout) rootView, tvSentence);
    }
    // id is still R.id.tv_sentence here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
