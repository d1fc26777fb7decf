/*
 * Turns a layout into a typed holder. inflate builds the view tree, finds nine required children
 * by id in a fixed order and hands them to the constructor, which only stores them. If any lookup
 * fails, control leaves the labeled block and inflate throws. A caller of inflate therefore gets
 * either a binding with all fields set or an exception.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * Binding of activity_book_audio_play (the audio / read-aloud play screens): back, previous,
 * play/pause and next icons, the sentence list, and the display-mode, play-order, course and unit
 * texts.
 */
public final class MainPanelBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; inflate casts the layout's root to
     * this RelativeLayout type.
     */
    @NonNull
    public final RelativeLayout root;

    /** Back (imgBack). */
    @NonNull
    public final ImageView iconOne;

    /** Previous sentence (imgLeft). */
    @NonNull
    public final ImageView iconTwo;

    /** Play / pause (imgOpenClose); selected while playing. */
    @NonNull
    public final ImageView iconThree;

    /** Next sentence (imgRight). */
    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ListView listView;

    /** Display mode (tvChineseEnglish). */
    @NonNull
    public final TextView titleText;

    /** Course title (tvCourseTitle). */
    @NonNull
    public final TextView subtitleText;

    /** Play order (tvShunXu). */
    @NonNull
    public final TextView detailText;

    /** Unit title (tvUnitTitle). */
    @NonNull
    public final TextView actionText;

    /**
     * Stores its ten arguments as given. The four ImageViews share a type, as do the four
     * TextViews, so a caller building this directly must keep the field order or the wrong view
     * lands in a slot.
     */
    public MainPanelBinding(@NonNull RelativeLayout root, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
                            @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull ListView listView,
                            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText,
                            @NonNull TextView actionText) {
        this.root = root;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    // Inflates the layout and looks up each required child; a missing one throws with its resource name.
    @NonNull
    public static MainPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, detached. Layout
        // params that would come from a parent are not applied, and the caller must attach getRoot
        // itself.
        View view = inflater.inflate(R.layout.activity_book_audio_play, null, false);
        // id records the resource being looked up at each step. It keeps that value when a break
        // leaves the block, so the throw below can name the view that was missing.
        int id;
        // Any break to this label skips the return and falls through to the throw. Lookups stop at
        // the first miss: if imgBack and imgLeft are found but imgOpenClose is not, id equals
        // R.id.imgOpenClose and the remaining six views are not searched.
        missingId: {
            id = R.id.imgBack;
            ImageView iconOne = ViewBindings.findChildViewById(view, id);
            if (iconOne == null) {
                break missingId;
            }
            id = R.id.imgLeft;
            ImageView iconTwo = ViewBindings.findChildViewById(view, id);
            if (iconTwo == null) {
                break missingId;
            }
            id = R.id.imgOpenClose;
            ImageView iconThree = ViewBindings.findChildViewById(view, id);
            if (iconThree == null) {
                break missingId;
            }
            id = R.id.imgRight;
            ImageView iconFour = ViewBindings.findChildViewById(view, id);
            if (iconFour == null) {
                break missingId;
            }
            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(view, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.tvChineseEnglish;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tvCourseTitle;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.tvShunXu;
            TextView detailText = ViewBindings.findChildViewById(view, id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.tvUnitTitle;
            TextView actionText = ViewBindings.findChildViewById(view, id);
            if (actionText == null) {
                break missingId;
            }
            // The layout's root element must be a RelativeLayout, or this cast throws.
            return new MainPanelBinding((RelativeLayout) view, iconOne, iconTwo, iconThree, iconFour, listView,
                    titleText, subtitleText, detailText, actionText);
        }
        // getResourceName turns the id into its package:type/name form for the message. The
        // exception is a NullPointerException even though the cause is a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
