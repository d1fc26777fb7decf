/*
 * Gathers one screen's views into final fields that the constructor sets once: a nested title bar
 * binding, a list and seven labels.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that PYActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class PyActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This is a nested binding, so the title bar's views are reached through it rather than
     * directly on this class.
     */
    @NonNull
    public final ProfileInfoBinding titleBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView secondTab;

    @NonNull
    public final TextView thirdTab;

    @NonNull
    public final TextView fifthTab;

    @NonNull
    public final TextView videoText;

    @NonNull
    public final TextView fourthTab;

    @NonNull
    public final TextView firstTab;

    @NonNull
    public final TextView sixthTab;

    /**
     * Tab parameters come in declared order, not numeric order: second, third, fifth, videoText,
     * fourth, first, sixth. All seven are TextView, so a call site that passes them in tab-number
     * order still compiles but puts, for example, the first tab's view into secondTab.
     */
    public PyActivityBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding titleBar, @NonNull RecyclerView recyclerView, @NonNull TextView secondTab, @NonNull TextView thirdTab, @NonNull TextView fifthTab, @NonNull TextView videoText, @NonNull TextView fourthTab, @NonNull TextView firstTab, @NonNull TextView sixthTab) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fifthTab = fifthTab;
        this.videoText = videoText;
        this.fourthTab = fourthTab;
        this.firstTab = firstTab;
        this.sixthTab = sixthTab;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
