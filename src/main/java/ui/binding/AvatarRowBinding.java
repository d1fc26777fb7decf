/*
 * Bundles the views of one row into final fields that the constructor fills once: a RelativeLayout
 * root, a RoundImageView and two TextViews. getRoot hands back the RelativeLayout so the whole row
 * can be attached to a parent.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.widget.RoundImageView;

public final class AvatarRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  public AvatarRowBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatarImage,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
