/*
 * Presents a read-mode chooser that pauses readerControl when created and resumes it when
 * destroyed. The radio group starts on the current mode. applyReadMode checks a chosen position
 * against the supported modes, applies it through the presenter's own control and then removes the
 * panel. The public fields are assigned from outside and must be set before onCreate, otherwise
 * the pause and the initial selection do not happen.
 */
package com.melsano.tbxapp.activity.book_hb.ella;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.quanozo.saassdk.IEllaReaderControl;
import com.melsano.tbxapp.R;

import reader.OrderListCallback;
import reader.ReaderModePresenter;
import reader.MessageListCallback;
import reader.ReaderViewBinder;
import app.reader.listeners.DownloadTask;
import reader.GradeRequestCallback;
import reader.NameRequestCallback;
import app.reader.listeners.ReaderModeChooseClickListener;

/**
 * 阅读模式选择面板 Fragment 对象
 *
 */
public class ReaderModeChooseFragment extends Fragment {
  public static final int DEFAULT_STATE = 0;
  public OrderListCallback<Integer> readModePresenter;
  public MessageListCallback viewBinder;
  public IEllaReaderControl readerControl;

  /**
   * Example: with supported modes {0, 1}, position 2 leaves isInvalid true, so a toast is shown
   * and the panel stays open, while position 1 is applied and the panel closes. With no presenter
   * nothing is applied, yet the panel is still removed.
   */
  public static void applyReadMode(ReaderModeChooseFragment fragment, Context context,
      int position) {
    if (fragment.readModePresenter != null) {
      // 没有阅读控制器时不做模式校验
      boolean isInvalid = false;
      if (fragment.readerControl != null) {
        isInvalid = true;
        for (int mode : fragment.readerControl.getSupportedReadMode()) {
          if (mode == position) {
            isInvalid = false;
            break;
          }
        }
      }
      if (isInvalid) {
        Toast.makeText(context, "暂不支持此模式", Toast.LENGTH_SHORT).show();
        return;
      }
      ((ReaderModePresenter) fragment.readModePresenter).downloadTask.readerControl
          .setReadMode(position);
    }
    fragment.restoreReaderView();
  }

  /**
   * The removal commit runs asynchronously. Only when the bound task's mode is 1 is the cover
   * hidden, the reader and controls shown and playback resumed; other modes leave the views
   * unchanged.
   */
  public final void restoreReaderView() {
    FragmentManager fragmentManager = getFragmentManager();
    fragmentManager.beginTransaction().remove(this).commit();
    if (this.viewBinder != null) {
      DownloadTask task = ((ReaderViewBinder) viewBinder).downloadTask;
      // 阅读模式为 1 时恢复阅读界面并继续播放
      if (task.readerControl.getReadMode() == 1) {
        task.modeCoverView.setVisibility(View.GONE);
        task.readerContainer.setVisibility(View.VISIBLE);
        task.readerControl.resume();
        task.topControlView.setVisibility(View.VISIBLE);
        task.bottomControlView.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (this.readerControl != null) {
      this.readerControl.pause();
    }
  }

  @Nullable @Override
  public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.reader_list_mode_choose, container, false);
    view.setOnClickListener(new GradeRequestCallback());
    RadioGroup group = view.findViewById(R.id.reader_mode_group);
    if (this.readerControl != null) {
      int currentReadMode = this.readerControl.getReadMode();
      // Mode 0 checks the reader button; any other value, not just 1, checks the listen button.
      if (currentReadMode == 0) {
        RadioButton readerRadioButton =(RadioButton) view.findViewById(R.id.reader_mode_reader);
        readerRadioButton.setChecked(true);
      } else {
        RadioButton listenRadioButton =(RadioButton) view.findViewById(R.id.reader_mode_listen);
        listenRadioButton.setChecked(true);
      }
    }
    // Attached after the initial setChecked so that preselecting the current mode does not fire
    // this listener.
    group.setOnCheckedChangeListener(new NameRequestCallback(this));
    View closeView = view.findViewById(R.id.reader_mode_close);
    closeView.setOnClickListener(new ReaderModeChooseClickListener(this));
    return view;
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    if (this.readerControl != null) {
      this.readerControl.resume();
    }
  }
}
