/*
 * Binds the activity_unit_list layout, whose root is a LinearLayoutCompat holding an app bar, a
 * button and an ExpandableListView. Inflating hands the root to bind, which finds the children in
 * that order and wraps the app bar in its own binding. A binding is built only when all three are
 * found; otherwise the first missing id is named in a NullPointerException.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityUnitListBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;
    public final ActivityBar1Binding appBar;
    public final AppCompatButton btnSkipSwitch;
    public final ExpandableListView expandableListView;

    private ActivityUnitListBinding(@NonNull LinearLayoutCompat rootView,
                                    @NonNull ActivityBar1Binding appBar,
                                    @NonNull AppCompatButton btnSkipSwitch,
                                    @NonNull ExpandableListView expandableListView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnSkipSwitch = btnSkipSwitch;
        this.expandableListView = expandableListView;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnitListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnitListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so attachment happens at most once, through
        // addView below; that path needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_unit_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnitListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks to the code after this block, and id holds the id of that
        // lookup.
        missingId:
        {
            id = R.id.appBar;
            View appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

            // The resource id uses an underscore name while the field is camel case, so an error
            // message shows btn_skip_switch rather than btnSkipSwitch.
            id = R.id.btn_skip_switch;
            // A view with this id but another type fails the cast with ClassCastException instead
            // of coming back null.
            AppCompatButton btnSkipSwitch = (AppCompatButton) rootView.findViewById(id);
            if (btnSkipSwitch == null) {
                break missingId;
            }

            id = R.id.expandableListView;
            ExpandableListView expandableListView = (ExpandableListView) rootView.findViewById(id);
            if (expandableListView == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, matching what getRoot returns.
            return new ActivityUnitListBinding((LinearLayoutCompat) rootView, binding_appBar,
                    btnSkipSwitch, expandableListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
