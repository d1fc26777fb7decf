/*
 * Binds the twenty-three required views of the activity_purchase_details layout to typed public
 * fields under a RelativeLayout root. inflate creates the view tree and hands its root to bind,
 * and bind can also be called directly on a tree that was inflated elsewhere. bind resolves every
 * ID in the order the fields are declared and wraps the app bar in a nested binding. It then
 * either returns a fully populated binding or throws for the first ID it cannot find, so a caller
 * never sees a partly filled instance.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.MyListView;

public final class ActivityPurchaseDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, which is narrower than the View that the
   * ViewBinding interface declares, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final ImageView imgBookCount;

  /**
   * line and linePackage are held as plain View, so bind accepts any widget class under these IDs,
   * and callers can use only View methods on them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View linePackage;

  /**
   * MyListView comes from the app's widget package. The view under this ID must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MyListView listView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final RelativeLayout reBuy;

  @NonNull
  public final RelativeLayout reCoupon;

  @NonNull
  public final RelativeLayout rePayType;

  /**
   * Only the reference is held here. This binding sets no adapter or layout manager, so the caller
   * must supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerViewBookS;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBookCountValue;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIndulgence;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayT;

  @NonNull
  public final TextView tvPayTextHint;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvSelectCouponName;

  /**
   * Private, and takes the root plus one argument per public field in declaration order. bind is
   * its only caller, so each argument has already been checked for null.
   */
  private ActivityPurchaseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull ImageView imgBookCount, @NonNull View line,
      @NonNull View linePackage, @NonNull MyListView listView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPay, @NonNull RelativeLayout reBuy, @NonNull RelativeLayout reCoupon,
      @NonNull RelativeLayout rePayType, @NonNull RecyclerView recyclerViewBookS,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBookCountValue,
      @NonNull TextView tvIcon, @NonNull TextView tvIndulgence, @NonNull TextView tvMoney,
      @NonNull TextView tvOldPrice, @NonNull TextView tvOpenVip, @NonNull TextView tvPayAli,
      @NonNull TextView tvPayT, @NonNull TextView tvPayTextHint, @NonNull TextView tvPayWx,
      @NonNull TextView tvSelectCouponName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgBookCount = imgBookCount;
    this.line = line;
    this.linePackage = linePackage;
    this.listView = listView;
    this.llBottom = llBottom;
    this.llPay = llPay;
    this.reBuy = reBuy;
    this.reCoupon = reCoupon;
    this.rePayType = rePayType;
    this.recyclerViewBookS = recyclerViewBookS;
    this.scrollView = scrollView;
    this.tvBookCountValue = tvBookCountValue;
    this.tvIcon = tvIcon;
    this.tvIndulgence = tvIndulgence;
    this.tvMoney = tvMoney;
    this.tvOldPrice = tvOldPrice;
    this.tvOpenVip = tvOpenVip;
    this.tvPayAli = tvPayAli;
    this.tvPayT = tvPayT;
    this.tvPayTextHint = tvPayTextHint;
    this.tvPayWx = tvPayWx;
    this.tvSelectCouponName = tvSelectCouponName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached and has no container layout params.
   */
  @NonNull
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout root itself, while
    // passing parent still lets the root's layout params be generated. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_purchase_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tvMoney were absent, the lookups from appBar through tvIndulgence would succeed,
    // and id would be R.id.tvMoney at the break. The message would name that ID, and the later IDs
    // would never be checked.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception from inside the app bar
      // wins over any later missing ID.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.imgBookCount;
      ImageView imgBookCount = rootView.findViewById(id);
      if (imgBookCount == null) {
        break missingId;
      }

      id = R.id.line;
      // findViewById checks rootView itself and then all of its descendants, so it finds these
      // views however deeply the layout nests them.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linePackage;
      View linePackage = rootView.findViewById(id);
      if (linePackage == null) {
        break missingId;
      }

      id = R.id.listView;
      MyListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.reBuy;
      RelativeLayout reBuy = rootView.findViewById(id);
      if (reBuy == null) {
        break missingId;
      }

      id = R.id.reCoupon;
      RelativeLayout reCoupon = rootView.findViewById(id);
      if (reCoupon == null) {
        break missingId;
      }

      id = R.id.rePayType;
      RelativeLayout rePayType = rootView.findViewById(id);
      if (rePayType == null) {
        break missingId;
      }

      id = R.id.recyclerViewBookS;
      RecyclerView recyclerViewBookS = rootView.findViewById(id);
      if (recyclerViewBookS == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBookCountValue;
      TextView tvBookCountValue = rootView.findViewById(id);
      if (tvBookCountValue == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvIndulgence;
      TextView tvIndulgence = rootView.findViewById(id);
      if (tvIndulgence == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvPayAli;
      TextView tvPayAli = rootView.findViewById(id);
      if (tvPayAli == null) {
        break missingId;
      }

      id = R.id.tvPayT;
      TextView tvPayT = rootView.findViewById(id);
      if (tvPayT == null) {
        break missingId;
      }

      id = R.id.tvPayTextHint;
      TextView tvPayTextHint = rootView.findViewById(id);
      if (tvPayTextHint == null) {
        break missingId;
      }

      id = R.id.tvPayWx;
      TextView tvPayWx = rootView.findViewById(id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tvSelectCouponName;
      TextView tvSelectCouponName = rootView.findViewById(id);
      if (tvSelectCouponName == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityPurchaseDetailsBinding((RelativeLayout) rootView, binding_appBar,
          imgBookCount, line, linePackage, listView, llBottom, llPay, reBuy, reCoupon, rePayType,
          recyclerViewBookS, scrollView, tvBookCountValue, tvIcon, tvIndulgence, tvMoney,
          tvOldPrice, tvOpenVip, tvPayAli, tvPayT, tvPayTextHint, tvPayWx, tvSelectCouponName);
    }
    // Converts the failing numeric ID into its package:type/name string so that the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
