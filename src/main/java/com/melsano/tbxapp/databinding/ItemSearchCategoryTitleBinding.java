/*
 * Gives typed access to the item_search_category_title layout, a LinearLayout root with two
 * TextViews. The inflate overloads create the layout, add it to a parent only when asked, and pass
 * it to bind. bind exposes the root twice, as rootView and as linearLayout. It fails with the
 * missing view's resource name if either text view is absent.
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

public final class ItemSearchCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchCategoryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCategoryTitleBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root that is not a LinearLayout fails with
    // ClassCastException even when both text views exist.
    LinearLayout linearLayout = (LinearLayout) rootView;

    int id;
    // tvCount is checked before tvTitle, so when both are missing the exception names tvCount.
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchCategoryTitleBinding((LinearLayout) rootView, linearLayout, tvCount,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
