/*
 * Binds the activity_super_combination_multiple_book_words_list layout: a LinearLayout root with
 * an app bar, a ListView and a TextView named tvEmpty. Inflation runs through bind. bind checks
 * the app bar, the list and the text view in that order and throws on the first one missing.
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

public final class ActivitySuperCombinationMultipleBookWordsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  /**
   * Alias for the root view, filled without a lookup; llParent == getRoot() holds for every
   * instance.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final TextView tvEmpty;

  private ActivitySuperCombinationMultipleBookWordsListBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull LinearLayout llParent, @NonNull ListView lvList,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llParent = llParent;
    this.lvList = lvList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperCombinationMultipleBookWordsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperCombinationMultipleBookWordsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout root; the attachToParent
    // flag is applied by hand below.
    View root = inflater.inflate(R.layout.activity_super_combination_multiple_book_words_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperCombinationMultipleBookWordsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The included app bar is wrapped by ActivityBar1Binding.bind; only the presence of its root
      // is checked in this method.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      // No id is set for this step, so a failure at this cast surfaces as ClassCastException
      // rather than as the missing-view error.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.lvList;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      // tvEmpty is required like the list: if the layout omits it, bind throws even though lvList
      // was found.
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivitySuperCombinationMultipleBookWordsListBinding((LinearLayout) rootView,
          binding_appBar, llParent, lvList, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
