/*
 * Binds the activity_syschronized_practice layout to seven typed view fields, with no nested
 * binding. The top area is reached through reTop, imgBack, tvTitle and a plain viewAppBar rather
 * than through an included bar binding. The inflate overloads build the tree and defer to bind,
 * which resolves each ID in field order and then constructs the holder. If a required view is
 * missing, an exception naming it stops construction.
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

public final class ActivitySyschronizedPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ListView lvQuestionType;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvStartAnsweringQuestions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so only View-level methods are available without a cast at the call
   * site.
   */
  @NonNull
  public final View viewAppBar;

  private ActivitySyschronizedPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull ListView lvQuestionType, @NonNull RelativeLayout reTop,
      @NonNull TextView tvBigTitle, @NonNull TextView tvStartAnsweringQuestions,
      @NonNull TextView tvTitle, @NonNull View viewAppBar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lvQuestionType = lvQuestionType;
    this.reTop = reTop;
    this.tvBigTitle = tvBigTitle;
    this.tvStartAnsweringQuestions = tvStartAnsweringQuestions;
    this.tvTitle = tvTitle;
    this.viewAppBar = viewAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Root layout attributes are therefore not resolved
   * against any container.
   */
  @NonNull
  public static ActivitySyschronizedPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches the view, so the parent only supplies layout parameters.
   * When attachToParent is true, the parent must be non-null, because addView is then invoked on
   * it.
   */
  @NonNull
  public static ActivitySyschronizedPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_syschronized_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyschronizedPracticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // With seven required views, the exception reports only the first absent one in lookup order.
    // For example, if both tvTitle and viewAppBar are missing, id is R.id.tvTitle when the break
    // runs, so only tvTitle is named.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lvQuestionType;
      ListView lvQuestionType = rootView.findViewById(id);
      if (lvQuestionType == null) {
        break missingId;
      }

      id = R.id.reTop;
      RelativeLayout reTop = rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tvBigTitle;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tvStartAnsweringQuestions;
      TextView tvStartAnsweringQuestions = rootView.findViewById(id);
      if (tvStartAnsweringQuestions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAppBar;
      View viewAppBar = rootView.findViewById(id);
      if (viewAppBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Reaching it means all
      // seven lookups found a view.
      return new ActivitySyschronizedPracticeBinding((LinearLayout) rootView, imgBack,
          lvQuestionType, reTop, tvBigTitle, tvStartAnsweringQuestions, tvTitle, viewAppBar);
    }
    // Converts the last ID attempted into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
