/*
 * Holds a status page's views under a LinearLayout: a ProfileInfoBinding header, an icon, a
 * ProgressBar and two TextViews. Choosing between showing progress and showing the icon and
 * messages is up to the caller, since the binding only keeps references assigned once in the
 * constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding header;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    public FragmentLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding header,
                                       @NonNull ImageView iconView, @NonNull ProgressBar progressBar,
                                       @NonNull TextView titleText, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.header = header;
        this.iconView = iconView;
        this.progressBar = progressBar;
        // titleText and messageText are both TextView, so the fifth and sixth constructor
        // arguments alone decide which view each field refers to.
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
