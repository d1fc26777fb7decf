/*
 * Binds a unit-list layout whose LinearLayoutCompat root holds an app bar, an AppCompatButton and
 * an ExpandableListView. The static inflate method inflates the layout, finds the three children
 * and builds the binding. The app bar view is first wrapped in a ProfileInfoBinding, and getRoot
 * then returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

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
     * Stores what it is given; inflate is the path that supplies these from the inflated layout.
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

    /** Inflates activity_unit_list: the app bar include, the switch-book button and the unit list. */
    @NonNull
    public static ExpandableListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container until a
        // caller adds it to one.
        View root = inflater.inflate(com.melsano.tbxapp.R.layout.activity_unit_list, null, false);
        // Each child is found with findViewById and cast to its field type, while the appBar view
        // goes through ProfileInfoBinding.bind to become the title bar binding.
        return new ExpandableListBinding((LinearLayoutCompat) root,
                ProfileInfoBinding.bind(root.findViewById(com.melsano.tbxapp.R.id.appBar)),
                (AppCompatButton) root.findViewById(com.melsano.tbxapp.R.id.btn_skip_switch),
                (ExpandableListView) root.findViewById(com.melsano.tbxapp.R.id.expandableListView));
    }
}
