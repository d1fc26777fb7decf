/*
 * Wraps a screen made of a nested ProfileInfoBinding header, a ListView, a SmartRefreshLayout and
 * a TextView, all below a LinearLayout root. The views come either from the constructor or from
 * inflate. inflate finds each view by id under the inflated root and passes the header's view to
 * ProfileInfoBinding.bind.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProfileInfoBinding header;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  public RefreshListHeaderBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding header,
      @NonNull ListView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.header = header;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates activity_questions_history: the app bar include, the refresh list and the empty hint. */
  @NonNull
  public static RefreshListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view is left detached, and the root element's
    // layout_ attributes are ignored.
    View root = inflater.inflate(com.melsano.tbxapp.R.layout.activity_questions_history, null, false);
    // Each findViewById result is cast to its field type. A view of another type at that id throws
    // ClassCastException.
    return new RefreshListHeaderBinding((LinearLayout) root,
        ProfileInfoBinding.bind(root.findViewById(com.melsano.tbxapp.R.id.appBar)),
        (ListView) root.findViewById(com.melsano.tbxapp.R.id.listView),
        (SmartRefreshLayout) root.findViewById(com.melsano.tbxapp.R.id.refreshLayout),
        (TextView) root.findViewById(com.melsano.tbxapp.R.id.tvEmpty));
  }
}
