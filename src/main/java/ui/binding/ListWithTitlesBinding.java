/*
 * Holds a layout with a LinearLayout root, a MyListView and two text views, and adds inflate,
 * which creates the views from R.layout.item_tang_shi_san_bai and finds each child by id. inflate
 * looks up the views one at a time in a fixed order: content, then title, then title2. It stops at
 * the first one that is absent and throws a NullPointerException naming that id, so a binding is
 * returned only when all three are found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.MyListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListWithTitlesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MyListView listView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ListWithTitlesBinding(@NonNull LinearLayout rootView, @NonNull MyListView listView,
            @NonNull LinearLayout headerLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.listView = listView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListWithTitlesBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the returned tree is detached and the
        // caller decides where it goes.
        View root = inflater.inflate(R.layout.item_tang_shi_san_bai, null, false);
        // id always holds the resource being searched for, so after any failed lookup it names the
        // first missing view.
        int id = R.id.content;
        MyListView listView = ViewBindings.findChildViewById(root, R.id.content);
        if (listView != null) {
            // The root is cast to LinearLayout once and passed both as rootView and as
            // headerLayout, so those two fields refer to the same object.
            LinearLayout header = (LinearLayout) root;
            // Example: if content is found but title is not, id is left at R.id.title and the
            // message names title.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(root, R.id.title);
            if (title != null) {
                id = R.id.title2;
                TextView title2 = ViewBindings.findChildViewById(root, R.id.title2);
                if (title2 != null) {
                    return new ListWithTitlesBinding(header, listView, header, title, title2);
                }
            }
        }

        // Reached only when one of the three lookups returned null; getResourceName turns the int
        // id into a readable name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
