/*
 * Holds a LinearLayout root with a title bar binding, an EditText, a GridView and an emptyText
 * TextView. The constructor only assigns these, and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GridSearchBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Typed as ProfileInfoBinding, the same title bar binding several other classes in this
     * package hold.
     */
    @NonNull
    public final ProfileInfoBinding titleBar;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final GridView gridView;

    @NonNull
    public final TextView emptyText;

    public GridSearchBinding(@NonNull LinearLayout root,
                             @NonNull ProfileInfoBinding titleBar,
                             @NonNull EditText searchInput,
                             @NonNull GridView gridView,
                             @NonNull TextView emptyText) {
        this.root = root;
        this.titleBar = titleBar;
        this.searchInput = searchInput;
        this.gridView = gridView;
        this.emptyText = emptyText;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
