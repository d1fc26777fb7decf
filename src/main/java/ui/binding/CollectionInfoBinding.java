/*
 * Holds the views of a form screen as final fields filled once by the constructor; getRoot returns
 * the RelativeLayout root for attaching, and callers read the inputs and buttons straight from the
 * fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.CustomEditText;

/**
 * View holder for the layout that SubmitCollectionInfoActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class CollectionInfoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CustomEditText phoneInput;

    @NonNull
    public final CustomEditText contactInput;

    @NonNull
    public final CustomEditText accountInput;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView typeTwoOption;

    @NonNull
    public final TextView typeOneOption;

    /**
     * typeTwoOption comes before typeOneOption in the argument list, and the three inputs run
     * phone, contact, account. Each group shares a type, so swapped arguments still compile, and
     * callers must keep this order.
     */
    public CollectionInfoBinding(@NonNull RelativeLayout rootView, @NonNull CustomEditText phoneInput, @NonNull CustomEditText contactInput, @NonNull CustomEditText accountInput, @NonNull ImageView backButton, @NonNull TextView submitButton, @NonNull TextView typeTwoOption, @NonNull TextView typeOneOption) {
        this.rootView = rootView;
        this.phoneInput = phoneInput;
        this.contactInput = contactInput;
        this.accountInput = accountInput;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.typeTwoOption = typeTwoOption;
        this.typeOneOption = typeOneOption;
    }

    /**
     * Returned as View, so callers that need RelativeLayout methods use rootView instead.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
