/*
 * Single-method callback that receives the layout provider along with the old and new RefreshState
 * whenever the refresh state changes.
 */
package refresh.listener;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import widget.LayoutProvider;

/**
 * 刷新状态监听器
 */
public interface RefreshStateListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull LayoutProvider provider, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
