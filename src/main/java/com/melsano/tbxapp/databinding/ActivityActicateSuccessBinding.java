/*
 * Typed view holder for the activation success screen, rooted at a RelativeLayout: an included
 * transparent bar and three TextViews. inflate always inflates unattached and then calls bind.
 * bind looks up the four ids in order and throws with the first absent one's resource name, so a
 * returned holder has every field set.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * @fileName: ActivityActicateSuccessBinding
 * @packageName: com.melsano.tbxapp.databinding
 * @describe: 激活码成功页面的 UI 绑定
 */
public final class ActivityActicateSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityBarTransparentBinding appPar;

  /**
   * Uses the same id name as the activation code layout's tvActivate; each binding looks it up
   * only within its own root.
   */
  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvCkVip;

  @NonNull
  public final TextView tvHintMsg;

  private ActivityActicateSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityBarTransparentBinding appPar, @NonNull TextView tvActivate,
      @NonNull TextView tvCkVip, @NonNull TextView tvHintMsg) {
    this.rootView = rootView;
    this.appPar = appPar;
    this.tvActivate = tvActivate;
    this.tvCkVip = tvCkVip;
    this.tvHintMsg = tvHintMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActicateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActicateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_acticate_success, parent, false);
    // The root is added only after it is inflated unattached, so parent must be non-null whenever
    // this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActicateSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, a layout lacking tvCkVip exits here with id = R.id.tvCkVip after appPar and
    // tvActivate were found.
    missingId: {
      id = R.id.appPar;
      View appPar = rootView.findViewById(id);
      if (appPar == null) {
        break missingId;
      }
      ActivityBarTransparentBinding binding_appPar = ActivityBarTransparentBinding.bind(appPar);

      id = R.id.tvActivate;
      TextView tvActivate = rootView.findViewById(id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tvCkVip;
      TextView tvCkVip = rootView.findViewById(id);
      if (tvCkVip == null) {
        break missingId;
      }

      id = R.id.tvHintMsg;
      TextView tvHintMsg = rootView.findViewById(id);
      if (tvHintMsg == null) {
        break missingId;
      }

      return new ActivityActicateSuccessBinding((RelativeLayout) rootView, binding_appPar,
          tvActivate, tvCkVip, tvHintMsg);
    }
    // getResourceName turns the kept id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
