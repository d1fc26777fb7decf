package refresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 生命周期接口
 * <p>
 * The screens' pull-to-refresh listener: SmartRefreshLayout's load-more reaches onStart2 (next
 * page) and its refresh reaches onFinish (back to page 1).
 */
public interface RefreshLifecycleListener extends OnRefreshLoadMoreListener {
    /**
     * Both callbacks take no arguments, so any state has to be held by the listener itself.
     */
    void onStart2();
    void onFinish();

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onStart2();
    }

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onFinish();
    }
}
