/*
 * Holds the lazily created main-thread executor, set by ExecutorProvider.getMainExecutor under
 * this class's lock.
 */
package app.threading;

import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class MainExecutorHolder {
  public static volatile HandlerExecutor mainExecutor;
}
