/*
 * Inflates the question list main layout and collects nine children plus its LinearLayout root,
 * with the header wrapped in a nested ItemDualIconBinding. inflate attaches the view when asked
 * and passes it to bind. bind searches the ids in field order, wraps the header view through
 * ItemDualIconBinding.bind before moving on, and leaves the labelled block at the first null. The
 * id left in the local variable at that point becomes a resource name in the thrown exception. The
 * holder is built only after every lookup succeeds.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.R;
import androidx.viewbinding.ViewBindings;

/**
 * Question bank main screen: header bar, course/grade pickers, practice types and the unit list.
 */
public final class ActivityQuestionsListMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A nested binding made from the view with id headerBar; the views inside it are reached
     * through this object.
     */
    @NonNull
    public final ItemDualIconBinding headerBar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView gradeText;

    @NonNull
    public final TextView syncButton;

    @NonNull
    public final RecyclerView practiseRecycler;

    @NonNull
    public final ListView unitListView;

    @NonNull
    public final LinearLayout videoLayout;

    @NonNull
    public final TextView hintText;

    /**
     * headerBar must already be a built ItemDualIconBinding; the constructor only stores the
     * references it is given.
     */
    public ActivityQuestionsListMainBinding(@NonNull LinearLayout rootView, @NonNull ItemDualIconBinding headerBar, @NonNull LinearLayout contentLayout, @NonNull TextView titleText, @NonNull TextView gradeText, @NonNull TextView syncButton, @NonNull RecyclerView practiseRecycler, @NonNull ListView unitListView, @NonNull LinearLayout videoLayout, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.gradeText = gradeText;
        this.syncButton = syncButton;
        this.practiseRecycler = practiseRecycler;
        this.unitListView = unitListView;
        this.videoLayout = videoLayout;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionsListMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionsListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets it supply layout parameters without attaching the
        // view twice when addView runs below.
        View root = inflater.inflate(R.layout.activity_questions_list_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one ends in a NullPointerException naming its id.
     */
    @NonNull
    public static ActivityQuestionsListMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.headerBar;
            // The header is first found as a plain View, and the null check comes before the
            // nested bind call, so a missing header is reported by this method's own message.
            View headerBarView = ViewBindings.findChildViewById(rootView, id);
            if (headerBarView == null) {
                break missingId;
            }
            // This runs before contentLayout is searched, so any exception from the nested bind
            // appears ahead of a missing later view.
            ItemDualIconBinding headerBar = ItemDualIconBinding.bind(headerBarView);

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The same steps repeat for each remaining id: set id, look it up, break on null. If
            // unitListView is absent, for example, the block exits with id equal to
            // R.id.unitListView, and the message names that resource.
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.gradeText;
            TextView gradeText = ViewBindings.findChildViewById(rootView, id);
            if (gradeText == null) {
                break missingId;
            }

            id = R.id.syncButton;
            TextView syncButton = ViewBindings.findChildViewById(rootView, id);
            if (syncButton == null) {
                break missingId;
            }

            id = R.id.practiseRecycler;
            RecyclerView practiseRecycler = ViewBindings.findChildViewById(rootView, id);
            if (practiseRecycler == null) {
                break missingId;
            }

            id = R.id.unitListView;
            ListView unitListView = ViewBindings.findChildViewById(rootView, id);
            if (unitListView == null) {
                break missingId;
            }

            id = R.id.videoLayout;
            LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new ActivityQuestionsListMainBinding((LinearLayout) rootView, headerBar, contentLayout, titleText, gradeText, syncButton, practiseRecycler, unitListView, videoLayout, hintText);
        }
        // Reached only through a break, so id always names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
