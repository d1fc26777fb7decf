/*
 * Binds the dialog_purchase_success_hint layout to its close image and three text views, with a
 * LinearLayout root that getRoot returns. Construction always goes through bind, either directly
 * on an existing tree or via the inflate overloads, and the four view IDs match those used by
 * DialogMemberSuccessHintBinding.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogPurchaseSuccessHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIkNow;

  private DialogPurchaseSuccessHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvContent, @NonNull TextView tvHint,
      @NonNull TextView tvIkNow) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvIkNow = tvIkNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseSuccessHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the tree is built with no parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseSuccessHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_purchase_success_hint, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the returned binding pointing at the layout root; a null
      // parent at this point throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseSuccessHintBinding bind(@NonNull View rootView) {
    int id;
    // findViewById also matches rootView itself, so an ID placed on the root would satisfy a
    // lookup.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvIkNow;
      TextView tvIkNow = rootView.findViewById(id);
      if (tvIkNow == null) {
        break missingId;
      }

      return new DialogPurchaseSuccessHintBinding((LinearLayout) rootView, imgClose, tvContent,
          tvHint, tvIkNow);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
