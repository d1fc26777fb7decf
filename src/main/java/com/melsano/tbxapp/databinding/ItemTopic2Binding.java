/*
 * Binds the item_topic_2 layout: a LinearLayout root containing a RelativeLayout and three
 * TextViews. inflate creates the layout, optionally adds it to a parent, and calls bind. bind
 * resolves the four children by ID in field order and casts the root. Any missing child stops
 * binding with a NullPointerException naming the first one not found.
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

public final class ItemTopic2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout reParent;

  @NonNull
  public final TextView tvCourseFirstPage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked.
   */
  private ItemTopic2Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout reParent,
      @NonNull TextView tvCourseFirstPage, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.reParent = reParent;
    this.tvCourseFirstPage = tvCourseFirstPage;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopic2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; the caller must place it and give it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView does, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopic2Binding bind(@NonNull View rootView) {
    int id;
    // Order is re_parent, tv_course_first_page, tv_desc, tv_name. If re_parent exists but tv_desc
    // and tv_name are missing, tv_desc is the ID reported, since the block stops there.
    missingId: {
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

      // Reached only when all four views were found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemTopic2Binding((LinearLayout) rootView, reParent, tvCourseFirstPage, tvDesc,
          tvName);
    }
    // Converts the numeric ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
