/*
 * Bundles a LinearLayout root with a nested ProfileInfoBinding, a RecyclerView and a TextView. It
 * stores whatever references the constructor receives.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListFooterBinding implements ViewBinding {

    /**
     * Typed as a binding class rather than a View, so the header is handled as a group and not as
     * one widget.
     */
    @NonNull
    public final ProfileInfoBinding headerBinding;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments arrive as root, header, RecyclerView, TextView, which is not the order the fields
     * are declared in.
     */
    public ListFooterBinding(@NonNull LinearLayout linearLayout, @NonNull ProfileInfoBinding header, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.headerBinding = header;
        this.recyclerView = recyclerView;
        this.footerText = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
