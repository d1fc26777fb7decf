/*
 * Binds a LinearLayout list row that shows five TextViews: tvChenYu, tvChuChu, tvDianGu, tvDuYin
 * and tvShiYi. inflate builds R.layout.item_chen_yu and calls bind, which resolves the five
 * TextViews by id. The binding exposes them, along with the root, through final fields. A missing
 * TextView makes bind throw instead of returning.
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

public final class ItemChenYuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so llParent and getRoot give one and the same view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvChenYu;

  @NonNull
  public final TextView tvChuChu;

  @NonNull
  public final TextView tvDianGu;

  @NonNull
  public final TextView tvDuYin;

  @NonNull
  public final TextView tvShiYi;

  private ItemChenYuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TextView tvChenYu, @NonNull TextView tvChuChu, @NonNull TextView tvDianGu,
      @NonNull TextView tvDuYin, @NonNull TextView tvShiYi) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvChenYu = tvChenYu;
    this.tvChuChu = tvChuChu;
    this.tvDianGu = tvDianGu;
    this.tvDuYin = tvDuYin;
    this.tvShiYi = tvShiYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChenYuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChenYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chen_yu, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChenYuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself becomes llParent without a findViewById lookup, so this step never breaks
      // out. The cast throws ClassCastException if the root is not a LinearLayout, before any id
      // is checked.
      LinearLayout llParent = (LinearLayout) rootView;

      // From here each id is stored before its lookup, so a break leaves id pointing at the first
      // missing TextView. For example, id is R.id.tv_du_yin if the first three are found and that
      // one is not.
      id = R.id.tv_chen_yu;
      TextView tvChenYu = rootView.findViewById(id);
      if (tvChenYu == null) {
        break missingId;
      }

      id = R.id.tv_chu_chu;
      TextView tvChuChu = rootView.findViewById(id);
      if (tvChuChu == null) {
        break missingId;
      }

      id = R.id.tv_dian_gu;
      TextView tvDianGu = rootView.findViewById(id);
      if (tvDianGu == null) {
        break missingId;
      }

      id = R.id.tv_du_yin;
      TextView tvDuYin = rootView.findViewById(id);
      if (tvDuYin == null) {
        break missingId;
      }

      id = R.id.tv_shi_yi;
      TextView tvShiYi = rootView.findViewById(id);
      if (tvShiYi == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and again as llParent, because they are one view.
      return new ItemChenYuBinding((LinearLayout) rootView, llParent, tvChenYu, tvChuChu, tvDianGu,
          tvDuYin, tvShiYi);
    }
    // Converts the missing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
