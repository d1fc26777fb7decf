package ui.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.MarqueeTextView;

/**
 * View holder for the layout that XkwChapterActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class XkwChapterLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ExpandableListView chapterList;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MarqueeTextView titleText;

    public XkwChapterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ExpandableListView chapterList, @NonNull ImageView backButton, @NonNull MarqueeTextView titleText) {
        this.rootView = rootView;
        this.chapterList = chapterList;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
