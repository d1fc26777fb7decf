/*
 * Inflates a page item whose RelativeLayout root contains an ImageView and a second
 * RelativeLayout. inflate can attach the root to a parent, then requires both children and wraps
 * them in the binding. If a child is missing, it throws with that child's resource name. getRoot
 * returns the outer RelativeLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

import androidx.viewbinding.ViewBindings;

public final class ImageCardBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout footerLayout;

    public ImageCardBinding(@NonNull RelativeLayout root,
                            @NonNull ImageView imageView,
                            @NonNull RelativeLayout footerLayout) {
        this.root = root;
        this.imageView = imageView;
        this.footerLayout = footerLayout;
    }

    /**
     * One textbook page: the page picture with a layer over it for the sentence markers (the same
     * page layout the read-play pages use).
     */
    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attaching is requested; the add happens by hand just
        // below.
        View root = inflater.inflate(R.layout.tbx_item_pair, parent, false);
        // The root is added only when attachToParent is true and parent is non-null; with a null
        // parent the flag has no effect.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // missingId follows the lookup in progress: if imgMainPic is absent it stays imgMainPic,
        // and if only reMainContainer is absent it becomes reMainContainer.
        int missingId = R.id.imgMainPic;
        ImageView imageView = ViewBindings.findChildViewById(root, missingId);
        if (imageView != null) {
            missingId = R.id.reMainContainer;
            RelativeLayout footerLayout = ViewBindings.findChildViewById(root, missingId);
            if (footerLayout != null) {
                // The root is cast to RelativeLayout, so the layout's top element must be one.
                return new ImageCardBinding((RelativeLayout) root, imageView, footerLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
