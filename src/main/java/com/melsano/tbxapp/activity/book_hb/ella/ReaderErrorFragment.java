/*
 * Supplies the view for a reading-error dialog by inflating reader_list_error_dialog and wiring
 * two listeners: one on the root and a close listener that is handed this fragment.
 */
package com.melsano.tbxapp.activity.book_hb.ella;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;

import reader.ReaderErrorNoopClickListener;
import reader.ReaderErrorCloseListener;

/**
 * 阅读出错对话框 Fragment 对象
 *
 */
public class ReaderErrorFragment extends Fragment {
  public static final int DEFAULT_STATE = 0;

  @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.reader_list_error_dialog, container, false);
    ReaderErrorNoopClickListener clickListener = new ReaderErrorNoopClickListener();
    // Setting a listener on the root makes it clickable, so touches on the overlay stop here
    // rather than falling through to the screen behind.
    view.setOnClickListener(clickListener);
    view.findViewById(R.id.reader_error_close).setOnClickListener(
        new ReaderErrorCloseListener(this));
    return view;
  }

  @Override public final void onDestroy() {
    super.onDestroy();
  }
}
