/*
 * Inflates a page with a title bar and two labelled lists, and checks it before wrapping it.
 * inflate finds the title bar, two MyListViews and two TextViews one after another by resource id.
 * Each lookup runs only if the previous one succeeded. Once all five are found, it builds the
 * binding with the root cast to LinearLayout. Otherwise it throws, naming the first id that came
 * back null.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.MyListView;

/** View binding for {@code list_page.xml}. */
public final class ListPageBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ProfileInfoBinding titleBar;

    @NonNull
    public final MyListView firstList;

    @NonNull
    public final MyListView secondList;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    /**
     * firstList and secondList share a type, as do firstLabel and secondLabel, so only argument
     * order keeps each field on the right view.
     */
    public ListPageBinding(@NonNull LinearLayout root,
                           @NonNull ProfileInfoBinding titleBar,
                           @NonNull MyListView firstList,
                           @NonNull MyListView secondList,
                           @NonNull TextView firstLabel,
                           @NonNull TextView secondLabel) {
        this.root = root;
        this.titleBar = titleBar;
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    /** Inflates the layout resource and returns its binding wrapper. */
    @NonNull
    public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are not applied until a caller
        // places it in a container.
        View rootView = inflater.inflate(R.layout.list_page, null, false);
        // id is reassigned before each lookup. For example, if the title bar and firstList are
        // found but secondList is not, id is R.id.secondList when the exception is built.
        int id = R.id.titleBar;
        View titleBarView = ViewBindings.findChildViewById(rootView, id);
        if (titleBarView != null) {
            // The title bar view is wrapped as soon as it is found, before the list and label
            // lookups run.
            ProfileInfoBinding titleBar = ProfileInfoBinding.bind(titleBarView);
            id = R.id.firstList;
            MyListView firstList = ViewBindings.findChildViewById(rootView, id);
            if (firstList != null) {
                id = R.id.secondList;
                MyListView secondList = ViewBindings.findChildViewById(rootView, id);
                if (secondList != null) {
                    id = R.id.firstLabel;
                    TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
                    if (firstLabel != null) {
                        id = R.id.secondLabel;
                        TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
                        if (secondLabel != null) {
                            // Reached only when all five lookups returned non-null; the cast
                            // requires the layout's root to be a LinearLayout.
                            return new ListPageBinding((LinearLayout) rootView, titleBar, firstList,
                                    secondList, firstLabel, secondLabel);
                        }
                    }
                }
            }
        }
        // getResourceName turns the last attempted id into its resource name, so the message names
        // exactly one missing view.
        NullPointerException e = new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        throw e;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
