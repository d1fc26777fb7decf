/*
 * Supplies the view for an end-of-list dialog by inflating reader_list_end_dialog and attaching
 * three listeners: one on the root, and one each on the next and close buttons. The next and close
 * listeners are handed this fragment so they can act on it.
 */
package com.melsano.tbxapp.activity.book_hb.ella;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;

import reader.ReaderEndNoopClickListener;
import reader.ReaderEndNextListener;
import reader.ReaderEndCloseListener;

public class ReaderEndFragment extends Fragment {
  public static final int DEFAULT_STATE = 0;

  @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.reader_list_end_dialog, container, false);
    ReaderEndNoopClickListener clickListener = new ReaderEndNoopClickListener();
    // A click listener makes the root clickable, so taps on the dialog's empty area are consumed
    // here instead of reaching views beneath it.
    view.setOnClickListener(clickListener);
    view.findViewById(R.id.reader_end_next).setOnClickListener(new ReaderEndNextListener(this));
    view.findViewById(R.id.reader_end_close).setOnClickListener(new ReaderEndCloseListener(this));
    return view;
  }

  @Override public final void onDestroy() {
    super.onDestroy();
  }
}
