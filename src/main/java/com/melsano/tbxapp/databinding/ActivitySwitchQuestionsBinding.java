/*
 * Binds the activity_switch_questions layout to typed fields: an app bar, three list views and a
 * confirm text view. Each inflate overload builds the tree and delegates to bind, which checks
 * every required ID in order. bind then turns the appPar view into a nested bar binding and
 * returns an immutable holder whose root is available through getRoot.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivitySwitchQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included bar layout, held under the ID appPar. Its child views are
   * reached through this object.
   */
  @NonNull
  public final ActivityBar1Binding appPar;

  @NonNull
  public final ListView lv1;

  @NonNull
  public final ListView lv2;

  @NonNull
  public final ListView lv3;

  @NonNull
  public final TextView tvConfirm;

  private ActivitySwitchQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appPar, @NonNull ListView lv1, @NonNull ListView lv2,
      @NonNull ListView lv3, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.appPar = appPar;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout parameters, because the inflater never attaches here.
   * With attachToParent true, the parent must be non-null, since addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivitySwitchQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_switch_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchQuestionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Example: if lv2 is absent, id still holds R.id.lv2 when the break runs. The message after
    // the block then names lv2, and lv3 and tvConfirm are never looked up.
    missingId: {
      id = R.id.appPar;
      View appPar = rootView.findViewById(id);
      if (appPar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appPar = ActivityBar1Binding.bind(appPar);

      id = R.id.lv1;
      ListView lv1 = rootView.findViewById(id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv2;
      ListView lv2 = rootView.findViewById(id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.lv3;
      ListView lv3 = rootView.findViewById(id);
      if (lv3 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivitySwitchQuestionsBinding((LinearLayout) rootView, binding_appPar, lv1, lv2,
          lv3, tvConfirm);
    }
    // getResourceName turns the numeric ID into a string of the form package:type/entry, so the
    // exception names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
