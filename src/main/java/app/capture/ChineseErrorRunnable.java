/*
 * Deferred error step for Chinese essay correction: it passes the error code to ErrorCodeUtils for
 * handling and only then tells the result activity that correction failed.
 */
package app.capture;

import com.melsano.tbxapp.activity.manager_ai_composition.utils.ErrorCodeUtils;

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
    new ErrorCodeUtils(owner.activity).handleErrorCode(code);
    owner.activity.onCorrectionFailed();
  }
}
