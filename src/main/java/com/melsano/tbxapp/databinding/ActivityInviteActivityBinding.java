/*
 * Binds the activity_invite_activity layout, whose root is a RelativeLayout, to eighteen typed
 * fields: list views, four plain marker views and several text labels. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing root straight to bind. Both
 * routes end in bind, which looks up each id in declaration order and returns a binding only when
 * none is missing. The fields are final and public, so callers read views directly from the
 * binding that bind returns.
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
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.MyListView;

public final class ActivityInviteActivityBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a RelativeLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayoutInviteRecord;

  @NonNull
  public final LinearLayout linearLayoutProgress;

  @NonNull
  public final LinearLayout linearLayoutSVip;

  @NonNull
  public final LinearLayout linearLayoutStep;

  /**
   * Both lists use the project's MyListView type, and bind sets no adapter on either.
   */
  @NonNull
  public final MyListView listViewInviteRecord;

  @NonNull
  public final MyListView listViewStep;

  /**
   * roundBig1 to roundBig4 are typed as plain View, so any view class carrying these ids satisfies
   * the lookup, and only View methods are available without a cast.
   */
  @NonNull
  public final View roundBig1;

  @NonNull
  public final View roundBig2;

  @NonNull
  public final View roundBig3;

  @NonNull
  public final View roundBig4;

  @NonNull
  public final TextView tvInviteRule;

  @NonNull
  public final TextView tvInvitedNumberOfPeople;

  @NonNull
  public final TextView tvNumberOfPeople;

  /**
   * tvReceive1 to tvReceive4 are four separate fields filled by four separate lookups; bind offers
   * no indexed access to them.
   */
  @NonNull
  public final TextView tvReceive1;

  @NonNull
  public final TextView tvReceive2;

  @NonNull
  public final TextView tvReceive3;

  @NonNull
  public final TextView tvReceive4;

  private ActivityInviteActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout linearLayoutInviteRecord,
      @NonNull LinearLayout linearLayoutProgress, @NonNull LinearLayout linearLayoutSVip,
      @NonNull LinearLayout linearLayoutStep, @NonNull MyListView listViewInviteRecord,
      @NonNull MyListView listViewStep, @NonNull View roundBig1, @NonNull View roundBig2,
      @NonNull View roundBig3, @NonNull View roundBig4, @NonNull TextView tvInviteRule,
      @NonNull TextView tvInvitedNumberOfPeople, @NonNull TextView tvNumberOfPeople,
      @NonNull TextView tvReceive1, @NonNull TextView tvReceive2, @NonNull TextView tvReceive3,
      @NonNull TextView tvReceive4) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.linearLayoutInviteRecord = linearLayoutInviteRecord;
    this.linearLayoutProgress = linearLayoutProgress;
    this.linearLayoutSVip = linearLayoutSVip;
    this.linearLayoutStep = linearLayoutStep;
    this.listViewInviteRecord = listViewInviteRecord;
    this.listViewStep = listViewStep;
    this.roundBig1 = roundBig1;
    this.roundBig2 = roundBig2;
    this.roundBig3 = roundBig3;
    this.roundBig4 = roundBig4;
    this.tvInviteRule = tvInviteRule;
    this.tvInvitedNumberOfPeople = tvInvitedNumberOfPeople;
    this.tvNumberOfPeople = tvNumberOfPeople;
    this.tvReceive1 = tvReceive1;
    this.tvReceive2 = tvReceive2;
    this.tvReceive3 = tvReceive3;
    this.tvReceive4 = tvReceive4;
  }

  /**
   * Returns the same RelativeLayout that bind cast and stored, which is the inflated or supplied
   * root itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating without a parent; it behaves like the three-argument form called
    // with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, so attaching happens at
    // most once, through the addView call below.
    View root = inflater.inflate(R.layout.activity_invite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A labeled block stands in for nested ifs: a failed lookup breaks straight to the error path
    // and skips the remaining lookups and the constructor. If roundBig3 is absent, for example,
    // the lookups for roundBig4 and every later view never run.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayoutInviteRecord;
      LinearLayout linearLayoutInviteRecord = rootView.findViewById(id);
      if (linearLayoutInviteRecord == null) {
        break missingId;
      }

      id = R.id.linearLayoutProgress;
      LinearLayout linearLayoutProgress = rootView.findViewById(id);
      if (linearLayoutProgress == null) {
        break missingId;
      }

      id = R.id.linearLayoutSVip;
      LinearLayout linearLayoutSVip = rootView.findViewById(id);
      if (linearLayoutSVip == null) {
        break missingId;
      }

      id = R.id.linearLayoutStep;
      LinearLayout linearLayoutStep = rootView.findViewById(id);
      if (linearLayoutStep == null) {
        break missingId;
      }

      id = R.id.listViewInviteRecord;
      MyListView listViewInviteRecord = rootView.findViewById(id);
      if (listViewInviteRecord == null) {
        break missingId;
      }

      id = R.id.listViewStep;
      MyListView listViewStep = rootView.findViewById(id);
      if (listViewStep == null) {
        break missingId;
      }

      id = R.id.roundBig1;
      // Because the declared type is View, no generic cast can fail here; only a missing id
      // triggers the break.
      View roundBig1 = rootView.findViewById(id);
      if (roundBig1 == null) {
        break missingId;
      }

      id = R.id.roundBig2;
      View roundBig2 = rootView.findViewById(id);
      if (roundBig2 == null) {
        break missingId;
      }

      id = R.id.roundBig3;
      View roundBig3 = rootView.findViewById(id);
      if (roundBig3 == null) {
        break missingId;
      }

      id = R.id.roundBig4;
      View roundBig4 = rootView.findViewById(id);
      if (roundBig4 == null) {
        break missingId;
      }

      id = R.id.tvInviteRule;
      TextView tvInviteRule = rootView.findViewById(id);
      if (tvInviteRule == null) {
        break missingId;
      }

      id = R.id.tvInvitedNumberOfPeople;
      TextView tvInvitedNumberOfPeople = rootView.findViewById(id);
      if (tvInvitedNumberOfPeople == null) {
        break missingId;
      }

      id = R.id.tvNumberOfPeople;
      TextView tvNumberOfPeople = rootView.findViewById(id);
      if (tvNumberOfPeople == null) {
        break missingId;
      }

      id = R.id.tvReceive1;
      TextView tvReceive1 = rootView.findViewById(id);
      if (tvReceive1 == null) {
        break missingId;
      }

      id = R.id.tvReceive2;
      TextView tvReceive2 = rootView.findViewById(id);
      if (tvReceive2 == null) {
        break missingId;
      }

      id = R.id.tvReceive3;
      TextView tvReceive3 = rootView.findViewById(id);
      if (tvReceive3 == null) {
        break missingId;
      }

      id = R.id.tvReceive4;
      TextView tvReceive4 = rootView.findViewById(id);
      if (tvReceive4 == null) {
        break missingId;
      }

      // This cast to RelativeLayout is the only type check on the root; a layout with another root
      // class throws ClassCastException here even when all eighteen views were found.
      return new ActivityInviteActivityBinding((RelativeLayout) rootView, imgBack,
          linearLayoutInviteRecord, linearLayoutProgress, linearLayoutSVip, linearLayoutStep,
          listViewInviteRecord, listViewStep, roundBig1, roundBig2, roundBig3, roundBig4,
          tvInviteRule, tvInvitedNumberOfPeople, tvNumberOfPeople, tvReceive1, tvReceive2,
          tvReceive3, tvReceive4);
    }
    // Converts the int id of the first missing view into its resource name so that the exception
    // names it; the name ends in id/tvReceive4 when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
