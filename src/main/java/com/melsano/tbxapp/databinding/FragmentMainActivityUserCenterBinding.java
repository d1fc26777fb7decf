/*
 * Turns the user center layout into one object that holds typed references to its root
 * LinearLayout and its thirty-four required child views. Callers can use either inflate method,
 * both of which end in bind, or pass an already inflated view straight to bind. bind looks each id
 * up once, in a fixed order. It then either builds the holder through the private constructor or
 * throws, naming the first id it could not find. The references are final, so a holder stays tied
 * to the view tree it was built from.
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
import com.melsano.tbxapp.widget.MarqueeTextView;
import com.melsano.tbxapp.widget.RoundImageView;

/**
 * The class is final and its constructor private, so bind is the only way to create an instance;
 * implementing ViewBinding lets code that only knows that interface still reach the root through
 * getRoot.
 */
public final class FragmentMainActivityUserCenterBinding implements ViewBinding {
  /**
   * This is the very view that was passed to bind, cast to LinearLayout, so bind throws
   * ClassCastException when the layout's top element is some other view type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's RoundImageView, so callers can use that subclass's own methods without a
   * cast.
   */
  @NonNull
  public final RoundImageView imgAvatar;

  @NonNull
  public final ImageView imgBg;

  /**
   * The five RelativeLayout fields are looked up before any TextView, so a missing one is reported
   * ahead of any missing text view.
   */
  @NonNull
  public final RelativeLayout reBottom;

  @NonNull
  public final RelativeLayout reInvite;

  @NonNull
  public final RelativeLayout reMsg;

  @NonNull
  public final RelativeLayout reSing;

  @NonNull
  public final RelativeLayout reVersion;

  @NonNull
  public final TextView tvActivityCode;

  @NonNull
  public final TextView tvAudioManager;

  @NonNull
  public final TextView tvAudioManagerNew;

  @NonNull
  public final TextView tvBf;

  @NonNull
  public final TextView tvGm;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvHaoPin;

  @NonNull
  public final TextView tvHbManager;

  @NonNull
  public final TextView tvInputInviteCode;

  @NonNull
  public final TextView tvKf;

  /**
   * This is the only field of the app's MarqueeTextView type; because bind's local variable
   * carries that type, a view under this id that is only a plain TextView makes bind throw
   * ClassCastException instead of returning.
   */
  @NonNull
  public final MarqueeTextView tvMemberTime;

  @NonNull
  public final TextView tvMineCoupon;

  @NonNull
  public final TextView tvMineExchangeCode;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPcV;

  @NonNull
  public final TextView tvReadManager;

  @NonNull
  public final TextView tvReadSuperCombination;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersionCodeOrHintTxt;

  @NonNull
  public final TextView tvVideoManager;

  @NonNull
  public final TextView tvVipOpen;

  @NonNull
  public final TextView tvWdMsgCount;

