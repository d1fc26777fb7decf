/*
 * Wraps an existing RelativeLayout tree that holds two ImageViews and two TextViews, found by id
 * in bind, and exposes them as fields; ActivityTabBinding uses it as its header. bind tries
 * imgBack, imgRight, tvRight and tvTitle in that order. It returns a binding only when all four
 * exist, and otherwise throws a NullPointerException naming the first absent id.
 */
package ui.binding;

import com.melsano.tbxapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDualIconBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public ItemDualIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftIcon,
                                    @NonNull ImageView rightIcon, @NonNull TextView titleText,
                                    @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDualIconBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgBack;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon != null) {
                id = R.id.imgRight;
                ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
                if (rightIcon != null) {
                    // The root is cast only after both ImageViews are found. With a
                    // non-RelativeLayout root and a missing icon, the NullPointerException comes
                    // first; with both icons present, the ClassCastException comes first.
                    RelativeLayout root = (RelativeLayout) rootView;
                    id = R.id.tvRight;
                    // titleText is taken from tvRight and subtitleText from tvTitle, so the field
                    // names follow this mapping, not the id names.
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.tvTitle;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            return new ItemDualIconBinding(root, leftIcon, rightIcon, titleText, subtitleText);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Each break above jumps here with id still set to the lookup that failed. For example, a
        // missing tvRight gives a message ending in that id's resource name, and a missing imgBack
        // reaches here by falling off the block.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
