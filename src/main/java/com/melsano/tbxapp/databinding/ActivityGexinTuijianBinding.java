/*
 * Gives typed access to the views of the activity_gexin_tuijian layout: an appBar include, a
 * SwitchCompat and three TextViews. inflate builds the tree and delegates to bind. bind resolves
 * the ids in declaration order and turns the appBar view into an ActivityBar1Binding before moving
 * on. It either returns a fully populated instance or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityGexinTuijianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final SwitchCompat switch01;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTxt;

  private ActivityGexinTuijianBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull SwitchCompat switch01,
      @NonNull TextView tvOne, @NonNull TextView tvTwo, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.switch01 = switch01;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGexinTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGexinTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gexin_tuijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGexinTuijianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // even when switch01 or a text view is also missing.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.switch01;
      // Declared as SwitchCompat, so the view under this id must be that class or a subclass, or
      // the implicit cast from findViewById throws ClassCastException.
      SwitchCompat switch01 = rootView.findViewById(id);
      if (switch01 == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvTxt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      return new ActivityGexinTuijianBinding((LinearLayout) rootView, binding_appBar, switch01,
          tvOne, tvTwo, tvTxt);
    }
    // id still holds whichever lookup failed, so the message pinpoints one missing view even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
