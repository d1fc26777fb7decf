/*
 * Binds the activity_shi_juan layout, an app bar container held as appPar and the TextView tvCaCu,
 * to public fields. inflate creates the layout unattached, adds it to a parent when asked and
 * calls bind. bind wraps the appPar container in an ActivityBar1Binding and throws a
 * NullPointerException naming the first id it cannot find.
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

/**
 * @noinspection all
 */
public final class ActivityShiJuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appPar;

  @NonNull
  public final TextView tvCaCu;

  private ActivityShiJuanBinding(@NonNull LinearLayout rootView, @NonNull ActivityBar1Binding appPar,
      @NonNull TextView tvCaCu) {
    this.rootView = rootView;
    this.appPar = appPar;
    this.tvCaCu = tvCaCu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiJuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiJuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, the one bind
    // expects to search and cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_shi_juan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiJuanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.appPar;
      View appPar = rootView.findViewById(id);
      if (appPar == null) {
        break missingId;
      }
      // Built from the container view as soon as it is found, before tvCaCu is checked.
      ActivityBar1Binding binding_appPar = ActivityBar1Binding.bind(appPar);

      id = R.id.tvCaCu;
      TextView tvCaCu = rootView.findViewById(id);
      if (tvCaCu == null) {
        break missingId;
      }

      return new ActivityShiJuanBinding((LinearLayout) rootView, binding_appPar, tvCaCu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
