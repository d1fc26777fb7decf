/*
 * Gives typed, non-null access to the views of the activity_super_combination_create_order layout,
 * whose root is a LinearLayout. Both inflate methods end in bind. bind looks up each required view
 * by id in a fixed order, wraps the included app bar in its own binding, and passes the results to
 * the private constructor. The object keeps only final references, so it reflects the view tree as
 * found at bind time and never searches it again.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;

public final class ActivitySuperCombinationCreateOrderBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, so the app bar's children are reached through appBar's
   * own fields.
   */
  @NonNull
  public final ActivityBarTransparentBinding appBar;

  @NonNull
  public final ImageView imgBookCount;

  @NonNull
  public final RoundImageView imgBookIcon;

  @NonNull
  public final ImageView imgCheckboxAbout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout reBookInfo;

  @NonNull
  public final RelativeLayout reBuy;

  @NonNull
  public final RelativeLayout reCoupon;

  @NonNull
  public final TextView tvBookCountValue;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvNumberOfBuyers;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayT;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvReadBookCompulsoryGx;

  @NonNull
  public final TextView tvSelectCouponName;

  @NonNull
  public final TextView tvTeHui;

  /**
   * Private so instances come only from bind, which has found every argument before calling it;
   * the constructor itself checks nothing.
   */
  private ActivitySuperCombinationCreateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBarTransparentBinding appBar, @NonNull ImageView imgBookCount,
      @NonNull RoundImageView imgBookIcon, @NonNull ImageView imgCheckboxAbout,
      @NonNull ListView listView, @NonNull RelativeLayout reBookInfo, @NonNull RelativeLayout reBuy,
      @NonNull RelativeLayout reCoupon, @NonNull TextView tvBookCountValue,
      @NonNull TextView tvBookTitle, @NonNull TextView tvIcon, @NonNull TextView tvNumberOfBuyers,
      @NonNull TextView tvOpenVip, @NonNull TextView tvPayAli, @NonNull TextView tvPayT,
      @NonNull TextView tvPayWx, @NonNull TextView tvPrice, @NonNull TextView tvPrice2,
      @NonNull TextView tvReadBookCompulsoryGx, @NonNull TextView tvSelectCouponName,
      @NonNull TextView tvTeHui) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgBookCount = imgBookCount;
    this.imgBookIcon = imgBookIcon;
    this.imgCheckboxAbout = imgCheckboxAbout;
    this.listView = listView;
    this.reBookInfo = reBookInfo;
    this.reBuy = reBuy;
    this.reCoupon = reCoupon;
    this.tvBookCountValue = tvBookCountValue;
    this.tvBookTitle = tvBookTitle;
    this.tvIcon = tvIcon;
    this.tvNumberOfBuyers = tvNumberOfBuyers;
    this.tvOpenVip = tvOpenVip;
    this.tvPayAli = tvPayAli;
    this.tvPayT = tvPayT;
    this.tvPayWx = tvPayWx;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvReadBookCompulsoryGx = tvReadBookCompulsoryGx;
    this.tvSelectCouponName = tvSelectCouponName;
    this.tvTeHui = tvTeHui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root in XML have no container to be
   * built against and are not applied; use the three-argument form when a parent is available.
   */
  @NonNull
  public static ActivitySuperCombinationCreateOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperCombinationCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: the parent only supplies the root's layout params, and
    // attaching is done by hand below so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_super_combination_create_order, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperCombinationCreateOrderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the id that was not found.
    int id;
    // Labeled block giving every missing view one exit: a break skips the constructor call and
    // falls through to the throw below. The label and the String local of the same name do not
    // clash, since Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Only the app bar's root is looked up here; building the rest is left to
      // ActivityBarTransparentBinding.bind.
      ActivityBarTransparentBinding binding_appBar = ActivityBarTransparentBinding.bind(appBar);

      id = R.id.imgBookCount;
      ImageView imgBookCount = rootView.findViewById(id);
      if (imgBookCount == null) {
        break missingId;
      }

      // Lookups stop at the first absent view; if both imgBookIcon and tvPrice were missing, id
      // would be left at R.id.imgBookIcon and only that name would be reported.
      id = R.id.imgBookIcon;
      RoundImageView imgBookIcon = rootView.findViewById(id);
      if (imgBookIcon == null) {
        break missingId;
      }

      id = R.id.imgCheckboxAbout;
      ImageView imgCheckboxAbout = rootView.findViewById(id);
      if (imgCheckboxAbout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.reBookInfo;
      RelativeLayout reBookInfo = rootView.findViewById(id);
      if (reBookInfo == null) {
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

      id = R.id.tvBookCountValue;
      TextView tvBookCountValue = rootView.findViewById(id);
      if (tvBookCountValue == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      TextView tvBookTitle = rootView.findViewById(id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvNumberOfBuyers;
      TextView tvNumberOfBuyers = rootView.findViewById(id);
      if (tvNumberOfBuyers == null) {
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

      id = R.id.tvPayWx;
      TextView tvPayWx = rootView.findViewById(id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvReadBookCompulsoryGx;
      TextView tvReadBookCompulsoryGx = rootView.findViewById(id);
      if (tvReadBookCompulsoryGx == null) {
        break missingId;
      }

      id = R.id.tvSelectCouponName;
      TextView tvSelectCouponName = rootView.findViewById(id);
      if (tvSelectCouponName == null) {
        break missingId;
      }

      id = R.id.tvTeHui;
      TextView tvTeHui = rootView.findViewById(id);
      if (tvTeHui == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind needs a LinearLayout; any other root fails here
      // with ClassCastException even after every lookup succeeded.
      return new ActivitySuperCombinationCreateOrderBinding((LinearLayout) rootView,
          binding_appBar, imgBookCount, imgBookIcon, imgCheckboxAbout, listView, reBookInfo,
          reBuy, reCoupon, tvBookCountValue, tvBookTitle, tvIcon, tvNumberOfBuyers, tvOpenVip,
          tvPayAli, tvPayT, tvPayWx, tvPrice, tvPrice2, tvReadBookCompulsoryGx, tvSelectCouponName,
          tvTeHui);
    }
    // Turns the integer left in id into its readable package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view thus fails at bind time instead of when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
