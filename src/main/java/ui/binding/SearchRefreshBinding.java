/*
 * Holds a LinearLayout root with an EditText, an ImageView, a RecyclerView, a SmartRefreshLayout
 * and a TextView. The constructor stores them and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchRefreshBinding implements ViewBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final EditText searchInput;

    /**
     * Parameter order is root, input, icon, recycler, refresh layout, text. Every parameter has a
     * different type, so a wrong order fails to compile.
     */
    public SearchRefreshBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull ImageView image, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.searchInput = editText;
        this.searchIcon = image;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.cancelText = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
