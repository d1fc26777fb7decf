/*
 * Supplies the view for a network-error dialog by inflating reader_list_network_dialog. The root
 * gets a default click listener, and the close and remove buttons each get a listener that holds
 * this fragment.
 */
package com.melsano.tbxapp.activity.book_hb.ella;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;

import app.reader.listeners.ReaderDefaultClickListener;
import app.reader.listeners.ReaderNetworkCloseListener;
import app.reader.listeners.ReaderNetworkRemoveListener;

/**
 * 网络错误对话框 Fragment 对象
 *
 */
public class ReaderNetworkFragment extends Fragment {
  public static final int DEFAULT_STATE = 0;

  @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    View layout = inflater.inflate(R.layout.reader_list_network_dialog, container, false);
    // Giving the root a listener makes it clickable, so taps on the backdrop are consumed rather
    // than passed to the views underneath.
    layout.setOnClickListener(new ReaderDefaultClickListener());
    layout.findViewById(R.id.reader_network_close)
        .setOnClickListener(new ReaderNetworkCloseListener(this));
    layout.findViewById(R.id.reader_network_remove)
        .setOnClickListener(new ReaderNetworkRemoveListener(this));
    return layout;
  }

  @Override public final void onDestroy() {
    super.onDestroy();
  }
}
