/*
 * Gives typed access to the views of the activity_give_vip layout, which mixes an included bar,
 * MyGridView and RoundImageView widgets, a LinearLayout row and three TextViews. inflate builds
 * the view tree and calls bind. bind checks seven ids one after another, converts the appBar view
 * through ActivityBar1Binding.bind, and constructs the binding only after all succeed. Any missing
 * id ends bind with a NullPointerException carrying that id's resource name.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.MyGridView;
import com.melsano.tbxapp.widget.RoundImageView;

public final class ActivityGiveVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityBar1Binding appBar;

  @NonNull
  public final MyGridView grPraise;

  @NonNull
  public final RoundImageView imgIcon;

  @NonNull
  public final LinearLayout linearFastAppDetails;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvFastAppDetails;

  @NonNull
  public final TextView tvSubmit;

  private ActivityGiveVipBinding(@NonNull LinearLayout rootView, @NonNull ActivityBar1Binding appBar,
      @NonNull MyGridView grPraise, @NonNull RoundImageView imgIcon,
      @NonNull LinearLayout linearFastAppDetails, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvFastAppDetails, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.grPraise = grPraise;
    this.imgIcon = imgIcon;
    this.linearFastAppDetails = linearFastAppDetails;
    this.tvErrorMsg = tvErrorMsg;
    this.tvFastAppDetails = tvFastAppDetails;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent. The flag only decides whether
    // addView is called afterwards, and a null parent with the flag set throws there.
    View root = inflater.inflate(R.layout.activity_give_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveVipBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only after a break, which is what lets one throw
    // site report any of the seven ids.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

      id = R.id.grPraise;
      // Typed to MyGridView, as imgIcon is to RoundImageView, so a view of a different class under
      // these ids fails with ClassCastException rather than producing null.
      MyGridView grPraise = rootView.findViewById(id);
      if (grPraise == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      RoundImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.linearFastAppDetails;
      LinearLayout linearFastAppDetails = rootView.findViewById(id);
      if (linearFastAppDetails == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvFastAppDetails;
      TextView tvFastAppDetails = rootView.findViewById(id);
      if (tvFastAppDetails == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All eight references, root included, are captured once here. The fields are final, so a
      // binding never reflects views swapped into the tree later.
      return new ActivityGiveVipBinding((LinearLayout) rootView, binding_appBar, grPraise, imgIcon,
          linearFastAppDetails, tvErrorMsg, tvFastAppDetails, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
