/*
 * Binds the item_topic layout to typed fields: a LinearLayout root plus one LinearLayout, one
 * RelativeLayout and four TextViews looked up by ID. Callers either inflate the layout through an
 * inflate overload or pass an already inflated view to bind. Both paths end in bind, which checks
 * every required ID before the private constructor runs, so a returned instance holds no null view
 * field. The one-argument inflate passes a null parent and no attaching.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout reParent;

  @NonNull
  public final TextView tvCourseFirstPage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTextState;

  private ItemTopicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llName,
      @NonNull RelativeLayout reParent, @NonNull TextView tvCourseFirstPage,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvTextState) {
    this.rootView = rootView;
    this.llName = llName;
    this.reParent = reParent;
    this.tvCourseFirstPage = tvCourseFirstPage;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTextState = tvTextState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is done separately below so that this method returns the inflated layout root rather than
    // the parent. With attachToParent true, parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id holding the first view that was not found, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.re_parent;
      RelativeLayout reParent = rootView.findViewById(id);
      if (reParent == null) {
        break missingId;
      }

      id = R.id.tv_course_first_page;
      TextView tvCourseFirstPage = rootView.findViewById(id);
      if (tvCourseFirstPage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text_state;
      TextView tvTextState = rootView.findViewById(id);
      if (tvTextState == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The layout root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ItemTopicBinding((LinearLayout) rootView, llName, reParent, tvCourseFirstPage,
          tvDesc, tvName, tvTextState);
    }
    // getResourceName turns the failing ID number into its full resource name, in the
    // package:id/name form, so the message names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
