/*
 * Collects typed references to three text views of the dialog_audio_language layout, under a
 * RelativeLayout root. The inflate overloads create the view tree and then call bind. bind
 * resolves each text view by ID in order and either returns a complete binding or throws, naming
 * the first missing ID.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogAudioLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvChineseEnglish;

  @NonNull
  public final TextView tvEnglish;

  private DialogAudioLanguageBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvChinese,
      @NonNull TextView tvChineseEnglish, @NonNull TextView tvEnglish) {
    this.rootView = rootView;
    this.tvChinese = tvChinese;
    this.tvChineseEnglish = tvChineseEnglish;
    this.tvEnglish = tvEnglish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams, and attaching waits for
    // the check below; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_audio_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioLanguageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each lookup runs only if the one before it succeeded, because a null result breaks straight
    // out of this block.
    missingId: {
      id = R.id.tvChinese;
      TextView tvChinese = rootView.findViewById(id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tvChineseEnglish;
      TextView tvChineseEnglish = rootView.findViewById(id);
      if (tvChineseEnglish == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView tvEnglish = rootView.findViewById(id);
      if (tvEnglish == null) {
        break missingId;
      }

      // The arguments follow the field order; the root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new DialogAudioLanguageBinding((RelativeLayout) rootView, tvChinese, tvChineseEnglish,
          tvEnglish);
    }
    // For example, if only tvEnglish is missing, the first two lookups succeed, the third breaks,
    // and the message names tvEnglish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
