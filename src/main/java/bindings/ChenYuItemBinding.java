package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that ChenYuAdapter builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class ChenYuItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout clickTarget;

    @NonNull
    public final TextView chengyuText;

    @NonNull
    public final TextView chuchuText;

    @NonNull
    public final TextView dianguText;

    @NonNull
    public final TextView pinyinText;

    @NonNull
    public final TextView fanliText;

    public ChenYuItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clickTarget, @NonNull TextView chengyuText, @NonNull TextView chuchuText, @NonNull TextView dianguText, @NonNull TextView pinyinText, @NonNull TextView fanliText) {
        this.rootView = rootView;
        this.clickTarget = clickTarget;
        this.chengyuText = chengyuText;
        this.chuchuText = chuchuText;
        this.dianguText = dianguText;
        this.pinyinText = pinyinText;
        this.fanliText = fanliText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
