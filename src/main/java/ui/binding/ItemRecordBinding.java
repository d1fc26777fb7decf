/*
 * Holds three TextViews, labelText, valueText and statusText, under a RelativeLayout root, all set
 * once at construction. Since they share one type, the order of the constructor's last three
 * arguments alone decides which field points to which view.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemRecordBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView statusText;

    public ItemRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelText,
                                  @NonNull TextView valueText, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
