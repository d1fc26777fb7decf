/*
 * Builds and holds the views of a search screen. inflate expands one layout, looks up five
 * required children by id, and constructs the binding only when all of them are present. The
 * lookups run in a fixed order and stop at the first missing view, throwing a NullPointerException
 * whose message carries that view's resource name. The resulting fields are final, so the binding
 * always reflects the tree it was inflated with.
 */
package ui.binding;

import com.melsano.tbxapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.widget.CustomEditText;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomEditText searchInput;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ListView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;

    public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText searchInput,
                                      @NonNull ImageView clearButton, @NonNull ListView listView,
                                      @NonNull SmartRefreshLayout refreshLayout,
                                      @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own unattached
        // root, which becomes rootView after the LinearLayout cast below.
        View view = inflater.inflate(R.layout.activity_tang_shi_san_bai, null, false);
        // id always holds the id of the lookup just attempted, so after any failed lookup it names
        // the missing view.
        int id;
        // Every failure path leaves this labeled block and lands on the throw, either by falling
        // off its end when edtSearch is missing or through the break below; only the fully
        // successful path returns.
        missingId: {
            id = R.id.edtSearch;
            CustomEditText searchInput = ViewBindings.findChildViewById(view, id);
            if (searchInput != null) {
                id = R.id.imgBack;
                ImageView clearButton = ViewBindings.findChildViewById(view, id);
                if (clearButton != null) {
                    id = R.id.lvList;
                    ListView listView = ViewBindings.findChildViewById(view, id);
                    if (listView != null) {
                        id = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
                        if (refreshLayout != null) {
                            id = R.id.tvSearch;
                            TextView emptyText = ViewBindings.findChildViewById(view, id);
                            if (emptyText != null) {
                                // A root that is not a LinearLayout makes this cast throw
                                // ClassCastException instead of the missing-view error.
                                return new ActivitySearchBinding((LinearLayout) view, searchInput, clearButton, listView, refreshLayout, emptyText);
                            }
                        }
                    }
                }
                break missingId;
            }
        }
        // Example: if lvList is absent, id still equals R.id.lvList here, and getResourceName
        // turns it into the package-qualified name used in the message. The String shares its name
        // with the label, which Java keeps in a separate namespace.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
