/*
 * Keeps fourteen views of one screen in final fields so callers can reach them without repeated
 * lookups. Nothing here inflates a layout or searches ids, so every reference must be found
 * elsewhere and passed to the constructor. getRoot returns the LinearLayout given first, not the
 * DrawerLayout, and that LinearLayout is what ViewBinding callers attach or show.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.MyListView;

/**
 * View holder for the layout that BsActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class ActivityBsBinding implements ViewBinding {
    /**
     * Returned by getRoot; because it is a LinearLayout, the DrawerLayout in the next field is
     * held as an ordinary child view.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout drawerPanel;

    @NonNull
    public final MyListView listView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView detailsButton;

    @NonNull
    public final TextView meaningText;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView symbolText;

    @NonNull
    public final TextView playButton;

    @NonNull
    public final TextView wordText;

    @NonNull
    public final TextView detailWordText;

    /**
     * Nine TextView parameters come one after another, so swapping two of them still compiles;
     * only their position decides which field each one fills.
     */
    public ActivityBsBinding(@NonNull LinearLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull ImageView backButton, @NonNull LinearLayout drawerPanel, @NonNull MyListView listView, @NonNull ProgressBar progressBar, @NonNull TextView detailsButton, @NonNull TextView meaningText, @NonNull TextView nextButton, @NonNull TextView progressText, @NonNull TextView symbolText, @NonNull TextView playButton, @NonNull TextView wordText, @NonNull TextView detailWordText) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.backButton = backButton;
        this.drawerPanel = drawerPanel;
        this.listView = listView;
        this.progressBar = progressBar;
        this.detailsButton = detailsButton;
        this.meaningText = meaningText;
        this.nextButton = nextButton;
        this.progressText = progressText;
        this.symbolText = symbolText;
        this.playButton = playButton;
        this.wordText = wordText;
        this.detailWordText = detailWordText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
