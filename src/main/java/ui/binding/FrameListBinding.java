/*
 * Holds a FrameLayout root, a ListView and a TextView in final fields set once by the constructor.
 * getRoot returns the FrameLayout for attaching to a parent.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView emptyText;

  public FrameListBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.listView = listView;
    // Nothing in this class switches between listView and emptyText; the caller decides which one
    // is shown.
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
