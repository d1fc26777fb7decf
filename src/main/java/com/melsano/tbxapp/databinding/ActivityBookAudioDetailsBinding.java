/*
 * Binds the activity_book_audio_details layout, which shows an item's icon, title, click count,
 * download marker, bookshelf action and a list. inflate builds the tree and passes the root to
 * bind. bind looks up seven views by ID, in declaration order, and uses the root itself as
 * llParent. It throws NullPointerException naming the first absent ID, so a returned binding never
 * has a null field.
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

public final class ActivityBookAudioDetailsBinding implements ViewBinding {
  /**
   * This is the same object as llParent, since bind assigns both from the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The icon is a RoundImageView, so the layout must declare that class under the icon ID, or bind
   * throws ClassCastException at the assignment.
   */
  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIsDownloaded;

  /**
   * listView is typed as MyListView rather than ListView. A plain ListView under this ID would
   * fail the cast in bind.
   */
  @NonNull
  public final MyListView listView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvAddBookshelf;

  @NonNull
  public final TextView tvClickCount;

  @NonNull
  public final TextView tvTitle;

  private ActivityBookAudioDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView icon, @NonNull ImageView imgBack, @NonNull ImageView imgIsDownloaded,
      @NonNull MyListView listView, @NonNull LinearLayout llParent,
      @NonNull TextView tvAddBookshelf, @NonNull TextView tvClickCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgBack = imgBack;
    this.imgIsDownloaded = imgIsDownloaded;
    this.listView = listView;
    this.llParent = llParent;
    this.tvAddBookshelf = tvAddBookshelf;
    this.tvClickCount = tvClickCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookAudioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookAudioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, and attaching is done just below. A true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_book_audio_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookAudioDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a view is missing the break carries its ID to the
    // error path. For example, if only tvClickCount is absent, icon through tvAddBookshelf are
    // found and the message names tvClickCount.
    missingId: {
      id = R.id.icon;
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

      // llParent needs no lookup because it is the root. A root of another type throws
      // ClassCastException here.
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBookAudioDetailsBinding((LinearLayout) rootView, icon, imgBack,
          imgIsDownloaded, listView, llParent, tvAddBookshelf, tvClickCount, tvTitle);
    }
    // getResourceName formats the failing ID as package:type/entry for the message. An ID with no
    // resource entry throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
