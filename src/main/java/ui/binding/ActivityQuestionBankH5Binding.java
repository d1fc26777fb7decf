/*
 * Inflates the activity_question_bank_h5 layout and binds its imgBack image, tvRight text and x5
 * web view to final fields. inflate looks up the three ids in turn. Only when all three are
 * present does it cast the root to RelativeLayout and build the binding. Otherwise it throws and
 * names the first id it could not find.
 */
package ui.binding;

import com.melsano.tbxapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQuestionBankH5Binding implements ViewBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityQuestionBankH5Binding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView image, @NonNull TextView textView, @NonNull WebView webView) {
        this.rootLayout = relativeLayout;
        this.iconImage = image;
        this.titleText = textView;
        this.webView = webView;
    }

    @NonNull
    public static ActivityQuestionBankH5Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // The parent is null and attachToRoot is false, so the root gets no layout params from a
        // parent and the caller must attach it.
        View root = layoutInflater.inflate(R.layout.activity_question_bank_h5, null, false);
        // id of the view currently looked up, reported when it is missing
        int missingId = R.id.imgBack;
        ImageView imageView = ViewBindings.findChildViewById(root, R.id.imgBack);
        if (imageView != null) {
            missingId = R.id.tvRight;
            TextView textView = ViewBindings.findChildViewById(root, R.id.tvRight);
            if (textView != null) {
                missingId = R.id.x5;
                WebView webView = ViewBindings.findChildViewById(root, R.id.x5);
                if (webView != null) {
                    // The cast assumes the layout's root element is a RelativeLayout; any other
                    // root type fails here with a ClassCastException.
                    return new ActivityQuestionBankH5Binding((RelativeLayout) root, imageView, textView, webView);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tvRight is absent, missingId
        // is R.id.tvRight and the message ends with that view's full resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
