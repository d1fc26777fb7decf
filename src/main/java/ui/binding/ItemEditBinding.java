/*
 * Holds a RelativeLayout containing two EditTexts, an ImageView and a TextView named submitText;
 * the constructor assigns them once and leaves input handling to the caller.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemEditBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText idCardEdit;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView submitText;

    public ItemEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText inputText,
                                @NonNull EditText secondInput, @NonNull ImageView clearButton,
                                @NonNull TextView submitText) {
        this.rootView = rootView;
        // The constructor's parameter names differ from the fields: inputText becomes idCardEdit,
        // secondInput becomes nameEdit and clearButton becomes backImage, so match arguments by
        // position.
        this.idCardEdit = inputText;
        this.nameEdit = secondInput;
        this.backImage = clearButton;
        this.submitText = submitText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
