/*
 * Binds a RecyclerView and a TextView under a LinearLayout root. listView is stored as
 * recyclerView and label as textView1, and getRoot returns the root unchanged.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView1;

    public RecyclerPageBinding(@NonNull LinearLayout rootView,
                               @NonNull RecyclerView listView,
                               @NonNull TextView label) {
        this.rootView = rootView;
        this.recyclerView = listView;
        this.textView1 = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
