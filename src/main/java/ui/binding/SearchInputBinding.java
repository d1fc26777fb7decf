/*
 * Keeps the views of one input row in final fields set once by the constructor: a LinearLayout
 * root, a CustomEditText, an ImageView and two TextViews. Nothing in this class connects them;
 * reacting to text changes or to clicks on clearImage is left to whoever holds the binding.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.widget.CustomEditText;

public final class SearchInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomEditText inputEdit;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  public SearchInputBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText inputEdit,
      @NonNull ImageView clearImage, @NonNull TextView hintText, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.clearImage = clearImage;
    this.hintText = hintText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
