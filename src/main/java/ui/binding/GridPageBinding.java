package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a grid page with a nested ProfileInfoBinding, three action ImageViews, and two
 * RecyclerViews for the playlist and quick navigation.
 */
public final class GridPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding backCell;

    @NonNull
    public final ImageView editButtonView;

    @NonNull
    public final ImageView manageView;

    @NonNull
    public final ImageView settingView;

    @NonNull
    public final RecyclerView playlistRecycler;

    @NonNull
    public final RecyclerView quickNavRecycler;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView groupName;

    /**
     * The three ImageViews, the two RecyclerViews and the two TextViews each share a type, so the
     * compiler does not check their argument order.
     */
    public GridPageBinding(@NonNull LinearLayout rootView,
                           @NonNull ProfileInfoBinding backCell,
                           @NonNull ImageView editButtonView,
                           @NonNull ImageView manageView,
                           @NonNull ImageView settingView,
                           @NonNull RecyclerView playlistRecycler,
                           @NonNull RecyclerView quickNavRecycler,
                           @NonNull TextView footerText,
                           @NonNull TextView groupName) {
        this.rootView = rootView;
        this.backCell = backCell;
        this.editButtonView = editButtonView;
        this.manageView = manageView;
        this.settingView = settingView;
        this.playlistRecycler = playlistRecycler;
        this.quickNavRecycler = quickNavRecycler;
        this.footerText = footerText;
        this.groupName = groupName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
