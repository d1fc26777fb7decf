/*
 * Holds typed references to the views of the about screen layout. inflate builds the layout and
 * hands its root to bind. bind looks up each required view by id, binds the included bar through
 * its own binding, and either builds the holder or throws, naming the first id not found.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;

/**
 * @fileName: ActivityAboutBinding
 * @packageName: com.melsano.tbxapp.databinding
 * @describe: "关于我们"界面的 UI 绑定
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included bar, not a View, so the bar's own child views are reached
   * through it.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final RoundImageView imgIcon;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvPrivacyStatement;

  @NonNull
  public final TextView tvUserAgreement;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ActivityBar1Binding appBar,
      @NonNull RoundImageView imgIcon, @NonNull LinearLayout llAgreement,
      @NonNull TextView tvAppVersion, @NonNull TextView tvDebug,
      @NonNull TextView tvPrivacyStatement, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgIcon = imgIcon;
    this.llAgreement = llAgreement;
    this.tvAppVersion = tvAppVersion;
    this.tvDebug = tvDebug;
    this.tvPrivacyStatement = tvPrivacyStatement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no parent from which to build
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent only supplying LayoutParams; attaching is then done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was missing,
    // e.g. a missing tvDebug leaves id = R.id.tvDebug.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // This inner bind can itself throw if the bar layout lacks one of its own required views.
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.imgIcon;
      RoundImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvDebug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tvPrivacyStatement;
      TextView tvPrivacyStatement = rootView.findViewById(id);
      if (tvPrivacyStatement == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, binding_appBar, imgIcon,
          llAgreement, tvAppVersion, tvDebug, tvPrivacyStatement, tvUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, of the form package:id/tvDebug for the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
