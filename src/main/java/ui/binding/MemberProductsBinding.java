/*
 * Gathers one screen's views into a single object whose fields are set once and never reassigned.
 * The class does no lookup or logic of its own: whoever builds it supplies the views, and getRoot
 * returns the layout passed first so the screen can be attached as a whole.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.MyGridView;
import com.melsano.tbxapp.widget.MyListView;

/**
 * View holder for the layout that MembersActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class MemberProductsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MyGridView benefitGrid;

    @NonNull
    public final LinearLayout contactRow;

    @NonNull
    public final LinearLayout secondTab;

    @NonNull
    public final LinearLayout thirdTab;

    @NonNull
    public final LinearLayout firstTab;

    @NonNull
    public final MyListView problemList;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView serviceText;

    @NonNull
    public final TextView guideText;

    @NonNull
    public final TextView protocolText;

    @NonNull
    public final TextView renewText;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView ruleText;

    /**
     * Four LinearLayout parameters follow the root and seven TextView parameters close the list. A
     * caller that reorders arguments of the same type gets no compile error, only views wired to
     * the wrong fields. The tab rows arrive as second, third, then first, not in numeric order.
     */
    public MemberProductsBinding(@NonNull LinearLayout rootView, @NonNull MyGridView benefitGrid, @NonNull LinearLayout contactRow, @NonNull LinearLayout secondTab, @NonNull LinearLayout thirdTab, @NonNull LinearLayout firstTab, @NonNull MyListView problemList, @NonNull TextView tipText, @NonNull TextView serviceText, @NonNull TextView guideText, @NonNull TextView protocolText, @NonNull TextView renewText, @NonNull TextView moreText, @NonNull TextView ruleText) {
        this.rootView = rootView;
        this.benefitGrid = benefitGrid;
        this.contactRow = contactRow;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.firstTab = firstTab;
        this.problemList = problemList;
        this.tipText = tipText;
        this.serviceText = serviceText;
        this.guideText = guideText;
        this.protocolText = protocolText;
        this.renewText = renewText;
        this.moreText = moreText;
        this.ruleText = ruleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same instance held in rootView, which cannot change because the field is
        // final.
        return rootView;
    }
}
