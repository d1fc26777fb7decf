/*
 * Supplies the view for a paid-book dialog and keeps the buy button in buyView so code outside the
 * view can reach it. Taps on the root go to a listener bound to this fragment, and the remove and
 * buy buttons each get their own fragment-bound listener.
 */
package com.melsano.tbxapp.activity.book_hb.ella;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;

import app.reader.listeners.ReaderToBuyRemoveListener;
import app.reader.listeners.ReaderToBuyRemoveNullCheckListener;
import app.reader.listeners.ReaderToBuyRemoveCheckedListener;
import app.reader.listeners.ReaderNoopClickListener;

/**
 * 付费图书阅读对话框 Fragment 对象
 *
 */
public class ReaderToBuyFragment extends Fragment {
  public static final int DEFAULT_STATE = 0;
  /**
   * Null until onCreateView runs, and replaced each time the view is rebuilt.
   */
  public View buyView;

  @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.reader_list_copyright_dialog, container, false);
    this.buyView = view.findViewById(R.id.reader_paid_buy);
    TextView titleText = view.findViewById(R.id.reader_paid_title);
    TextView removeText = view.findViewById(R.id.reader_paid_remove);
    view.setOnClickListener(new ReaderToBuyRemoveListener(this));
    view.findViewById(R.id.reader_paid_remove)
        .setOnClickListener(new ReaderToBuyRemoveNullCheckListener(this));
    view.findViewById(R.id.reader_paid_buy)
        .setOnClickListener(new ReaderToBuyRemoveCheckedListener(this));
    ReaderNoopClickListener clickListener = new ReaderNoopClickListener();
    // Giving the body its own listener stops taps inside the dialog content from reaching the
    // root's listener.
    view.findViewById(R.id.reader_paid_body).setOnClickListener(clickListener);
    return view;
  }

  @Override public final void onDestroy() {
    super.onDestroy();
  }
}
