/*
 * Receives Chinese essay correction callbacks and defers each outcome by 1000 ms through a
 * Handler. A result goes to ChineseResultRunnable, which stores it as JSON and loads the result
 * page. An error goes to ChineseErrorRunnable. Both runnables reach the activity through this
 * handler's activity field.
 */
package app.capture;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youdao.compositioncorrection.CorrectListener;

import com.melsano.tbxapp.activity.manager_ai_composition.H5ResultActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 中文作文批改回调
 */
public final class ChineseResultHandler implements CorrectListener {

  public final H5ResultActivity activity;

  public ChineseResultHandler(H5ResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(@Nullable final Serializable result, @Nullable String requestId) {
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
    String str = formatter.format(curDate);
    // The no-argument Handler binds to the Looper of the thread that delivers the callback, so the
    // runnable later runs on that same thread.
    new Handler().postDelayed(new ChineseResultRunnable(this, result), 1000);
  }
  @Override
  public void onError(@Nullable Integer errorCode, @Nullable String msg, @Nullable String requestId) {
    new Handler().postDelayed(new ChineseErrorRunnable(this, errorCode), 1000);
  }
}
