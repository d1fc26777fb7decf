/*
 * Bundles a form layout of three CustomEditText inputs, two icons and two text views, all
 * reachable as final fields below a root LinearLayout. The class only holds references; reading or
 * clearing the inputs and filling errorText are left to whoever owns the binding.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.widget.CustomEditText;

import androidx.viewbinding.ViewBinding;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomEditText firstInput;

  @NonNull
  public final CustomEditText secondInput;

  @NonNull
  public final CustomEditText thirdInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  /**
   * Takes eight arguments of only four types. The three inputs share a type, as do the two images
   * and the two text views, so the compiler cannot catch them passed in the wrong order.
   */
  public EditFormBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText firstInput,
      @NonNull CustomEditText secondInput, @NonNull CustomEditText thirdInput,
      @NonNull ImageView clearIcon, @NonNull ImageView searchIcon, @NonNull TextView hintText,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
