/*
 * Holds a LinearLayout root, a nested ProfileInfoBinding and a ListView, and returns the root from
 * getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ListWithHeaderBinding implements ViewBinding {

    /**
     * A binding object rather than a single View, so the header's views are not direct fields of
     * this class.
     */
    @NonNull
    public final ProfileInfoBinding headerBinding;

    @NonNull
    public final ListView listView;

    @NonNull
    public final LinearLayout rootLayout;

    public ListWithHeaderBinding(@NonNull LinearLayout linearLayout, @NonNull ProfileInfoBinding header, @NonNull ListView listView) {
        this.rootLayout = linearLayout;
        this.headerBinding = header;
        this.listView = listView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
