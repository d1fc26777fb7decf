/*
 * Binds the popup_subchapter layout to typed fields: an ImageView img_close, a ListView lv_unit
 * and a TextView tvName under a LinearLayout root. inflate builds the view tree and hands it to
 * bind. bind looks up each view in order and constructs the binding only when all three are found.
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

import com.melsano.tbxapp.R;

public final class PopupSubchapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ListView lvUnit;

  @NonNull
  public final TextView tvName;

  private PopupSubchapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ListView lvUnit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.lvUnit = lvUnit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSubchapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSubchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. With attachToParent true, the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_subchapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSubchapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      // Lookups run in the order img_close, lv_unit, tvName. id always holds the last one tried,
      // so the error names the first absent view and later views are not searched.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lv_unit;
      ListView lvUnit = rootView.findViewById(id);
      if (lvUnit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new PopupSubchapterBinding((LinearLayout) rootView, imgClose, lvUnit, tvName);
    }
    // Example: if img_close is present but lv_unit is absent, id equals R.id.lv_unit here. The
    // message then ends with a resource name of the form package:id/lv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
