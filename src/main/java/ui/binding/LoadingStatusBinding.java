/*
 * Binds a view tree that is already inflated instead of inflating one. bind looks up four children
 * by id, casts the given view itself to LinearLayout as the root, and stores the image, progress
 * bar and two text views. A missing child makes bind throw with that child's resource name.
 */
package ui.binding;

import com.melsano.tbxapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingStatusBinding implements ViewBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout rootLayout;

    public LoadingStatusBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView image, @NonNull ProgressBar progressBar, @NonNull TextView textView, @NonNull TextView actionText) {
        this.rootLayout = linearLayout;
        this.iconImage = image;
        this.progressBar = progressBar;
        this.messageText = textView;
        this.actionText = actionText;
    }

    /**
     * Precondition: view must be a LinearLayout that contains all four ids somewhere below it,
     * otherwise the cast or a lookup fails.
     */
    @NonNull
    public static LoadingStatusBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported when it is missing
        int missingId = R.id.imgOpenClose;
        // ViewBindings.findChildViewById searches the views below the given view for the id and
        // returns null when none matches.
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.imgOpenClose);
        if (imageView != null) {
            missingId = R.id.progressLoading;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressLoading);
            if (progressBar != null) {
                // tvCurrentTime is stored as messageText, and tvTotalTime, looked up next, is
                // stored as actionText.
                missingId = R.id.tvCurrentTime;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tvCurrentTime);
                if (textView != null) {
                    missingId = R.id.tvTotalTime;
                    TextView actionText = ViewBindings.findChildViewById(view, R.id.tvTotalTime);
                    if (actionText != null) {
                        return new LoadingStatusBinding((LinearLayout) view, imageView, progressBar, textView, actionText);
                    }
                }
            }
        }
        // Resources come from the passed view. For example, with progressLoading absent, missingId
        // is R.id.progressLoading and the exception names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
