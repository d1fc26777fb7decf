/*
 * Holds a search screen's views: an EditText for the query, a ListView, a SmartRefreshLayout and
 * two TextViews, all under a LinearLayout root. It stores references only, so its owner must
 * connect text changes to the list and handle refreshing.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView footerView;

  /**
   * titleView and footerView are both TextViews, so the compiler will not flag them if they are
   * passed in swapped order.
   */
  public SearchListBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull ListView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleView, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
