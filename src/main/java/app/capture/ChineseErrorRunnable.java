package app.capture;

import com.google.android.gms.internal.cast.q4_2;

/**
 * 中文批改错误回调
 */
public final class ChineseErrorRunnable implements Runnable {

  public final ChineseResultHandler owner;
  public final Integer code;

  public ChineseErrorRunnable(ChineseResultHandler owner, Integer code) {
    this.owner = owner;
    this.code = code;
  }

  @Override
  public void run() {
    // 处理错误码
    q4_2.b(code);
    // This runs one second after ChineseResultHandler posts it. The code passed in may be null.
    owner.activity.onCorrectionFailed();
  }
}
