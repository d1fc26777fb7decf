/*
 * Runs each submitted task immediately on the calling thread; ExecutorProvider lazily creates the
 * one shared instance.
 */
package app.threading;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.concurrent.Executor;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class DirectExecutor implements Executor {
  public static volatile DirectExecutor instance;

  @Override
  public final void execute(Runnable task) {
    task.run();
  }
}
