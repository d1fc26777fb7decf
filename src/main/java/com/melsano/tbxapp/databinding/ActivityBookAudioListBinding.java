/*
 * Binds the activity_book_audio_list layout: a back button, a list inside a SmartRefreshLayout,
 * two text labels and an empty-state text. inflate builds the tree and passes the root to bind.
 * bind looks up six views by ID, in declaration order, and takes llParent from the root itself. It
 * throws NullPointerException naming the first absent ID, so a returned binding always has every
 * field set.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

public final class ActivityBookAudioListBinding implements ViewBinding {
  /**
   * This is the same object as llParent, because both are assigned from the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llParent;

  /**
   * refreshLayout is typed as the third-party SmartRefreshLayout. The layout must declare that
   * class under this ID, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvNoData;

  private ActivityBookAudioListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ListView listView, @NonNull LinearLayout llParent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvChinese,
      @NonNull TextView tvEnglish, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.listView = listView;
    this.llParent = llParent;
    this.refreshLayout = refreshLayout;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled manually after inflation. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_book_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookAudioListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves the missing ID for the message. If
    // refreshLayout is absent, the lookups for the three TextViews never run.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root acts as llParent, so no lookup is done. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvChinese;
      TextView tvChinese = rootView.findViewById(id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView tvEnglish = rootView.findViewById(id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // This is only reached after all six lookups return non-null views.
      return new ActivityBookAudioListBinding((LinearLayout) rootView, imgBack, listView, llParent,
          refreshLayout, tvChinese, tvEnglish, tvNoData);
    }
    // The message uses the resource name of the failing ID. getResourceName throws
    // Resources.NotFoundException if that ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
