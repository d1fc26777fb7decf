/*
 * Binds the views of layout_vip_privilege, whose root is a LinearLayout. Sixteen child views are
 * exposed as final fields: a MyGridView, a MyListView, four LinearLayouts and ten TextViews.
 * Either inflate overload inflates the layout and passes the root to bind. bind resolves the IDs
 * one after another in field order and returns a binding only when every lookup succeeds. The
 * first absent ID ends the search and is reported by name in a NullPointerException.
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
import com.melsano.tbxapp.widget.MyGridView;
import com.melsano.tbxapp.widget.MyListView;

public final class LayoutVipPrivilegeBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, kept private and reached through getRoot. Every public
   * field is found by an ID search starting from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView grTq;

  @NonNull
  public final LinearLayout llAuditMode;

  @NonNull
  public final LinearLayout llChineseApp;

  @NonNull
  public final LinearLayout llCzApp;

  @NonNull
  public final LinearLayout llEnglishApp;

  @NonNull
  public final MyListView lvWt;

  @NonNull
  public final TextView tvDOFAiApp;

  @NonNull
  public final TextView tvDOFChineseApp;

  @NonNull
  public final TextView tvDOFCzApp;

  @NonNull
  public final TextView tvDOFEnglishApp;

  @NonNull
  public final TextView tvOpenAiApp;

  @NonNull
  public final TextView tvOpenChineseApp;

  @NonNull
  public final TextView tvOpenCzApp;

  @NonNull
  public final TextView tvOpenEnglishApp;

  @NonNull
  public final TextView tvOpenZeroPurchase;

  @NonNull
  public final TextView tvT1;

  private LayoutVipPrivilegeBinding(@NonNull LinearLayout rootView, @NonNull MyGridView grTq,
      @NonNull LinearLayout llAuditMode, @NonNull LinearLayout llChineseApp,
      @NonNull LinearLayout llCzApp, @NonNull LinearLayout llEnglishApp, @NonNull MyListView lvWt,
      @NonNull TextView tvDOFAiApp, @NonNull TextView tvDOFChineseApp, @NonNull TextView tvDOFCzApp,
      @NonNull TextView tvDOFEnglishApp, @NonNull TextView tvOpenAiApp,
      @NonNull TextView tvOpenChineseApp, @NonNull TextView tvOpenCzApp,
      @NonNull TextView tvOpenEnglishApp, @NonNull TextView tvOpenZeroPurchase,
      @NonNull TextView tvT1) {
    this.rootView = rootView;
    this.grTq = grTq;
    this.llAuditMode = llAuditMode;
    this.llChineseApp = llChineseApp;
    this.llCzApp = llCzApp;
    this.llEnglishApp = llEnglishApp;
    this.lvWt = lvWt;
    this.tvDOFAiApp = tvDOFAiApp;
    this.tvDOFChineseApp = tvDOFChineseApp;
    this.tvDOFCzApp = tvDOFCzApp;
    this.tvDOFEnglishApp = tvDOFEnglishApp;
    this.tvOpenAiApp = tvOpenAiApp;
    this.tvOpenChineseApp = tvOpenChineseApp;
    this.tvOpenCzApp = tvOpenCzApp;
    this.tvOpenEnglishApp = tvOpenEnglishApp;
    this.tvOpenZeroPurchase = tvOpenZeroPurchase;
    this.tvT1 = tvT1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has to be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false applies the parent's layout params and
    // still returns the layout's own root. bind relies on that, because with attaching the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_vip_privilege, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPrivilegeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the failing ID is known once the block is left. If grTq
    // through tvOpenEnglishApp are all found but tvOpenZeroPurchase is absent, id holds
    // R.id.tvOpenZeroPurchase, and tvT1 is never looked up.
    int id;
    missingId: {
      id = R.id.grTq;
      // findViewById is generic, so the cast to MyGridView happens at this assignment. A view with
      // this ID of an unrelated class would throw ClassCastException instead of failing the null
      // check.
      MyGridView grTq = rootView.findViewById(id);
      if (grTq == null) {
        break missingId;
      }

      id = R.id.llAuditMode;
      LinearLayout llAuditMode = rootView.findViewById(id);
      if (llAuditMode == null) {
        break missingId;
      }

      id = R.id.llChineseApp;
      LinearLayout llChineseApp = rootView.findViewById(id);
      if (llChineseApp == null) {
        break missingId;
      }

      id = R.id.llCzApp;
      LinearLayout llCzApp = rootView.findViewById(id);
      if (llCzApp == null) {
        break missingId;
      }

      id = R.id.llEnglishApp;
      LinearLayout llEnglishApp = rootView.findViewById(id);
      if (llEnglishApp == null) {
        break missingId;
      }

      id = R.id.lvWt;
      MyListView lvWt = rootView.findViewById(id);
      if (lvWt == null) {
        break missingId;
      }

      id = R.id.tvDOFAiApp;
      TextView tvDOFAiApp = rootView.findViewById(id);
      if (tvDOFAiApp == null) {
        break missingId;
      }

      id = R.id.tvDOFChineseApp;
      TextView tvDOFChineseApp = rootView.findViewById(id);
      if (tvDOFChineseApp == null) {
        break missingId;
      }

      id = R.id.tvDOFCzApp;
      TextView tvDOFCzApp = rootView.findViewById(id);
      if (tvDOFCzApp == null) {
        break missingId;
      }

      id = R.id.tvDOFEnglishApp;
      TextView tvDOFEnglishApp = rootView.findViewById(id);
      if (tvDOFEnglishApp == null) {
        break missingId;
      }

      id = R.id.tvOpenAiApp;
      TextView tvOpenAiApp = rootView.findViewById(id);
      if (tvOpenAiApp == null) {
        break missingId;
      }

      id = R.id.tvOpenChineseApp;
      TextView tvOpenChineseApp = rootView.findViewById(id);
      if (tvOpenChineseApp == null) {
        break missingId;
      }

      id = R.id.tvOpenCzApp;
      TextView tvOpenCzApp = rootView.findViewById(id);
      if (tvOpenCzApp == null) {
        break missingId;
      }

      id = R.id.tvOpenEnglishApp;
      TextView tvOpenEnglishApp = rootView.findViewById(id);
      if (tvOpenEnglishApp == null) {
        break missingId;
      }

      id = R.id.tvOpenZeroPurchase;
      TextView tvOpenZeroPurchase = rootView.findViewById(id);
      if (tvOpenZeroPurchase == null) {
        break missingId;
      }

      id = R.id.tvT1;
      TextView tvT1 = rootView.findViewById(id);
      if (tvT1 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The root cast requires the
      // layout's top element to be a LinearLayout.
      return new LayoutVipPrivilegeBinding((LinearLayout) rootView, grTq, llAuditMode, llChineseApp,
          llCzApp, llEnglishApp, lvWt, tvDOFAiApp, tvDOFChineseApp, tvDOFCzApp, tvDOFEnglishApp,
          tvOpenAiApp, tvOpenChineseApp, tvOpenCzApp, tvOpenEnglishApp, tvOpenZeroPurchase, tvT1);
    }
    // The message is built from the resource name of the ID that failed. Throwing here, instead of
    // returning a partial binding, keeps every public field non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
