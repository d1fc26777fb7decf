package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that MyCollectionActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class MyCollectionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvEdit;

    public MyCollectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llDelete, @NonNull ListView listView, @NonNull TextView tvSelectAll, @NonNull TextView tvDelete, @NonNull TextView tvEmpty, @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llDelete = llDelete;
        this.listView = listView;
        this.tvSelectAll = tvSelectAll;
        this.tvDelete = tvDelete;
        this.tvEmpty = tvEmpty;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
