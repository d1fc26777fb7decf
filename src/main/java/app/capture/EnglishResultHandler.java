/*
 * Receives English essay correction callbacks. A result is handled at once, with no delay: it is
 * cast to EnglishResult, stored as JSON in H5ResultActivity's static correctionResult, and then
 * the WebView loads resultUrl. An error is deferred by 1000 ms through a Handler to
 * EnglishErrorRunnable.
 */
package app.capture;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.melsano.tbxapp.activity.manager_ai_composition.H5ResultActivity;
import com.youdao.compositioncorrection.model.EnglishResult;

import java.io.Serializable;

import com.youdao.compositioncorrection.CorrectListener;

/**
 * 英文作文批改回调
 */
public final class EnglishResultHandler implements CorrectListener {

  public final H5ResultActivity activity;

  public EnglishResultHandler(H5ResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(@Nullable final Serializable result, @Nullable String requestId) {
    // 接收英文作文批改的回调信息
    EnglishResult englishResult = (EnglishResult) result;
    // Stored before the load below starts; a null result passes the cast and is serialized as the
    // string null.
    H5ResultActivity.correctionResult = new Gson().toJson(englishResult);
    activity.binding.webView.loadUrl(activity.resultUrl);
  }

  @Override
  public void onError(@Nullable Integer errorCode, @Nullable String msg, @Nullable String requestId) {
    // The no-argument Handler binds to the Looper of the thread that delivers the callback.
    new Handler().postDelayed(new EnglishErrorRunnable(this, errorCode), 1000);
  }
}
