/*
 * Keeps a concurrent map from caller-supplied ServiceConnections to the connections bound on their
 * behalf, and unbinds through that map. For a connection that is not an InternalServiceConnection
 * and has a map entry, unbind removes the mapped wrapper and the entry. Every other connection is
 * unbound directly. In both paths, IllegalArgumentException, IllegalStateException and
 * NoSuchElementException from unbindService are swallowed. LOCK and the volatile INSTANCE are
 * static holders for a shared instance.
 */
package app.connection;

import android.content.Context;
import android.content.ServiceConnection;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import internal.InternalServiceConnection;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

/**
 * ServiceConnection 跟踪器
 * 
 * 功能：
 * - 记录 ServiceConnection 与其包装连接的映射
 * - 提供安全的解绑方法
 */
@KeepForSdk
public final class ConnectionTracker {
  /** 单例锁对象 */
  public static final Object LOCK = new Object();
  
  /** 单例实例（volatile 确保可见性） */
  @Nullable
  public static volatile ConnectionTracker INSTANCE = null;

  /** ServiceConnection 映射表：原始连接 -> 包装连接 */
  @VisibleForTesting
  @NonNull
  public final ConcurrentHashMap<ServiceConnection, ServiceConnection> connectionMap;

  public ConnectionTracker() {
    connectionMap = new ConcurrentHashMap<ServiceConnection, ServiceConnection>();
  }

  /**
   * 安全的解绑 Service
   * 
   * 功能：
   * 1. 若映射表中有对应的包装连接，解绑包装连接并从映射表中移除
   * 2. 否则直接调用 Context.unbindService()
   * 3. 忽略解绑时抛出的异常，防止崩溃
   * 
   * @param context 上下文对象
   * @param serviceConnection 要解绑的 ServiceConnection
   */
  @KeepForSdk
  public final void unbind(@NonNull Context context, @NonNull ServiceConnection serviceConnection) {
    // 处理包装的连接：
    // 如果连接不是 InternalServiceConnection 的实例，且包含在映射表中，需要解绑映射表中对应的包装连接
    if (!(serviceConnection instanceof InternalServiceConnection)
        && connectionMap.containsKey(serviceConnection)) {
      // The finally removes the entry even when unbinding throws, so a failed unbind does not
      // leave a stale mapping behind.
      try {
        // 从映射表中获取包装连接（调用方传入的是原始连接）
        ServiceConnection serviceConnectionWrapper =
            connectionMap.get(serviceConnection);
        try {
          // 尝试解绑包装的连接
          context.unbindService(serviceConnectionWrapper);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
          // 忽略解绑异常
        }
      } finally {
        // 无论解绑是否成功，都要从映射表中移除
        connectionMap.remove(serviceConnection);
      }
      // Returning here stops the caller's own connection from also being unbound directly.
      return;
    }
    
    // 否则直接尝试解绑传入的连接
    try {
      // Reached for InternalServiceConnection instances and for connections with no map entry.
      context.unbindService(serviceConnection);
    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
      // 忽略解绑异常
    }
  }
}
