/*
 * Deferred success step for Chinese correction: it serializes the result into H5ResultActivity's
 * static correctionResult before starting the WebView load of resultUrl, so the JSON is already in
 * place when loading begins.
 */
package app.capture;

import com.google.gson.Gson;
import com.melsano.tbxapp.activity.manager_ai_composition.H5ResultActivity;
import com.youdao.compositioncorrection.model.ChineseResult;

import java.io.Serializable;

/**
 * 中文结果回调
 */
public final class ChineseResultRunnable implements Runnable {

  public final ChineseResultHandler owner;
  public final Serializable result;
  public ChineseResultRunnable(ChineseResultHandler owner, Serializable result) {
    this.owner = owner;
    this.result = result;
  }
  @Override
  public void run() {
    // A result of any other type throws ClassCastException here; a null result passes the cast,
    // and Gson writes it as the string null.
    ChineseResult chineseResult = (ChineseResult) result;
    H5ResultActivity.correctionResult = new Gson().toJson(chineseResult);
    owner.activity.binding.webView.loadUrl(owner.activity.resultUrl);
  }
}
