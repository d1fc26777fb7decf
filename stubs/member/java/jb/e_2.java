package jb;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout's refresh-and-load-more listener as the code reaches it under
 * its R8 name: a() is load-more (next page), d() is pull-to-refresh (page 1).
 */
public interface e_2 extends OnRefreshLoadMoreListener {
    void a();

    void d();

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        a();
    }

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        d();
    }
}
