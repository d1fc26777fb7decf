/*
 * bind walks fifteen ids under the given root in a fixed order, stores eleven of the found views
 * and requires the other four only to exist. Any lookup that returns null sends control to one
 * shared error path that reports the id being looked up, and the root must be a LinearLayout for
 * the cast partway through to succeed. Field names do not follow the layout ids, so the
 * constructor call at the end of bind is where each label is tied to its id.
 */
package ui.binding;

import com.melsano.tbxapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the avatar, three sections and seven labels of a profile layout. bind() builds it from a
 * view tree that already exists.
 */
public final class LayoutVipPageBottomUiLianXuBinding implements ViewBinding {
  /**
   * Holds the same object bind was given, after the cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout sectionOne;

  @NonNull
  public final RelativeLayout sectionTwo;

  @NonNull
  public final RelativeLayout sectionThree;

  /**
   * labelOne through labelSeven do not follow the tv ids by number; check the constructor call in
   * bind before changing which view a label points to.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  /**
   * Takes views as given with no checks; only bind makes sure they exist and have the declared
   * types.
   */
  public LayoutVipPageBottomUiLianXuBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage,
      @NonNull RelativeLayout sectionOne, @NonNull RelativeLayout sectionTwo,
      @NonNull RelativeLayout sectionThree, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull TextView labelFive, @NonNull TextView labelSix, @NonNull TextView labelSeven) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
  }

  /**
   * Returns the root as View; read rootView for the LinearLayout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The order of checks decides the error: with both avatarImage and tv6 missing, only avatarImage
   * is reported because its lookup breaks first.
   */
  @NonNull
  public static LayoutVipPageBottomUiLianXuBinding bind(@NonNull View rootView) {
    // Written before every lookup, the four presence-only ones included, so those can also be
    // named in the error.
    int id;
    missingId: {
      id = R.id.avatarImage;
      // Generic lookup: a view of another type under this id throws ClassCastException at this
      // assignment rather than reaching the error path.
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, R.id.avatarImage);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.sectionOne;
      RelativeLayout sectionOne = ViewBindings.findChildViewById(rootView, R.id.sectionOne);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.sectionTwo;
      RelativeLayout sectionTwo = ViewBindings.findChildViewById(rootView, R.id.sectionTwo);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.sectionThree;
      RelativeLayout sectionThree = ViewBindings.findChildViewById(rootView, R.id.sectionThree);
      if (sectionThree == null) {
        break missingId;
      }

      // This cast runs only after the four section lookups succeed, so a non-LinearLayout root
      // fails only once those are found.
      LinearLayout root = (LinearLayout) rootView;

      // Checked for presence only; not kept in the binding.
      id = R.id.section_two_lv2;
      RelativeLayout sectionTwoLv2 = ViewBindings.findChildViewById(rootView, R.id.section_two_lv2);
      if (sectionTwoLv2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      // tv1_2 must exist, but like section_two_lv2 it is not stored.
      id = R.id.tv1_2;
      TextView tv12 = ViewBindings.findChildViewById(rootView, R.id.tv1_2);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv2_2;
      TextView tv22 = ViewBindings.findChildViewById(rootView, R.id.tv2_2);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv3_2;
      TextView tv32 = ViewBindings.findChildViewById(rootView, R.id.tv3_2);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      // tv5 must be present for bind to succeed even though its view is dropped, so removing it
      // from the layout makes bind throw.
      TextView tv5 = ViewBindings.findChildViewById(rootView, R.id.tv5);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv5_2;
      TextView tv52 = ViewBindings.findChildViewById(rootView, R.id.tv5_2);
      if (tv52 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, R.id.tv6);
      if (tv6 == null) {
        break missingId;
      }

      // Labels one to seven take tv1, tv2, tv2_2, tv3_2, tv4, tv5_2 and tv6 in that order. tv1_2,
      // tv3 and tv5 are checked for presence only.
      return new LayoutVipPageBottomUiLianXuBinding(root, avatarImage, sectionOne, sectionTwo,
          sectionThree, tv1, tv2, tv22, tv32, tv4, tv52, tv6);
    }
    // getResourceName returns the full package:type/name form, so the message identifies the exact
    // view ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
