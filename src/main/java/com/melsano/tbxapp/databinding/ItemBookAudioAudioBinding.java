/*
 * Holds typed references to the two text views and the divider view of the item_book_audio_audio
 * layout. Either inflate overload creates the view tree and hands it to bind. bind looks each
 * child up once, in a fixed order, and fails fast naming the first id it cannot find.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ItemBookAudioAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final View viewVertical;

  private ItemBookAudioAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleOne,
      @NonNull TextView tvTitleTwo, @NonNull View viewVertical) {
    this.rootView = rootView;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookAudioAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookAudioAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root take layout params
    // from parent. The manual addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_audio_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookAudioAudioBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that failed. For
      // example, with tvTitleOne present and tvTitleTwo absent, the message carries the resource
      // name of tvTitleTwo.
      id = R.id.tvTitleOne;
      TextView tvTitleOne = rootView.findViewById(R.id.tvTitleOne);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = rootView.findViewById(R.id.tvTitleTwo);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.viewVertical;
      View viewVertical = rootView.findViewById(R.id.viewVertical);
      if (viewVertical == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new ItemBookAudioAudioBinding((LinearLayout) rootView, tvTitleOne, tvTitleTwo,
          viewVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
