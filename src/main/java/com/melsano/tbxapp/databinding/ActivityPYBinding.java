/*
 * Maps the activity_p_y layout onto typed fields: a LinearLayout root, a nested
 * ActivityBar1Binding for appBar, one RecyclerView and seven TextViews. Both inflate overloads
 * finish in bind, which checks the nine child IDs one after another and calls the constructor only
 * once all are found. The first absent ID stops the checks and raises a NullPointerException
 * carrying its resource name.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * Every field is final and set once by the private constructor, so a given instance always points
 * at the same views.
 */
public final class ActivityPYBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The seven TextView fields are found by IDs spelled exactly as the field names, such as tvDym
   * and tvZtRdYj.
   */
  @NonNull
  public final TextView tvDym;

  @NonNull
  public final TextView tvFym;

  @NonNull
  public final TextView tvHbYm;

  @NonNull
  public final TextView tvPySpJj;

  @NonNull
  public final TextView tvQbYm;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final TextView tvZtRdYj;

  private ActivityPYBinding(@NonNull LinearLayout rootView, @NonNull ActivityBar1Binding appBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDym, @NonNull TextView tvFym,
      @NonNull TextView tvHbYm, @NonNull TextView tvPySpJj, @NonNull TextView tvQbYm,
      @NonNull TextView tvSm, @NonNull TextView tvZtRdYj) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.tvDym = tvDym;
    this.tvFym = tvFym;
    this.tvHbYm = tvHbYm;
    this.tvPySpJj = tvPySpJj;
    this.tvQbYm = tvQbYm;
    this.tvSm = tvSm;
    this.tvZtRdYj = tvZtRdYj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPYBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPYBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only on request, which makes a non-null parent a
    // precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_p_y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPYBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      // The checks run in constructor-argument order; when, for example, tvHbYm and tvSm are both
      // absent, only tvHbYm is reported because the block is left at the first failure.
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDym;
      TextView tvDym = rootView.findViewById(id);
      if (tvDym == null) {
        break missingId;
      }

      id = R.id.tvFym;
      TextView tvFym = rootView.findViewById(id);
      if (tvFym == null) {
        break missingId;
      }

      id = R.id.tvHbYm;
      TextView tvHbYm = rootView.findViewById(id);
      if (tvHbYm == null) {
        break missingId;
      }

      id = R.id.tvPySpJj;
      TextView tvPySpJj = rootView.findViewById(id);
      if (tvPySpJj == null) {
        break missingId;
      }

      id = R.id.tvQbYm;
      TextView tvQbYm = rootView.findViewById(id);
      if (tvQbYm == null) {
        break missingId;
      }

      id = R.id.tvSm;
      TextView tvSm = rootView.findViewById(id);
      if (tvSm == null) {
        break missingId;
      }

      id = R.id.tvZtRdYj;
      TextView tvZtRdYj = rootView.findViewById(id);
      if (tvZtRdYj == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a tree whose root is another type throws
      // ClassCastException here.
      return new ActivityPYBinding((LinearLayout) rootView, binding_appBar, recyclerView, tvDym,
          tvFym, tvHbYm, tvPySpJj, tvQbYm, tvSm, tvZtRdYj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
