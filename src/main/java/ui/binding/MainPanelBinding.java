package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * Binding for a RelativeLayout panel with four icons, a list and four text views; built through
 * inflate below or the constructor.
 */
public final class MainPanelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView iconThreeView;

    @NonNull
    public final ImageView iconFourView;

    @NonNull
    public final ImageView iconOneView;

    @NonNull
    public final ImageView iconTwoView;

    @NonNull
    public final ListView subListView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView header1View;

    @NonNull
    public final TextView header2View;

    /**
     * Stores each view as passed; only inflate guarantees that none is null.
     */
    public MainPanelBinding(@NonNull RelativeLayout rootView,
                            @NonNull ImageView iconThreeView,
                            @NonNull ImageView iconFourView,
                            @NonNull ImageView iconOneView,
                            @NonNull ImageView iconTwoView,
                            @NonNull ListView subListView,
                            @NonNull TextView titleView,
                            @NonNull TextView contentView,
                            @NonNull TextView header1View,
                            @NonNull TextView header2View) {
        this.rootView = rootView;
        this.iconThreeView = iconThreeView;
        this.iconFourView = iconFourView;
        this.iconOneView = iconOneView;
        this.iconTwoView = iconTwoView;
        this.subListView = subListView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.header1View = header1View;
        this.header2View = header2View;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    // Inflates the layout and looks up each required child; a missing one throws with its resource name.
    @NonNull
    public static MainPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, so the
        // caller must add it to a parent itself.
        View root = inflater.inflate(2131558465, null, false);
        // id always holds the resource being looked up, so the throw at the end names the first
        // child that was not found.
        int id = R.id.header1;
        // Field names do not follow the ids: iconThreeView comes from header1 and iconFourView
        // from header2.
        ImageView iconThreeView = (ImageView) views.ViewFinder.findChildViewById(R.id.header1, root);
        if (iconThreeView != null) {
            id = R.id.header2;
            ImageView iconFourView = (ImageView) views.ViewFinder.findChildViewById(R.id.header2, root);
            if (iconFourView != null) {
                id = R.id.image1;
                ImageView iconOneView = (ImageView) views.ViewFinder.findChildViewById(R.id.image1, root);
                if (iconOneView != null) {
                    id = R.id.image2;
                    ImageView iconTwoView = (ImageView) views.ViewFinder.findChildViewById(R.id.image2, root);
                    if (iconTwoView != null) {
                        // image6 and rl must be present or inflation fails, but neither is kept in
                        // a field.
                        id = R.id.image6;
                        if (views.ViewFinder.findChildViewById(R.id.image6, root) != null) {
                            id = R.id.list;
                            ListView subListView = (ListView) views.ViewFinder.findChildViewById(R.id.list, root);
                            if (subListView != null) {
                                // The cast assumes the layout's root element is a RelativeLayout;
                                // any other type throws ClassCastException.
                                RelativeLayout rootView = (RelativeLayout) root;
                                id = R.id.rl;
                                if (views.ViewFinder.findChildViewById(R.id.rl, root) != null) {
                                    id = R.id.tv1;
                                    TextView titleView = (TextView) views.ViewFinder.findChildViewById(R.id.tv1, root);
                                    if (titleView != null) {
                                        id = R.id.tv2;
                                        TextView contentView = (TextView) views.ViewFinder.findChildViewById(R.id.tv2, root);
                                        if (contentView != null) {
                                            id = R.id.tv3;
                                            // header1View is read from tv3 and header2View from
                                            // tv5, not from the header ids.
                                            TextView header1View = (TextView) views.ViewFinder.findChildViewById(R.id.tv3, root);
                                            if (header1View != null) {
                                                id = R.id.tv5;
                                                TextView header2View = (TextView) views.ViewFinder.findChildViewById(R.id.tv5, root);
                                                if (header2View != null) {
                                                    return new MainPanelBinding(rootView, iconThreeView, iconFourView, iconOneView, iconTwoView, subListView, titleView, contentView, header1View, header2View);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
