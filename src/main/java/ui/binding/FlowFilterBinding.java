/*
 * Holds the views of one layout rooted in a RelativeLayout: a CustomEditText input, a FlowLayout
 * from a third-party flow library, a MyGridView, two LinearLayout sections, a ListView, a
 * RecyclerView and three text views. Nothing is inflated or looked up here. Whoever builds the
 * binding passes every view in field order, and getRoot returns the RelativeLayout. The class
 * keeps no state beyond these eleven final references.
 */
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
    public final LinearLayout videoListLayout;

    @NonNull
    public final LinearLayout playRecordLayout;

    /**
     * Both a ListView and a RecyclerView are held, each as its own required field.
     */
    @NonNull
    public final ListView listView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView editCancel;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView ztk;

    /**
     * Eleven arguments, stored in field order. videoListLayout and playRecordLayout share a type, as
     * do the three TextViews, so a swap among them compiles and only shows up at runtime.
     */
    public FlowFilterBinding(@NonNull RelativeLayout root,
                             @NonNull CustomEditText searchInput,
                             @NonNull FlowLayout flowLayout,
                             @NonNull MyGridView gridView,
                             @NonNull LinearLayout videoListLayout,
                             @NonNull LinearLayout playRecordLayout,
                             @NonNull ListView listView,
                             @NonNull RecyclerView recyclerView,
                             @NonNull TextView editCancel,
                             @NonNull TextView moreText,
                             @NonNull TextView ztk) {
        this.root = root;
        this.searchInput = searchInput;
        this.flowLayout = flowLayout;
        this.gridView = gridView;
        this.videoListLayout = videoListLayout;
        this.playRecordLayout = playRecordLayout;
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.editCancel = editCancel;
        this.moreText = moreText;
        this.ztk = ztk;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        // Returns the RelativeLayout root; all other fields are children passed in separately.
        return root;
    }
}
