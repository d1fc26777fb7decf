package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.widget.CustomEditText;
import com.melsano.tbxapp.widget.MyGridView;
import com.yang.flowlayoutlibrary.FlowLayout;

/**
 * Binding whose RelativeLayout root holds a search input, a FlowLayout, a MyGridView, two
 * LinearLayout panels, a ListView, a RecyclerView and three TextViews.
 */
public final class FlowFilterBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CustomEditText searchInput;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final MyGridView gridView;

    @NonNull
    public final LinearLayout firstPanel;

    @NonNull
    public final LinearLayout secondPanel;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Eleven arguments, stored in field order. firstPanel and secondPanel share a type, as do the
     * three TextViews, so a swap among them compiles and only shows up at runtime.
     */
    public FlowFilterBinding(@NonNull RelativeLayout root,
                             @NonNull CustomEditText searchInput,
                             @NonNull FlowLayout flowLayout,
                             @NonNull MyGridView gridView,
                             @NonNull LinearLayout firstPanel,
                             @NonNull LinearLayout secondPanel,
                             @NonNull ListView listView,
                             @NonNull RecyclerView recyclerView,
                             @NonNull TextView firstText,
                             @NonNull TextView secondText,
                             @NonNull TextView thirdText) {
        this.root = root;
        this.searchInput = searchInput;
        this.flowLayout = flowLayout;
        this.gridView = gridView;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
