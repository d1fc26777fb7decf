package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * Binds the activity_bar_read layout's thirteen public view fields, which make up a read-mode bar
 * with several menu groups. inflate builds the tree and hands the root to bind. bind fetches
 * twelve children by ID, in declaration order, and takes reTop from the root itself. The first
 * child that is absent stops the lookup, and bind throws NullPointerException with that ID's
 * resource name. A binding is only returned once every field can be filled, so none of its fields
 * is ever null.
 */
public final class ActivityBarReadBinding implements ViewBinding {
  /**
   * This is the same object as reTop, because bind assigns both from the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgOpenClose;

  @NonNull
  public final ImageView imgReadModeAb;

  @NonNull
  public final ImageView imgTopicCatalog;

  @NonNull
  public final LinearLayout llMenuAbHint;

  @NonNull
  public final LinearLayout llMenuExitOrPlayOrPause;

  /**
   * Despite the ll prefix, this is a RelativeLayout. The layout must declare that type under this
   * ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llMenuMain;

  @NonNull
  public final RelativeLayout reTop;

  /**
   * This field and the three after it are ImageViews despite their tv prefix. findViewById's
   * result is cast at the assignment, so a TextView under any of these IDs fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvCorrectionOfSound;

  @NonNull
  public final ImageView tvExitAb;

  @NonNull
  public final ImageView tvPlayAllAudios;

  @NonNull
  public final ImageView tvSet;

  private ActivityBarReadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgExit, @NonNull ImageView imgOpenClose,
      @NonNull ImageView imgReadModeAb, @NonNull ImageView imgTopicCatalog,
      @NonNull LinearLayout llMenuAbHint, @NonNull LinearLayout llMenuExitOrPlayOrPause,
      @NonNull RelativeLayout llMenuMain, @NonNull RelativeLayout reTop,
      @NonNull ImageView tvCorrectionOfSound, @NonNull ImageView tvExitAb,
      @NonNull ImageView tvPlayAllAudios, @NonNull ImageView tvSet) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgExit = imgExit;
    this.imgOpenClose = imgOpenClose;
    this.imgReadModeAb = imgReadModeAb;
    this.imgTopicCatalog = imgTopicCatalog;
    this.llMenuAbHint = llMenuAbHint;
    this.llMenuExitOrPlayOrPause = llMenuExitOrPlayOrPause;
    this.llMenuMain = llMenuMain;
    this.reTop = reTop;
    this.tvCorrectionOfSound = tvCorrectionOfSound;
    this.tvExitAb = tvExitAb;
    this.tvPlayAllAudios = tvPlayAllAudios;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is neither attached nor given parent layout parameters. The
    // caller must put getRoot into a hierarchy, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attachment is done separately so that
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_bar_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarReadBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id. A break therefore leaves the failing ID behind. For
    // example, if imgOpenClose is absent, lookups stop there and the error names imgOpenClose,
    // even if later views are also missing.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgExit;
      ImageView imgExit = rootView.findViewById(id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.imgOpenClose;
      ImageView imgOpenClose = rootView.findViewById(id);
      if (imgOpenClose == null) {
        break missingId;
      }

      id = R.id.imgReadModeAb;
      ImageView imgReadModeAb = rootView.findViewById(id);
      if (imgReadModeAb == null) {
        break missingId;
      }

      id = R.id.imgTopicCatalog;
      ImageView imgTopicCatalog = rootView.findViewById(id);
      if (imgTopicCatalog == null) {
        break missingId;
      }

      id = R.id.llMenuAbHint;
      LinearLayout llMenuAbHint = rootView.findViewById(id);
      if (llMenuAbHint == null) {
        break missingId;
      }

      id = R.id.llMenuExitOrPlayOrPause;
      LinearLayout llMenuExitOrPlayOrPause = rootView.findViewById(id);
      if (llMenuExitOrPlayOrPause == null) {
        break missingId;
      }

      id = R.id.llMenuMain;
      RelativeLayout llMenuMain = rootView.findViewById(id);
      if (llMenuMain == null) {
        break missingId;
      }

      // No lookup is needed here because the root carries this role. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout reTop = (RelativeLayout) rootView;

      id = R.id.tvCorrectionOfSound;
      ImageView tvCorrectionOfSound = rootView.findViewById(id);
      if (tvCorrectionOfSound == null) {
        break missingId;
      }

      id = R.id.tvExitAb;
      ImageView tvExitAb = rootView.findViewById(id);
      if (tvExitAb == null) {
        break missingId;
      }

      id = R.id.tvPlayAllAudios;
      ImageView tvPlayAllAudios = rootView.findViewById(id);
      if (tvPlayAllAudios == null) {
        break missingId;
      }

      id = R.id.tvSet;
      ImageView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      // This point is reached only after all twelve lookups succeed, so every constructor argument
      // is non-null.
      return new ActivityBarReadBinding((RelativeLayout) rootView, imgBack, imgExit, imgOpenClose,
          imgReadModeAb, imgTopicCatalog, llMenuAbHint, llMenuExitOrPlayOrPause, llMenuMain, reTop,
          tvCorrectionOfSound, tvExitAb, tvPlayAllAudios, tvSet);
    }
    // getResourceName gives the package:type/entry form of the ID for a readable message. It
    // throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
