package ui.binding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * The root is an AppCompat LinearLayoutCompat, not android.widget.LinearLayout, so casting
 * getRoot() to LinearLayout fails.
 */
public final class ExpandableListBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final ProfileInfoBinding titleBar;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ExpandableListView expandableList;

    /**
     * Arguments are stored unchanged, in field order.
     */
    public ExpandableListBinding(@NonNull LinearLayoutCompat root,
                                 @NonNull ProfileInfoBinding titleBar,
                                 @NonNull AppCompatButton actionButton,
                                 @NonNull ExpandableListView expandableList) {
        this.root = root;
        this.titleBar = titleBar;
        this.actionButton = actionButton;
        this.expandableList = expandableList;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
