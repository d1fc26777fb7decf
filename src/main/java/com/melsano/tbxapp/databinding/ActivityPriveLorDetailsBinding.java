/*
 * Gives typed, non-null references to the views of the activity_words_book_details layout. Both
 * inflate overloads build the view tree and hand it to bind, which is the only caller of the
 * private constructor. bind looks up eight child views by id and also uses the root itself as
 * llParent. If any id is missing, it fails before any instance exists.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.MyListView;
import com.melsano.tbxapp.widget.RoundImageView;

public final class ActivityPriveLorDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, cast to LinearLayout in bind and returned by getRoot; llParent
   * refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIsDownloaded;

  @NonNull
  public final MyListView listView;

  /**
   * Not looked up by id: bind stores the root view here, so this equals getRoot().
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvAddBookshelf;

  @NonNull
  public final TextView tvClickCount;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvTitle;

  private ActivityPriveLorDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView icon, @NonNull ImageView imgBack,
      @NonNull ImageView imgIsDownloaded, @NonNull MyListView listView,
      @NonNull LinearLayout llParent, @NonNull TextView tvAddBookshelf,
      @NonNull TextView tvClickCount, @NonNull TextView tvPurchase, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgBack = imgBack;
    this.imgIsDownloaded = imgIsDownloaded;
    this.listView = listView;
    this.llParent = llParent;
    this.tvAddBookshelf = tvAddBookshelf;
    this.tvClickCount = tvClickCount;
    this.tvPurchase = tvPurchase;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriveLorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false still lets the inflater build layout
   * parameters for that parent, while the add is left to this method; attachToParent true needs a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityPriveLorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_words_book_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriveLorDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A break skips the return and falls to the error lines with id still holding the failed
    // lookup, e.g. if tvPurchase is absent, icon through tvClickCount have matched and id equals
    // R.id.tvPurchase.
    missingId: {
      id = R.id.icon;
      // findViewById infers its type from this variable, so a view with this id but another class
      // throws ClassCastException here rather than the missing-view error.
      RoundImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgIsDownloaded;
      ImageView imgIsDownloaded = rootView.findViewById(id);
      if (imgIsDownloaded == null) {
        break missingId;
      }

      id = R.id.listView;
      MyListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // No lookup takes place, so this step never breaks out; a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvAddBookshelf;
      TextView tvAddBookshelf = rootView.findViewById(id);
      if (tvAddBookshelf == null) {
        break missingId;
      }

      id = R.id.tvClickCount;
      TextView tvClickCount = rootView.findViewById(id);
      if (tvClickCount == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView tvPurchase = rootView.findViewById(id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPriveLorDetailsBinding((LinearLayout) rootView, icon, imgBack,
          imgIsDownloaded, listView, llParent, tvAddBookshelf, tvClickCount, tvPurchase, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/tvPurchase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
