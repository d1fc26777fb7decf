/*
 * Wraps the activity_main layout as a RelativeLayout root plus twelve public, typed view fields,
 * so callers reach child views without repeated lookups. Instances come only from bind, either on
 * an existing view tree or through inflate, which first builds the tree from the layout resource
 * and then hands it to bind. bind checks each required id in a fixed order and throws on the first
 * one absent, so a returned binding never holds a null view. The root itself is also stored as
 * reMain, so getRoot and reMain return the same object.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind stores the same instance in reMain as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frMain;

  @NonNull
  public final ImageView imgPzSt;

  @NonNull
  public final ImageView imgYy;

  @NonNull
  public final LinearLayout linearPzSt;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is always identical to
   * rootView.
   */
  @NonNull
  public final RelativeLayout reMain;

  @NonNull
  public final TextView tvBtnHb;

  @NonNull
  public final TextView tvBtnHomePage;

  @NonNull
  public final TextView tvBtnMine;

  @NonNull
  public final TextView tvBtnRead;

  @NonNull
  public final TextView tvBtnSheHePage;

  @NonNull
  public final TextView tvReadAloud;

  /**
   * Private, so bind is the only caller, and bind has already checked that every argument is
   * non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frMain,
      @NonNull ImageView imgPzSt, @NonNull ImageView imgYy, @NonNull LinearLayout linearPzSt,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout reMain, @NonNull TextView tvBtnHb,
      @NonNull TextView tvBtnHomePage, @NonNull TextView tvBtnMine, @NonNull TextView tvBtnRead,
      @NonNull TextView tvBtnSheHePage, @NonNull TextView tvReadAloud) {
    this.rootView = rootView;
    this.frMain = frMain;
    this.imgPzSt = imgPzSt;
    this.imgYy = imgYy;
    this.linearPzSt = linearPzSt;
    this.llBottom = llBottom;
    this.reMain = reMain;
    this.tvBtnHb = tvBtnHb;
    this.tvBtnHomePage = tvBtnHomePage;
    this.tvBtnMine = tvBtnMine;
    this.tvBtnRead = tvBtnRead;
    this.tvBtnSheHePage = tvBtnSheHePage;
    this.tvReadAloud = tvReadAloud;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root from parent's layout
    // parameters before the root is added.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout lacking a required id fails here with the exception
    // thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it still names the view that was missing; if
    // frMain is found but imgPzSt is not, id equals R.id.imgPzSt when control leaves the block.
    missingId: {
      id = R.id.frMain;
      FrameLayout frMain = rootView.findViewById(id);
      if (frMain == null) {
        break missingId;
      }

      id = R.id.imgPzSt;
      ImageView imgPzSt = rootView.findViewById(id);
      if (imgPzSt == null) {
        break missingId;
      }

      id = R.id.imgYy;
      ImageView imgYy = rootView.findViewById(id);
      if (imgYy == null) {
        break missingId;
      }

      id = R.id.linearPzSt;
      LinearLayout linearPzSt = rootView.findViewById(id);
      if (linearPzSt == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, and this
      // happens before the remaining text views are checked.
      RelativeLayout reMain = (RelativeLayout) rootView;

      id = R.id.tvBtnHb;
      TextView tvBtnHb = rootView.findViewById(id);
      if (tvBtnHb == null) {
        break missingId;
      }

      id = R.id.tvBtnHomePage;
      TextView tvBtnHomePage = rootView.findViewById(id);
      if (tvBtnHomePage == null) {
        break missingId;
      }

      id = R.id.tvBtnMine;
      TextView tvBtnMine = rootView.findViewById(id);
      if (tvBtnMine == null) {
        break missingId;
      }

      id = R.id.tvBtnRead;
      TextView tvBtnRead = rootView.findViewById(id);
      if (tvBtnRead == null) {
        break missingId;
      }

      id = R.id.tvBtnSheHePage;
      TextView tvBtnSheHePage = rootView.findViewById(id);
      if (tvBtnSheHePage == null) {
        break missingId;
      }

      id = R.id.tvReadAloud;
      TextView tvReadAloud = rootView.findViewById(id);
      if (tvReadAloud == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is passed twice, as rootView and
      // as reMain.
      return new ActivityMainBinding((RelativeLayout) rootView, frMain, imgPzSt, imgYy, linearPzSt,
          llBottom, reMain, tvBtnHb, tvBtnHomePage, tvBtnMine, tvBtnRead, tvBtnSheHePage,
          tvReadAloud);
    }
    // getResourceName gives the full resource name of the missing id and throws
    // Resources.NotFoundException if the id has none, so the message reads "Missing required view
    // with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
