/*
 * Holds the views of a layout with a LinearLayout root: a nested ProfileInfoBinding as
 * toolbarLayout, a GridView, a RoundImageView and two more ImageViews, plus a title text. It does
 * no lookups of its own. The caller passes in views already found, and code elsewhere reads the
 * final fields.
 */
package ui.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;

public final class GridItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding toolbarLayout;

    @NonNull
    public final GridView gridView;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView titleText;

    /**
     * firstImage and secondImage share a type, so only their order in the call tells them apart;
     * swapping them compiles without complaint.
     */
    public GridItemBinding(@NonNull LinearLayout rootView,
            @NonNull ProfileInfoBinding toolbarLayout,
            @NonNull GridView gridView,
            @NonNull RoundImageView avatarImage,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.gridView = gridView;
        this.avatarImage = avatarImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout root exactly as given to the constructor.
        return rootView;
    }

}
