/*
 * Holds a form's views under a LinearLayout root: three CustomEditText fields, two ImageView close
 * buttons and two TextViews, each set once by the constructor and read through public final
 * fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.widget.CustomEditText;

public final class FormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomEditText nameField;

    @NonNull
    public final CustomEditText codeField;

    @NonNull
    public final CustomEditText phoneField;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final ImageView closeBtn2;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Parameters map one-to-one onto fields of the same name. The three CustomEditText arguments
     * share a type, as do the two ImageViews, so passing them out of order compiles and swaps
     * which field a caller edits.
     */
    public FormBinding(@NonNull LinearLayout rootView,
                       @NonNull CustomEditText nameField,
                       @NonNull CustomEditText codeField,
                       @NonNull CustomEditText phoneField,
                       @NonNull ImageView closeBtn,
                       @NonNull ImageView closeBtn2,
                       @NonNull TextView subtitle,
                       @NonNull TextView title) {
        this.rootView = rootView;
        this.nameField = nameField;
        this.codeField = codeField;
        this.phoneField = phoneField;
        this.closeBtn = closeBtn;
        this.closeBtn2 = closeBtn2;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
