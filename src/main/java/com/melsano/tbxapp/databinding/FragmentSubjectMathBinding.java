/*
 * Binds the fragment_subject_math layout to typed view references: a LinearLayout root and four
 * TextViews found by id. Callers either inflate the layout through an inflate overload, which
 * hands the new view to bind, or call bind on a view inflated elsewhere. Both paths end in the
 * private constructor, so a built instance always holds four non-null children.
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

public final class FragmentSubjectMathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKsLx;

  @NonNull
  public final TextView tvOne1;

  @NonNull
  public final TextView tvOne2;

  @NonNull
  public final TextView tvOne3;

  private FragmentSubjectMathBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKsLx,
      @NonNull TextView tvOne1, @NonNull TextView tvOne2, @NonNull TextView tvOne3) {
    this.rootView = rootView;
    this.tvKsLx = tvKsLx;
    this.tvOne1 = tvOne1;
    this.tvOne2 = tvOne2;
    this.tvOne3 = tvOne3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attach set to false lets it build layout params for parent
    // while still returning the inflated view. Attaching by hand afterwards keeps root as the new
    // layout rather than parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subject_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectMathBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // If tvOne2 is absent, id holds R.id.tvOne2 at the break, the two views already found are
    // dropped, and the message names tvOne2.
    missingId: {
      id = R.id.tvKsLx;
      TextView tvKsLx = (TextView) rootView.findViewById(id);
      if (tvKsLx == null) {
        break missingId;
      }

      id = R.id.tvOne1;
      TextView tvOne1 = (TextView) rootView.findViewById(id);
      if (tvOne1 == null) {
        break missingId;
      }

      id = R.id.tvOne2;
      TextView tvOne2 = (TextView) rootView.findViewById(id);
      if (tvOne2 == null) {
        break missingId;
      }

      id = R.id.tvOne3;
      TextView tvOne3 = (TextView) rootView.findViewById(id);
      if (tvOne3 == null) {
        break missingId;
      }

      return new FragmentSubjectMathBinding((LinearLayout) rootView, tvKsLx, tvOne1, tvOne2,
          tvOne3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
