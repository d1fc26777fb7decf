/*
 * Holds the views of a form layout as final fields, set once by the constructor and never looked
 * up here. getRoot hands the LinearLayout root to whatever attaches the layout. The nested
 * titleBar binding is kept whole rather than split into its own views.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.widget.CustomEditText;

/**
 * Binding for a form with a title bar, three CustomEditText inputs, an icon and two labels, all
 * under a LinearLayout root.
 */
public final class ActivityUserBindMobileBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ProfileInfoBinding titleBar;

    @NonNull
    public final CustomEditText firstInput;

    @NonNull
    public final CustomEditText secondInput;

    @NonNull
    public final CustomEditText thirdInput;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    /**
     * The three inputs share one type and the two labels share another, so only argument order
     * keeps firstInput, secondInput and thirdInput apart, and firstLabel from secondLabel;
     * swapping two of them still compiles.
     */
    public ActivityUserBindMobileBinding(@NonNull LinearLayout root,
                            @NonNull ProfileInfoBinding titleBar,
                            @NonNull CustomEditText firstInput,
                            @NonNull CustomEditText secondInput,
                            @NonNull CustomEditText thirdInput,
                            @NonNull ImageView iconView,
                            @NonNull TextView firstLabel,
                            @NonNull TextView secondLabel) {
        this.root = root;
        this.titleBar = titleBar;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.iconView = iconView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
