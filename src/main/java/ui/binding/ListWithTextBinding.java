package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Same field shape as ListHeaderBinding: a ProfileInfoBinding header, a ListView and a text view,
 * all required, under a LinearLayout root.
 */
public final class ListWithTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProfileInfoBinding header;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView textView;

  public ListWithTextBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileInfoBinding header, @NonNull ListView listView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.header = header;
    this.listView = listView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
