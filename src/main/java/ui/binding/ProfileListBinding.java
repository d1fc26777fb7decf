/*
 * Holds a LinearLayout root with an ImageView, a MyListView, a RelativeLayout and a TextView. The
 * constructor stores them and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.widget.MyListView;

import androidx.viewbinding.ViewBinding;

public final class ProfileListBinding implements ViewBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final MyListView myListView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The RelativeLayout comes fourth and is stored in contentLayout. It is a separate view from
     * the LinearLayout root passed first.
     */
    public ProfileListBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView image, @NonNull MyListView listView, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.avatarImage = image;
        this.myListView = listView;
        this.contentLayout = relativeLayout;
        this.nameText = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
