/*
 * Shows a reading-history prompt with close and retry buttons, and schedules an auto-close task
 * 3000 ms after its view is built. The shared handler holds that pending task; closeFragment and
 * onDestroy both clear it so the task cannot run once the fragment is gone.
 */
package com.melsano.tbxapp.activity.book_hb.ella;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;

import reader.ReaderHistoryNoopClickListener;
import reader.ReaderHistoryCloseListener;
import reader.ReaderHistoryRetryListener;
import reader.ReaderHistoryAutoCloseTask;

/**
 * 阅读记录提示对话框 Fragment 对象，3 秒后自动关闭
 *
 */
public class ReaderHistoryFragment extends Fragment {
  public static final int DEFAULT_STATE = 0;
  public final Handler handler = new Handler();

  /**
   * Clears the pending auto-close task before removing the fragment, so the timer's task does not
   * still run after a manual close.
   */
  public static void closeFragment(ReaderHistoryFragment fragment) {
    fragment.handler.removeCallbacksAndMessages(null);
    fragment.getFragmentManager()
        .beginTransaction()
        .remove(fragment)
        .commit();
  }

  @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.reader_list_history, container, false);
    ReaderHistoryNoopClickListener clickListener = new ReaderHistoryNoopClickListener();
    view.setOnClickListener(clickListener);
    view.findViewById(R.id.reader_history_close).setOnClickListener(
        new ReaderHistoryCloseListener(this));
    view.findViewById(R.id.reader_history_retry)
        .setOnClickListener(new ReaderHistoryRetryListener(this));
    // Posted every time the view is built, so a recreated view starts a new 3000 ms countdown.
    this.handler.postDelayed(new ReaderHistoryAutoCloseTask(this), 3000L);
    return view;
  }

  @Override public final void onDestroy() {
    this.handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
}
