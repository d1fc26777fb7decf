/*
 * Typed view holder for the add/edit address layout, used by AddAddressActivity. bind finds the
 * included bar, the contacts EditText and two TextViews by id in order, and throws naming the
 * first one not found. inflate only inflates the layout and calls bind.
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
 * @fileName: ActivityAddAddressBinding
 * @packageName: com.melsano.tbxapp.databinding
 * @describe: 添加/编辑 时地址的 UI 绑定
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included bar, built by ActivityBar1Binding.bind on the view found under
   * R.id.appBar.
   */
  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final EditText edtContacts;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContacts;

  private ActivityAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityBar1Binding appBar, @NonNull EditText edtContacts,
      @NonNull TextView tvConfirm, @NonNull TextView tvContacts) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.edtContacts = edtContacts;
    this.tvConfirm = tvConfirm;
    this.tvContacts = tvContacts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind captured, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; the view is added afterwards by addView if
    // attachToParent asks for it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the throw with id
    // unchanged, e.g. a missing tvConfirm leaves id = R.id.tvConfirm.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.edtContacts;
      EditText edtContacts = rootView.findViewById(id);
      if (edtContacts == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      TextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityAddAddressBinding((RelativeLayout) rootView, binding_appBar, edtContacts,
          tvConfirm, tvContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
