/*
 * Holds direct references to every view that screen code needs from the activity_words_spell1
 * layout, so callers read final fields instead of searching the tree again. There are two ways in:
 * inflate builds the layout and hands its root to bind, or bind is called on a root that was built
 * elsewhere. bind looks up each required id in a fixed order and stops at the first one it cannot
 * find, then throws with that id's resource name. The private constructor sets all fields once, so
 * each instance stays tied to the single view tree it was built from.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityWordsSpell1Binding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to LinearLayout only in its final
   * constructor call, so a root of any other type passes every lookup and then fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final RecyclerView keyboardGridView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutSpell;

  /**
   * Only this binding has this field. ActivityWordsSpellBinding keeps the rest of the same field
   * names, so code written against both must not touch this one through the other class.
   */
  @NonNull
  public final RecyclerView mEditRecycleView;

  /**
   * Filled from R.id.progressLoading, whereas ActivityWordsSpellBinding fills its field of the
   * same name from R.id.progress_loading. The two layouts must each keep their own spelling of
   * that id.
   */
  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvExplain2;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvShowInputChar;

  @NonNull
  public final TextView tvSymbol2;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final TextView tvWords2;

  @NonNull
  public final TextView tvWordsCh;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found. The parameters follow the same order as the lookups in bind.
   */
  private ActivityWordsSpell1Binding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imgBack, @NonNull ImageView imgDelete,
      @NonNull ImageView imgState, @NonNull RecyclerView keyboardGridView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutSpell,
      @NonNull RecyclerView mEditRecycleView, @NonNull ProgressBar progressLoading,
      @NonNull TextView tvAnalysis, @NonNull TextView tvExplain2, @NonNull TextView tvNext,
      @NonNull TextView tvProgress, @NonNull TextView tvShowInputChar, @NonNull TextView tvSymbol2,
      @NonNull TextView tvVoice, @NonNull TextView tvWords, @NonNull TextView tvWords2,
      @NonNull TextView tvWordsCh) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgState = imgState;
    this.keyboardGridView = keyboardGridView;
    this.linearLayout = linearLayout;
    this.linearLayoutSpell = linearLayoutSpell;
    this.mEditRecycleView = mEditRecycleView;
    this.progressLoading = progressLoading;
    this.tvAnalysis = tvAnalysis;
    this.tvExplain2 = tvExplain2;
    this.tvNext = tvNext;
    this.tvProgress = tvProgress;
    this.tvShowInputChar = tvShowInputChar;
    this.tvSymbol2 = tvSymbol2;
    this.tvVoice = tvVoice;
    this.tvWords = tvWords;
    this.tvWords2 = tvWords2;
    this.tvWordsCh = tvWordsCh;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root as one
   * without a cast.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With no parent there is nothing to build layout params from, so the
   * root's own layout_ attributes are not applied until some caller adds the view to a container.
   */
  @NonNull
  public static ActivityWordsSpell1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsSpell1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it create layout params that
    // suit parent without adding the view. Attaching is done by hand below, so bind always
    // receives the layout's own root and never the parent, which the inflater would return if
    // asked to attach.
    View root = inflater.inflate(R.layout.activity_words_spell1, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root that was inflated by other means. findViewById searches the root and all
   * of its descendants, so each required view may sit at any depth.
   */
  @NonNull
  public static ActivityWordsSpell1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.drawerLayout;
      // id is reassigned before each lookup, so at any break it holds exactly the id that failed.
      // If several views are missing, the one earliest in this order is the one reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgState;
      ImageView imgState = (ImageView) rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.keyboardGridView;
      RecyclerView keyboardGridView = (RecyclerView) rootView.findViewById(id);
      if (keyboardGridView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutSpell;
      LinearLayout linearLayoutSpell = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutSpell == null) {
        break missingId;
      }

      id = R.id.mEditRecycleView;
      RecyclerView mEditRecycleView = (RecyclerView) rootView.findViewById(id);
      if (mEditRecycleView == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = (ProgressBar) rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tvAnalysis;
      TextView tvAnalysis = (TextView) rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tvExplain2;
      TextView tvExplain2 = (TextView) rootView.findViewById(id);
      if (tvExplain2 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvShowInputChar;
      TextView tvShowInputChar = (TextView) rootView.findViewById(id);
      if (tvShowInputChar == null) {
        break missingId;
      }

      id = R.id.tvSymbol2;
      TextView tvSymbol2 = (TextView) rootView.findViewById(id);
      if (tvSymbol2 == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = (TextView) rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tvWords;
      TextView tvWords = (TextView) rootView.findViewById(id);
      if (tvWords == null) {
        break missingId;
      }

      id = R.id.tvWords2;
      TextView tvWords2 = (TextView) rootView.findViewById(id);
      if (tvWords2 == null) {
        break missingId;
      }

      id = R.id.tvWordsCh;
      TextView tvWordsCh = (TextView) rootView.findViewById(id);
      if (tvWordsCh == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new ActivityWordsSpell1Binding((LinearLayout) rootView, drawerLayout, imgBack,
          imgDelete, imgState, keyboardGridView, linearLayout, linearLayoutSpell, mEditRecycleView,
          progressLoading, tvAnalysis, tvExplain2, tvNext, tvProgress, tvShowInputChar, tvSymbol2,
          tvVoice, tvWords, tvWords2, tvWordsCh);
    }
    // Turns the numeric id into its full resource name for the message. For example, a layout
    // without tvNext breaks with id equal to R.id.tvNext, and the message ends with that entry's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
