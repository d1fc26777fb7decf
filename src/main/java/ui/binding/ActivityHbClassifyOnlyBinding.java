/*
 * Holds a LinearLayout root, a title bar binding, a RecyclerView and a SmartRefreshLayout for one
 * layout. Every reference is supplied through the constructor, and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHbClassifyOnlyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Kept as a ProfileInfoBinding object rather than a view, so the title bar's children are
     * reached through this binding.
     */
    @NonNull
    public final ProfileInfoBinding titleBar;

    @NonNull
    public final RecyclerView bookList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public ActivityHbClassifyOnlyBinding(@NonNull LinearLayout root,
                               @NonNull ProfileInfoBinding titleBar,
                               @NonNull RecyclerView bookList,
                               @NonNull SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.titleBar = titleBar;
        this.bookList = bookList;
        this.refreshLayout = refreshLayout;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
