/*
 * Binds the activity_bar_diandu01 layout, a RelativeLayout bar holding a LinearLayout, seven
 * TextViews and one ImageView, as typed final fields. As in ActivityBar1Binding, reTop is the root
 * itself rather than a looked-up child. bind walks the remaining ids in field order and throws on
 * the first absent one, so a binding exists only when all nine lookups succeed.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityBarDiandu01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvCorrectionOfSound;

  /**
   * Despite its tv prefix this is an ImageView, so TextView text setters are not available on it
   * and a cast to TextView would fail.
   */
  @NonNull
  public final ImageView tvPageNum;

  @NonNull
  public final TextView tvRepetitionDd;

  @NonNull
  public final TextView tvRepetitionFd;

  @NonNull
  public final TextView tvRepetitionFdAb;

  @NonNull
  public final TextView tvRepetitionLx;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as reTop.
   */
  private ActivityBarDiandu01Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout reTop,
      @NonNull TextView tvCorrectionOfSound, @NonNull ImageView tvPageNum,
      @NonNull TextView tvRepetitionDd, @NonNull TextView tvRepetitionFd,
      @NonNull TextView tvRepetitionFdAb, @NonNull TextView tvRepetitionLx, @NonNull TextView tvSet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.reTop = reTop;
    this.tvCorrectionOfSound = tvCorrectionOfSound;
    this.tvPageNum = tvPageNum;
    this.tvRepetitionDd = tvRepetitionDd;
    this.tvRepetitionFd = tvRepetitionFd;
    this.tvRepetitionFdAb = tvRepetitionFdAb;
    this.tvRepetitionLx = tvRepetitionLx;
    this.tvSet = tvSet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarDiandu01Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container; the caller supplies them
    // when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarDiandu01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the RelativeLayout root, which bind casts;
    // attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_bar_diandu01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarDiandu01Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root becomes reTop with no lookup, so no null check is needed; a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view exception.
      RelativeLayout reTop = (RelativeLayout) rootView;

      id = R.id.tvCorrectionOfSound;
      TextView tvCorrectionOfSound = rootView.findViewById(id);
      if (tvCorrectionOfSound == null) {
        break missingId;
      }

      id = R.id.tvPageNum;
      // The generic lookup infers ImageView from the assignment, so a TextView under this id would
      // pass the null check and then fail with ClassCastException.
      ImageView tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tvRepetitionDd;
      TextView tvRepetitionDd = rootView.findViewById(id);
      if (tvRepetitionDd == null) {
        break missingId;
      }

      id = R.id.tvRepetitionFd;
      TextView tvRepetitionFd = rootView.findViewById(id);
      if (tvRepetitionFd == null) {
        break missingId;
      }

      id = R.id.tvRepetitionFdAb;
      TextView tvRepetitionFdAb = rootView.findViewById(id);
      if (tvRepetitionFdAb == null) {
        break missingId;
      }

      id = R.id.tvRepetitionLx;
      TextView tvRepetitionLx = rootView.findViewById(id);
      if (tvRepetitionLx == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBarDiandu01Binding((RelativeLayout) rootView, linearLayout, reTop,
          tvCorrectionOfSound, tvPageNum, tvRepetitionDd, tvRepetitionFd, tvRepetitionFdAb,
          tvRepetitionLx, tvSet, tvTitle);
    }
    // Reached only through a break, with id holding the lookup that returned null; for example, a
    // missing tvSet yields package:id/tvSet in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
