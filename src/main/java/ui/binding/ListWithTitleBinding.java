/*
 * Holds a LinearLayout root with a title bar binding, a ListView and a TextView. The constructor
 * stores the references passed to it, and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListWithTitleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ProfileInfoBinding titleBar;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView titleText;

    /**
     * Assigns by position; titleText is a plain TextView and is separate from the titleBar
     * binding.
     */
    public ListWithTitleBinding(@NonNull LinearLayout root,
                                @NonNull ProfileInfoBinding titleBar,
                                @NonNull ListView listView,
                                @NonNull TextView titleText) {
        this.root = root;
        this.titleBar = titleBar;
        this.listView = listView;
        this.titleText = titleText;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
