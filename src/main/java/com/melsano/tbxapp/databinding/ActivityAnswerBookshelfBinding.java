/*
 * Binds the activity_answer_bookshelf layout, whose LinearLayout root holds a nested bar bound
 * through ActivityBar1Binding, a ListView and a tvNoData TextView. bind resolves the bar first,
 * then the list and the text view, and only builds the binding once all three are found.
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

public final class ActivityAnswerBookshelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvNoData;

  private ActivityAnswerBookshelfBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull ListView listView,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.listView = listView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_answer_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBookshelfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.appBar;
      // The bar is fetched as a plain View because its typed views belong to ActivityBar1Binding,
      // which performs its own lookups inside it.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // A view missing inside the bar throws from ActivityBar1Binding.bind with that inner id,
      // before listView or tvNoData are checked; the found view must also be a RelativeLayout or
      // that bind's cast fails.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityAnswerBookshelfBinding((LinearLayout) rootView, binding_appBar, listView,
          tvNoData);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the exception
    // text names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
