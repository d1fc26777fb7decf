/*
 * Inflates the H5 layout and wraps its LinearLayout root and the one WebView inside it. inflate
 * attaches the view to the parent when asked, then hands it to bind, which needs just a single id
 * lookup before the holder is built.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.R;
import androidx.viewbinding.ViewBindings;

/**
 * Full-screen web page of the H5 tool screens (组词/造句/口算 …): a LinearLayout holding one WebView.
 */
public final class ActivityH5Binding implements ViewBinding {
    /**
     * Named root here rather than rootView; getRoot returns it typed as LinearLayout, so callers
     * need no cast.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final WebView webView;

    public ActivityH5Binding(@NonNull LinearLayout root, @NonNull WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here; the view is attached by the addView
        // call below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_h5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one ends in a NullPointerException naming its id.
     */
    @NonNull
    public static ActivityH5Binding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the block has a single way out. Either the binding is returned, or
        // control falls through to the exception with id equal to R.id.webView.
        missingId: {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated top element is not a LinearLayout.
            return new ActivityH5Binding((LinearLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
