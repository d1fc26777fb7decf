package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that CompositionDetailsActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class CompositionDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView collect;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView wordCount;

    @NonNull
    public final TextView classify;

    public CompositionDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull ImageView collect, @NonNull TextView content, @NonNull TextView title, @NonNull TextView wordCount, @NonNull TextView classify) {
        this.rootView = rootView;
        this.back = back;
        this.collect = collect;
        this.content = content;
        this.title = title;
        this.wordCount = wordCount;
        this.classify = classify;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
