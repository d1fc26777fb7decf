/*
 * Inflates the custom question type layout and gathers its six child views plus the LinearLayout
 * root into final fields. Both inflate overloads end in bind, after attaching the new view to the
 * parent when asked. bind looks the ids up in a fixed order and builds the holder only when every
 * lookup succeeds. A null result breaks out of the labelled block while id still holds that view's
 * id, so the exception message names the first view that could not be found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.R;
import androidx.viewbinding.ViewBindings;

/**
 * Custom question set screen: status-bar spacer, title row, the per-type count list and the submit button.
 */
public final class ActivityCustomQuestionTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView syncText;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView submitButton;

    public ActivityCustomQuestionTypeBinding(@NonNull LinearLayout rootView, @NonNull View statusBarView, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull TextView syncText, @NonNull ListView listView, @NonNull TextView submitButton) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.syncText = syncText;
        this.listView = listView;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters on the top element are not applied until the caller
        // adds the view somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout parameters at this point; attachment is left to
        // the addView call below.
        View root = inflater.inflate(R.layout.activity_custom_question_type, parent, false);
        // When attachToParent is true, parent must be non-null, or addView cannot be called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one ends in a NullPointerException naming its id.
     */
    @NonNull
    public static ActivityCustomQuestionTypeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. If titleText is missing, for example, the block
        // exits with id equal to R.id.titleText, and that id is reported.
        int id;
        missingId: {
            id = R.id.statusBarView;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.syncText;
            TextView syncText = ViewBindings.findChildViewById(rootView, id);
            if (syncText == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.submitButton;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other type
            // fails here with a ClassCastException.
            return new ActivityCustomQuestionTypeBinding((LinearLayout) rootView, statusBarView, backButton, titleText, syncText, listView, submitButton);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
