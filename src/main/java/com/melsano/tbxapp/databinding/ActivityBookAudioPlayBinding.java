/*
 * Holds typed references to the views of the activity_book_audio_play layout: a RelativeLayout
 * root, four ImageViews, a LinearLayout, a ListView, a bottom RelativeLayout and four TextViews.
 * Both inflate overloads end in bind, and a caller holding an already inflated root can call bind
 * directly. bind finds each required view by id in a fixed order and builds the holder only when
 * every lookup succeeds. Otherwise it throws, so a returned binding never has a null field.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityBookAudioPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgOpenClose;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final ListView listView;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of finding a child by
   * id, so changes made through llParent and through getRoot() act on one view.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final RelativeLayout relativeLayoutBottom;

  @NonNull
  public final TextView tvChineseEnglish;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvShunXu;

  @NonNull
  public final TextView tvUnitTitle;

  /**
   * Private, so instances exist only through bind, which has already rejected every null argument
   * before calling this.
   */
  private ActivityBookAudioPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgLeft, @NonNull ImageView imgOpenClose,
      @NonNull ImageView imgRight, @NonNull LinearLayout linearLayoutTop, @NonNull ListView listView,
      @NonNull RelativeLayout llParent, @NonNull RelativeLayout relativeLayoutBottom,
      @NonNull TextView tvChineseEnglish, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvShunXu, @NonNull TextView tvUnitTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgLeft = imgLeft;
    this.imgOpenClose = imgOpenClose;
    this.imgRight = imgRight;
    this.linearLayoutTop = linearLayoutTop;
    this.listView = listView;
    this.llParent = llParent;
    this.relativeLayoutBottom = relativeLayoutBottom;
    this.tvChineseEnglish = tvChineseEnglish;
    this.tvCourseTitle = tvCourseTitle;
    this.tvShunXu = tvShunXu;
    this.tvUnitTitle = tvUnitTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent is still used to build matching
    // layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_book_audio_play, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, so callers
      // asking for attachment must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookAudioPlayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // findViewById searches the root and its descendants and returns null when nothing carries
      // the id. Because the checks run in this order, a layout missing both imgLeft and
      // tvUnitTitle exits the block while id still equals R.id.imgLeft, and only that name is
      // reported.
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgOpenClose;
      ImageView imgOpenClose = rootView.findViewById(id);
      if (imgOpenClose == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.linearLayoutTop;
      LinearLayout linearLayoutTop = rootView.findViewById(id);
      if (linearLayoutTop == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it needs no null check, but a layout whose
      // root is not a RelativeLayout fails here with a ClassCastException instead of the
      // missing-view error.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.relativeLayoutBottom;
      RelativeLayout relativeLayoutBottom = rootView.findViewById(id);
      if (relativeLayoutBottom == null) {
        break missingId;
      }

      id = R.id.tvChineseEnglish;
      TextView tvChineseEnglish = rootView.findViewById(id);
      if (tvChineseEnglish == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvShunXu;
      TextView tvShunXu = rootView.findViewById(id);
      if (tvShunXu == null) {
        break missingId;
      }

      id = R.id.tvUnitTitle;
      TextView tvUnitTitle = rootView.findViewById(id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      return new ActivityBookAudioPlayBinding((RelativeLayout) rootView, imgBack, imgLeft,
          imgOpenClose, imgRight, linearLayoutTop, listView, llParent, relativeLayoutBottom,
          tvChineseEnglish, tvCourseTitle, tvShunXu, tvUnitTitle);
    }
    // The exception names the id as "package:id/name", for example "com.melsano.tbxapp:id/imgBack",
    // rather than as a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so callers of either inflate overload see the same exception when the
    // layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
