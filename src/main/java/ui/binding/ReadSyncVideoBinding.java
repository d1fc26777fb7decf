package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that ReadSyncVideoAdapter builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class ReadSyncVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView thumb;

    @NonNull
    public final TextView name;

    public ReadSyncVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumb, @NonNull TextView name) {
        this.rootView = rootView;
        this.thumb = thumb;
        this.name = name;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
