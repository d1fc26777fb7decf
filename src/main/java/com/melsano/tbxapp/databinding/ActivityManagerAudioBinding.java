/*
 * Binds the activity_manager_audio layout: a LinearLayout root, a nested binding for the app bar,
 * a FrameLayout container and three TextViews. inflate builds the tree and passes it to bind,
 * which checks ids in a fixed order and throws on the first missing one. The appBar subview is
 * wrapped in its own ActivityBar1Binding as soon as it is found, so the bar's children are reached
 * through that nested object. Every field is final and set once by the private constructor.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityManagerAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw view; the bar's own children are fields of this
   * object.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final FrameLayout flHbContainer;

  @NonNull
  public final TextView tvBookshelf;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPurchase;

  /**
   * Private; bind is the only caller, and every argument has passed its null check by then.
   */
  private ActivityManagerAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull FrameLayout flHbContainer,
      @NonNull TextView tvBookshelf, @NonNull TextView tvDownload, @NonNull TextView tvPurchase) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flHbContainer = flHbContainer;
    this.tvBookshelf = tvBookshelf;
    this.tvDownload = tvDownload;
    this.tvPurchase = tvPurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied after inflation, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_manager_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerAudioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.appBar;
      // Looked up as a plain View because it is handed to ActivityBar1Binding.bind instead of
      // being stored directly.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs before flHbContainer and the text views are checked, so anything it
      // throws surfaces first.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.flHbContainer;
      FrameLayout flHbContainer = rootView.findViewById(id);
      if (flHbContainer == null) {
        break missingId;
      }

      id = R.id.tvBookshelf;
      TextView tvBookshelf = rootView.findViewById(id);
      if (tvBookshelf == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView tvPurchase = rootView.findViewById(id);
      if (tvPurchase == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout whose root is another type fails with
      // ClassCastException.
      return new ActivityManagerAudioBinding((LinearLayout) rootView, binding_appBar,
          flHbContainer, tvBookshelf, tvDownload, tvPurchase);
    }
    // id still holds the last id tried: if only tvDownload is absent, the message names
    // tvDownload's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
