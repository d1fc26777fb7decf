/*
 * Gives typed, non-null references to the views of the activity_words_recite layout, whose root is
 * a LinearLayout. inflate builds the tree and hands it to bind, which looks up thirteen child
 * views by id. Among them is a DrawerLayout, found as a descendant of the root rather than being
 * the root. bind builds the binding through the private constructor only after every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.MyListView;

public final class ActivityWordsReciteBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind and returned by getRoot; a LinearLayout, distinct from the
   * drawerLayout child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id under the root, so it is a descendant of rootView rather than the root itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvExplain2;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSymbol2;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final TextView tvWords2;

  private ActivityWordsReciteBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearLayout, @NonNull MyListView listView,
      @NonNull ProgressBar progressLoading, @NonNull TextView tvAnalysis,
      @NonNull TextView tvExplain2, @NonNull TextView tvNext, @NonNull TextView tvProgress,
      @NonNull TextView tvSymbol2, @NonNull TextView tvVoice, @NonNull TextView tvWords,
      @NonNull TextView tvWords2) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imgBack = imgBack;
    this.linearLayout = linearLayout;
    this.listView = listView;
    this.progressLoading = progressLoading;
    this.tvAnalysis = tvAnalysis;
    this.tvExplain2 = tvExplain2;
    this.tvNext = tvNext;
    this.tvProgress = tvProgress;
    this.tvSymbol2 = tvSymbol2;
    this.tvVoice = tvVoice;
    this.tvWords = tvWords;
    this.tvWords2 = tvWords2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsReciteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for it, while attachToRoot false
   * leaves the add to this method; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityWordsReciteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_words_recite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsReciteBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first gap, with id left at that id; if
    // drawerLayout is missing, it is named even when later views are also absent.
    missingId: {
      id = R.id.drawerLayout;
      // findViewById takes its type from this variable, so a view with this id but another class
      // throws ClassCastException instead of reaching the error below.
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      MyListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tvAnalysis;
      TextView tvAnalysis = rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tvExplain2;
      TextView tvExplain2 = rootView.findViewById(id);
      if (tvExplain2 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSymbol2;
      TextView tvSymbol2 = rootView.findViewById(id);
      if (tvSymbol2 == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tvWords;
      TextView tvWords = rootView.findViewById(id);
      if (tvWords == null) {
        break missingId;
      }

      id = R.id.tvWords2;
      TextView tvWords2 = rootView.findViewById(id);
      if (tvWords2 == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityWordsReciteBinding((LinearLayout) rootView, drawerLayout, imgBack,
          linearLayout, listView, progressLoading, tvAnalysis, tvExplain2, tvNext, tvProgress,
          tvSymbol2, tvVoice, tvWords, tvWords2);
    }
    // Reached only by a break; the package:type/entry name ends in something like id/drawerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
