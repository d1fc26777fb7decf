/*
 * Binds an existing RelativeLayout tree by looking up an ImageView and a TextView by id, then
 * wraps them in the binding. bind checks the views in order and throws a NullPointerException
 * naming the first missing one; getRoot returns the same view that was passed to bind.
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

public final class ItemAvatarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView nameText;

    public ItemAvatarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
                                  @NonNull TextView nameText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * bind takes a view that is already inflated, so the caller must supply a root whose children
     * carry imgBack and tvTitle.
     */
    @NonNull
    public static ItemAvatarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgBack;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                // The cast runs only after the ImageView is found, so a root that is not a
                // RelativeLayout fails here with ClassCastException, before the tvTitle lookup can
                // report a missing view.
                RelativeLayout root = (RelativeLayout) rootView;
                id = R.id.tvTitle;
                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    return new ItemAvatarBinding(root, avatar, nameText);
                }
                break missingId;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
