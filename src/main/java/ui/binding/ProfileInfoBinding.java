/*
 * Binds a header laid out as a RelativeLayout with a divider View, two ImageViews and two
 * TextViews, found by ID inside a view that already exists rather than by inflating a layout.
 * IncludedListsBinding.inflate calls bind on its appBar view to get the header's binding.
 */
package ui.binding;

import com.melsano.tbxapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ProfileInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ProfileInfoBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView avatarImage, @NonNull ImageView badgeImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Lookups search only under rootView, so IDs such as imgBack resolve to this header's own views.
   */
  @NonNull
  public static ProfileInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a RelativeLayout therefore throws
      // ClassCastException only after appBarLine, imgBack and imgRight have all been found; if one
      // of those is missing, the NullPointerException comes first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // tvRight goes into titleText and tvTitle into subtitleText; the field names do not match
      // the IDs.
      id = R.id.tvRight;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ProfileInfoBinding(rootView_, divider, avatarImage, badgeImage, titleText,
          subtitleText);
    }
    // Example: if imgRight is absent, id holds R.id.imgRight and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
