/*
 * Inflates layout_refresh_list and binds its list, refresh container and title, and fails fast
 * when one of them is absent. inflate looks each child up by id in a fixed order, while the
 * constructor takes views already found and checks nothing.
 */
package ui.binding;

import com.melsano.tbxapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRefreshListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  public LayoutRefreshListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the new view is not added to parent; parent only supplies layout
    // parameters. With a null parent, the root element's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.layout_refresh_list, parent, false);
    int id;
    // id is set before each lookup, so breaking out leaves it on the view that came back null. For
    // example, if recyclerView is found but refreshLayout is not, the loop stops at that point and
    // the message names refreshLayout.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(root, R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      return new LayoutRefreshListBinding((LinearLayout) root, recyclerView, refreshLayout, titleView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
