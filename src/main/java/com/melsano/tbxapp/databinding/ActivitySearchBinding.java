/*
 * Binds the eleven views of the activity_search layout to public final fields, among them custom
 * edit, grid and list widgets and a FlowLayout. inflate builds the layout without attaching it,
 * optionally adds it to a parent, and hands the root to bind. bind can also be called on a root
 * inflated elsewhere. It checks the ids one at a time in field order and either returns a fully
 * populated binding or throws naming the first missing id, so a returned instance never holds a
 * null view.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.CustomEditText;
import com.melsano.tbxapp.widget.MyGridView;
import com.melsano.tbxapp.widget.MyListView;
import com.yang.flowlayoutlibrary.FlowLayout;

/**
 * @noinspection all
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the layout, typed as RelativeLayout because bind casts the root to that type; getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText edtSearch;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final MyGridView gridViewPlaybackRecord;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutJp;

  @NonNull
  public final LinearLayout linearLayoutPlaybackRecord;

  @NonNull
  public final ListView listView;

  @NonNull
  public final MyListView lvBook;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJpMore;

  @NonNull
  public final TextView tvPlaybackRecordMore;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText edtSearch, @NonNull FlowLayout flowLayout,
      @NonNull MyGridView gridViewPlaybackRecord, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutJp, @NonNull LinearLayout linearLayoutPlaybackRecord,
      @NonNull ListView listView, @NonNull MyListView lvBook, @NonNull TextView tvCancel,
      @NonNull TextView tvJpMore, @NonNull TextView tvPlaybackRecordMore) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.flowLayout = flowLayout;
    this.gridViewPlaybackRecord = gridViewPlaybackRecord;
    this.linearLayout = linearLayout;
    this.linearLayoutJp = linearLayoutJp;
    this.linearLayoutPlaybackRecord = linearLayoutPlaybackRecord;
    this.listView = listView;
    this.lvBook = lvBook;
    this.tvCancel = tvCancel;
    this.tvJpMore = tvJpMore;
    this.tvPlaybackRecordMore = tvPlaybackRecordMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root's layout params are not resolved against any
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the return value is the inflated root itself rather
    // than the parent; the optional attach below keeps that return intact.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, so the
    // code after the block knows which one was missing.
    missingId: {
      id = R.id.edtSearch;
      CustomEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.gridViewPlaybackRecord;
      MyGridView gridViewPlaybackRecord = rootView.findViewById(id);
      if (gridViewPlaybackRecord == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutJp;
      LinearLayout linearLayoutJp = rootView.findViewById(id);
      if (linearLayoutJp == null) {
        break missingId;
      }

      id = R.id.linearLayoutPlaybackRecord;
      LinearLayout linearLayoutPlaybackRecord = rootView.findViewById(id);
      if (linearLayoutPlaybackRecord == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared MyListView at this assignment, so a
      // view with this id of another class would fail with a ClassCastException rather than the
      // missing-id path.
      id = R.id.lvBook;
      MyListView lvBook = rootView.findViewById(id);
      if (lvBook == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvJpMore;
      TextView tvJpMore = rootView.findViewById(id);
      if (tvJpMore == null) {
        break missingId;
      }

      id = R.id.tvPlaybackRecordMore;
      TextView tvPlaybackRecordMore = rootView.findViewById(id);
      if (tvPlaybackRecordMore == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; bind called on a root
      // of another type fails here, after all ids were found.
      return new ActivitySearchBinding((RelativeLayout) rootView, edtSearch, flowLayout,
          gridViewPlaybackRecord, linearLayout, linearLayoutJp, linearLayoutPlaybackRecord,
          listView, lvBook, tvCancel, tvJpMore, tvPlaybackRecordMore);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing tvCancel gives a name ending in id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
