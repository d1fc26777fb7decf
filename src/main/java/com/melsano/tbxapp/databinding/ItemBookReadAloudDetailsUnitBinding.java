/*
 * Binds the item_book_read_aloud_details_unit layout, holding its LinearLayout root and four
 * children: a lock image, a MyListView, a RelativeLayout and a title TextView. The inflate
 * overloads inflate the layout and delegate to bind, which looks up the children in a fixed order
 * and builds the instance only when all four exist. A missing child ends bind with an exception
 * naming that child's resource id, so a layout edit that renames or removes one of these ids fails
 * at the first bind.
 */
package com.melsano.tbxapp.databinding;

import com.melsano.tbxapp.R;

public final class ItemBookReadAloudDetailsUnitBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgLock;

    /**
     * Typed as the project's MyListView, so the view under R.id.listViewCourse must be that class
     * or a subclass.
     */
    @androidx.annotation.NonNull
    public final com.melsano.tbxapp.widget.MyListView listViewCourse;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relativeLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    private ItemBookReadAloudDetailsUnitBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull android.widget.ImageView imgLock, @androidx.annotation.NonNull com.melsano.tbxapp.widget.MyListView listViewCourse, @androidx.annotation.NonNull android.widget.RelativeLayout relativeLayout, @androidx.annotation.NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.imgLock = imgLock;
        this.listViewCourse = listViewCourse;
        this.relativeLayout = relativeLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemBookReadAloudDetailsUnitBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemBookReadAloudDetailsUnitBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind always receives the layout's own root; with
        // true, inflate would return the parent instead.
        android.view.View root = inflater.inflate(R.layout.item_book_read_aloud_details_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemBookReadAloudDetailsUnitBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Records which lookup is running, so the code after the labelled block can report the id
        // that failed.
        int id;
        missingId: {
            id = R.id.imgLock;
            android.widget.ImageView imgLock = rootView.findViewById(id);
            if (imgLock == null) {
                break missingId;
            }

            id = R.id.listViewCourse;
            // findViewById casts its result to the declared type, so a view of another class under
            // this id throws ClassCastException instead of reaching the null check.
            com.melsano.tbxapp.widget.MyListView listViewCourse = rootView.findViewById(id);
            if (listViewCourse == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            android.widget.RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            android.widget.TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemBookReadAloudDetailsUnitBinding((android.widget.LinearLayout) rootView, imgLock,
                    listViewCourse, relativeLayout, tvTitle);
        }
        // getResourceName turns the int id into a package:type/entry string such as
        // com.melsano.tbxapp:id/tvTitle for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
