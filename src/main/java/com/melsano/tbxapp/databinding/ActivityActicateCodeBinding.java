/*
 * Typed view holder for the activation code screen: an included transparent bar, an EditText for
 * the code and a TextView. bind resolves these three by id in order and throws, naming the id, at
 * the first one absent. Otherwise it returns a holder whose fields are all non-null.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * @fileName: ActivityActicateCodeBinding
 * @packageName: com.melsano.tbxapp.databinding
 * @describe: 激活码页面的 UI 绑定
 */
public final class ActivityActicateCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included bar's binding, found under R.id.appPar.
   */
  @NonNull
  public final ActivityBarTransparentBinding appPar;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final TextView tvActivate;

  private ActivityActicateCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityBarTransparentBinding appPar, @NonNull EditText edtCode,
      @NonNull TextView tvActivate) {
    this.rootView = rootView;
    this.appPar = appPar;
    this.edtCode = edtCode;
    this.tvActivate = tvActivate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActicateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActicateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets parent supply LayoutParams without adding
    // the view; the optional addView follows.
    View root = inflater.inflate(R.layout.activity_acticate_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActicateCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If edtCode is missing, the block is left with id = R.id.edtCode and tvActivate is never
    // looked up.
    missingId: {
      id = R.id.appPar;
      View appPar = rootView.findViewById(id);
      if (appPar == null) {
        break missingId;
      }
      // The included bar is bound as a whole, so its inner views are checked by its own bind.
      ActivityBarTransparentBinding binding_appPar = ActivityBarTransparentBinding.bind(appPar);

      id = R.id.edtCode;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.tvActivate;
      TextView tvActivate = rootView.findViewById(id);
      if (tvActivate == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityActicateCodeBinding((RelativeLayout) rootView, binding_appPar, edtCode,
          tvActivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
