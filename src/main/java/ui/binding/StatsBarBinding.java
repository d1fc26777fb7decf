/*
 * Holds a LinearLayout root and three TextViews, and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class StatsBarBinding implements ViewBinding {

    @NonNull
    public final TextView fansText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The three TextViews are stored by position, as follow, fans, likes. They share a type, so a
     * misordered call still compiles.
     */
    public StatsBarBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView fansText, @NonNull TextView likesText) {
        this.rootLayout = linearLayout;
        this.followText = textView;
        this.fansText = fansText;
        this.likesText = likesText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
