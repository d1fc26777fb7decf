/*
 * Holds the views of a search layout under a LinearLayout root: an EditText for input, a
 * RecyclerView inside a SmartRefreshLayout, and two text views. The constructor stores what it is
 * given, and getRoot returns the LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHbSearchBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * firstText and secondText share a type. If they are swapped at the call site the code still
     * compiles, and the mix-up only shows once the screen fills in.
     */
    public ActivityHbSearchBinding(@NonNull LinearLayout root,
                                 @NonNull EditText searchInput,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull SmartRefreshLayout refreshLayout,
                                 @NonNull TextView firstText,
                                 @NonNull TextView secondText) {
        this.root = root;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
