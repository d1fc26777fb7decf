/*
 * Holds a LinearLayout root, an ItemDualIconBinding for the header, a second LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and a TextView. All are final fields set once by the
 * constructor, and getRoot returns the outer LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RcOrderListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemDualIconBinding headerBinding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Parameter names differ from the field names: titleBar is stored in headerBinding and
   * recyclerList in recyclerView. Callers pass arguments by position, so the order here is what
   * matters.
   */
  public RcOrderListActivityBinding(@NonNull LinearLayout rootView, @NonNull ItemDualIconBinding titleBar,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.headerBinding = titleBar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
