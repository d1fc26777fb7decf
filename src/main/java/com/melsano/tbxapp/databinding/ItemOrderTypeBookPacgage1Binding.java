/*
 * Wraps the item_order_type_book_pacgage1 layout, whose root is a LinearLayout holding three plain
 * Views, a MyListView and six TextViews, in one object with a typed field per view. Both inflate
 * overloads end in bind, and so can a caller that already has an inflated view. bind looks up
 * every id under the root and calls the private constructor only when all ten are found. A binding
 * therefore never exists with a null field, and callers can read the fields without checks.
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
import com.melsano.tbxapp.widget.MyListView;

public final class ItemOrderTypeBookPacgage1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout, so a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineOrder;

  @NonNull
  public final View lineOrder1;

  @NonNull
  public final View lineOrder2;

  /**
   * bind assigns the found view to MyListView, so a view with this id but another class throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MyListView listView;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemOrderTypeBookPacgage1Binding(@NonNull LinearLayout rootView,
      @NonNull View lineOrder, @NonNull View lineOrder1, @NonNull View lineOrder2,
      @NonNull MyListView listView, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.lineOrder = lineOrder;
    this.lineOrder1 = lineOrder1;
    this.lineOrder2 = lineOrder2;
    this.listView = listView;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding.getRoot to LinearLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static ItemOrderTypeBookPacgage1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not turned into LayoutParams for
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTypeBookPacgage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent rather
    // than the row, and bind needs the row itself.
    View root = inflater.inflate(R.layout.item_order_type_book_pacgage1, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTypeBookPacgage1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order of the fields, so if both line_order1 and tvPrice are absent, id
    // still holds line_order1 after the break and only that id is reported.
    missingId: {
      id = R.id.line_order;
      View lineOrder = rootView.findViewById(id);
      if (lineOrder == null) {
        break missingId;
      }

      id = R.id.line_order1;
      View lineOrder1 = rootView.findViewById(id);
      if (lineOrder1 == null) {
        break missingId;
      }

      id = R.id.line_order2;
      View lineOrder2 = rootView.findViewById(id);
      if (lineOrder2 == null) {
        break missingId;
      }

      id = R.id.listView;
      MyListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast comes last, so a missing child
      // is reported before a wrong root type.
      return new ItemOrderTypeBookPacgage1Binding((LinearLayout) rootView, lineOrder, lineOrder1,
          lineOrder2, listView, tvPayType, tvPrice, tvState, tvTime, tvTitle, tvType);
    }
    // getResourceName returns the full package:type/entry name, such as one ending in id/tvTime,
    // and throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