  @NonNull
  public final TextView tvWordsManager;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * non-null. The parameter order must match the argument list at the end of bind, because many
   * neighbouring parameters share the TextView type and a swap would still compile.
   */
  private FragmentMainActivityUserCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgAvatar, @NonNull ImageView imgBg, @NonNull RelativeLayout reBottom,
      @NonNull RelativeLayout reInvite, @NonNull RelativeLayout reMsg,
      @NonNull RelativeLayout reSing, @NonNull RelativeLayout reVersion,
      @NonNull TextView tvActivityCode, @NonNull TextView tvAudioManager,
      @NonNull TextView tvAudioManagerNew, @NonNull TextView tvBf, @NonNull TextView tvGm,
      @NonNull TextView tvGrade, @NonNull TextView tvHaoPin, @NonNull TextView tvHbManager,
      @NonNull TextView tvInputInviteCode, @NonNull TextView tvKf,
      @NonNull MarqueeTextView tvMemberTime, @NonNull TextView tvMineCoupon,
      @NonNull TextView tvMineExchangeCode, @NonNull TextView tvMsg, @NonNull TextView tvNew,
      @NonNull TextView tvOpen, @NonNull TextView tvPcV, @NonNull TextView tvReadManager,
      @NonNull TextView tvReadSuperCombination, @NonNull TextView tvSc, @NonNull TextView tvSet,
      @NonNull TextView tvUserName, @NonNull TextView tvVersionCodeOrHintTxt,
      @NonNull TextView tvVideoManager, @NonNull TextView tvVipOpen,
      @NonNull TextView tvWdMsgCount, @NonNull TextView tvWordsManager) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgBg = imgBg;
    this.reBottom = reBottom;
    this.reInvite = reInvite;
    this.reMsg = reMsg;
    this.reSing = reSing;
    this.reVersion = reVersion;
    this.tvActivityCode = tvActivityCode;
    this.tvAudioManager = tvAudioManager;
    this.tvAudioManagerNew = tvAudioManagerNew;
    this.tvBf = tvBf;
    this.tvGm = tvGm;
    this.tvGrade = tvGrade;
    this.tvHaoPin = tvHaoPin;
    this.tvHbManager = tvHbManager;
    this.tvInputInviteCode = tvInputInviteCode;
    this.tvKf = tvKf;
    this.tvMemberTime = tvMemberTime;
    this.tvMineCoupon = tvMineCoupon;
    this.tvMineExchangeCode = tvMineExchangeCode;
    this.tvMsg = tvMsg;
    this.tvNew = tvNew;
    this.tvOpen = tvOpen;
    this.tvPcV = tvPcV;
    this.tvReadManager = tvReadManager;
    this.tvReadSuperCombination = tvReadSuperCombination;
    this.tvSc = tvSc;
    this.tvSet = tvSet;
    this.tvUserName = tvUserName;
    this.tvVersionCodeOrHintTxt = tvVersionCodeOrHintTxt;
    this.tvVideoManager = tvVideoManager;
    this.tvVipOpen = tvVipOpen;
    this.tvWdMsgCount = tvWdMsgCount;
    this.tvWordsManager = tvWordsManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater builds no layout params for the root from its layout_
   * attributes; the caller must set them or add the view to a parent later.
   */
  @NonNull
  public static FragmentMainActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static FragmentMainActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params that suit parent,
    // while the attach step is done separately below.
    View root = inflater.inflate(R.layout.fragment_main_activity_user_center, parent, false);
    // Adding the view here rather than through the inflater keeps root equal to the inflated
    // layout in both branches, and bind needs that view as its argument.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws, and in the attach case the view has already been added
    // to parent by then.
    return bind(root);
  }

  /**
   * Works on any view that holds this layout; findViewById searches rootView and all its
   * descendants, and if an id occurs more than once, whichever match it returns first is used.
   */
  @NonNull
  public static FragmentMainActivityUserCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break the variable still holds the id that
    // failed; on success the block ends in a return and never falls through.
    missingId: {
      id = R.id.imgAvatar;
      // findViewById's result is cast to the local variable's type, so a view of the wrong class
      // throws ClassCastException here rather than producing the missing-view error below.
      RoundImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        // Example: with imgAvatar found but imgBg absent, id is R.id.imgBg at this break, the
        // later lookups never run, and the exception names imgBg even if tvWordsManager is also
        // missing.
        break missingId;
      }

      id = R.id.reBottom;
      RelativeLayout reBottom = rootView.findViewById(id);
      if (reBottom == null) {
        break missingId;
      }

      id = R.id.reInvite;
      RelativeLayout reInvite = rootView.findViewById(id);
      if (reInvite == null) {
        break missingId;
      }

      id = R.id.reMsg;
      RelativeLayout reMsg = rootView.findViewById(id);
      if (reMsg == null) {
        break missingId;
      }

      id = R.id.reSing;
      RelativeLayout reSing = rootView.findViewById(id);
      if (reSing == null) {
        break missingId;
      }

      id = R.id.reVersion;
      RelativeLayout reVersion = rootView.findViewById(id);
      if (reVersion == null) {
        break missingId;
      }

      id = R.id.tvActivityCode;
      TextView tvActivityCode = rootView.findViewById(id);
      if (tvActivityCode == null) {
        break missingId;
      }

      id = R.id.tvAudioManager;
      TextView tvAudioManager = rootView.findViewById(id);
      if (tvAudioManager == null) {
        break missingId;
      }

      id = R.id.tvAudioManagerNew;
      TextView tvAudioManagerNew = rootView.findViewById(id);
      if (tvAudioManagerNew == null) {
        break missingId;
      }

      id = R.id.tvBf;
      TextView tvBf = rootView.findViewById(id);
      if (tvBf == null) {
        break missingId;
      }

      id = R.id.tvGm;
      TextView tvGm = rootView.findViewById(id);
      if (tvGm == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvHaoPin;
      TextView tvHaoPin = rootView.findViewById(id);
      if (tvHaoPin == null) {
        break missingId;
      }

      id = R.id.tvHbManager;
      TextView tvHbManager = rootView.findViewById(id);
      if (tvHbManager == null) {
        break missingId;
      }

      id = R.id.tvInputInviteCode;
      TextView tvInputInviteCode = rootView.findViewById(id);
      if (tvInputInviteCode == null) {
        break missingId;
      }

      id = R.id.tvKf;
      TextView tvKf = rootView.findViewById(id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tvMemberTime;
      MarqueeTextView tvMemberTime = rootView.findViewById(id);
      if (tvMemberTime == null) {
        break missingId;
      }

      id = R.id.tvMineCoupon;
      TextView tvMineCoupon = rootView.findViewById(id);
      if (tvMineCoupon == null) {
        break missingId;
      }

      id = R.id.tvMineExchangeCode;
      TextView tvMineExchangeCode = rootView.findViewById(id);
      if (tvMineExchangeCode == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvPcV;
      TextView tvPcV = rootView.findViewById(id);
      if (tvPcV == null) {
        break missingId;
      }

      id = R.id.tvReadManager;
      TextView tvReadManager = rootView.findViewById(id);
      if (tvReadManager == null) {
        break missingId;
      }

      id = R.id.tvReadSuperCombination;
      TextView tvReadSuperCombination = rootView.findViewById(id);
      if (tvReadSuperCombination == null) {
        break missingId;
      }

      id = R.id.tvSc;
      TextView tvSc = rootView.findViewById(id);
      if (tvSc == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVersionCodeOrHintTxt;
      TextView tvVersionCodeOrHintTxt = rootView.findViewById(id);
      if (tvVersionCodeOrHintTxt == null) {
        break missingId;
      }

      id = R.id.tvVideoManager;
      TextView tvVideoManager = rootView.findViewById(id);
      if (tvVideoManager == null) {
        break missingId;
      }

      id = R.id.tvVipOpen;
      TextView tvVipOpen = rootView.findViewById(id);
      if (tvVipOpen == null) {
        break missingId;
      }

      id = R.id.tvWdMsgCount;
      TextView tvWdMsgCount = rootView.findViewById(id);
      if (tvWdMsgCount == null) {
        break missingId;
      }

      id = R.id.tvWordsManager;
      TextView tvWordsManager = rootView.findViewById(id);
      if (tvWordsManager == null) {
        break missingId;
      }

      // The cast is the only check on rootView's own type, and it runs last, so a wrong root type
      // shows up only once all thirty-four children have been found.
      return new FragmentMainActivityUserCenterBinding((LinearLayout) rootView, imgAvatar, imgBg,
          reBottom, reInvite, reMsg, reSing, reVersion, tvActivityCode, tvAudioManager,
          tvAudioManagerNew, tvBf, tvGm, tvGrade, tvHaoPin, tvHbManager, tvInputInviteCode, tvKf,
          tvMemberTime, tvMineCoupon, tvMineExchangeCode, tvMsg, tvNew, tvOpen, tvPcV,
          tvReadManager, tvReadSuperCombination, tvSc, tvSet, tvUserName, tvVersionCodeOrHintTxt,
          tvVideoManager, tvVipOpen, tvWdMsgCount, tvWordsManager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // On this path no holder is created, and rootView itself is not changed by bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
