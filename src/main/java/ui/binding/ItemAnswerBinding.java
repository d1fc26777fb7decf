/*
 * Holds a layout made of a ProfileInfoBinding header and two TextViews, titleText and
 * subtitleText, under a LinearLayout. Both text fields are TextView, so constructor argument order
 * fixes which view each name points to.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemAnswerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding header;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public ItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding header,
                                  @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
