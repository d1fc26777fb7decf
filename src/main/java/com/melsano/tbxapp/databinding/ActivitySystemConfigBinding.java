/*
 * Binds the activity_system_config layout to an app bar binding, a MyListView and five text views.
 * The inflate overloads produce the tree and hand it to bind. bind resolves the required IDs one
 * after another, turns the appBar view into a nested bar binding, and builds the final holder. A
 * missing view stops construction with an exception that names it.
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
import com.melsano.tbxapp.widget.MyListView;

public final class ActivitySystemConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included bar layout. The bar's children are reached through this
   * object.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  /**
   * Typed as the app's MyListView. The generic findViewById result in bind is cast to this type,
   * so a different view class under this ID would fail with a ClassCastException there.
   */
  @NonNull
  public final MyListView lvDownloadBookRecord;

  @NonNull
  public final TextView tvChannelValue;

  @NonNull
  public final TextView tvIsDownloadBook;

  @NonNull
  public final TextView tvLogValue;

  @NonNull
  public final TextView tvVerCode;

  @NonNull
  public final TextView tvVerName;

  private ActivitySystemConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull MyListView lvDownloadBookRecord,
      @NonNull TextView tvChannelValue, @NonNull TextView tvIsDownloadBook,
      @NonNull TextView tvLogValue, @NonNull TextView tvVerCode, @NonNull TextView tvVerName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.lvDownloadBookRecord = lvDownloadBookRecord;
    this.tvChannelValue = tvChannelValue;
    this.tvIsDownloadBook = tvIsDownloadBook;
    this.tvLogValue = tvLogValue;
    this.tvVerCode = tvVerCode;
    this.tvVerName = tvVerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, so a non-null parent only shapes the root's
   * layout parameters. Asking for attachment with a null parent fails at addView.
   */
  @NonNull
  public static ActivitySystemConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemConfigBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // The ID is assigned before each lookup so that it always holds the view being checked. For
    // example, a layout without tvLogValue breaks out with id equal to R.id.tvLogValue, and
    // tvVerCode and tvVerName are never searched.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.lvDownloadBookRecord;
      MyListView lvDownloadBookRecord = rootView.findViewById(id);
      if (lvDownloadBookRecord == null) {
        break missingId;
      }

      id = R.id.tvChannelValue;
      TextView tvChannelValue = rootView.findViewById(id);
      if (tvChannelValue == null) {
        break missingId;
      }

      id = R.id.tvIsDownloadBook;
      TextView tvIsDownloadBook = rootView.findViewById(id);
      if (tvIsDownloadBook == null) {
        break missingId;
      }

      id = R.id.tvLogValue;
      TextView tvLogValue = rootView.findViewById(id);
      if (tvLogValue == null) {
        break missingId;
      }

      id = R.id.tvVerCode;
      TextView tvVerCode = rootView.findViewById(id);
      if (tvVerCode == null) {
        break missingId;
      }

      id = R.id.tvVerName;
      TextView tvVerName = rootView.findViewById(id);
      if (tvVerName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children were found. A different
      // root element type throws a ClassCastException.
      return new ActivitySystemConfigBinding((LinearLayout) rootView, binding_appBar,
          lvDownloadBookRecord, tvChannelValue, tvIsDownloadBook, tvLogValue, tvVerCode, tvVerName);
    }
    // getResourceName gives a readable package:id/entry string for the exception, instead of the
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
