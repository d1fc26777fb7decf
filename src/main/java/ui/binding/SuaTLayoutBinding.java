package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that SuaTActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class SuaTLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding profile;

    @NonNull
    public final RecyclerView bookList;

    @NonNull
    public final RecyclerView subjectList;

    public SuaTLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding profile, @NonNull RecyclerView bookList, @NonNull RecyclerView subjectList) {
        this.rootView = rootView;
        this.profile = profile;
        this.bookList = bookList;
        this.subjectList = subjectList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
