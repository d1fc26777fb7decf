/*
 * Inflates the fragment_manager_audio layout and binds six child views under a RelativeLayout
 * root: a bottom LinearLayout, a ListView, a SmartRefreshLayout and three TextViews. inflate calls
 * the constructor only after every lookup succeeds, so a built instance has all six views. If any
 * view is missing, inflate throws a NullPointerException that names the missing id.
 */
package ui.binding;

import com.melsano.tbxapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListRefreshBinding implements ViewBinding {

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    /**
     * The three TextView parameters share a type, so position alone links ids to fields. inflate
     * passes tvAllSelect as subtitleText, tvDeleteAll as titleText and tvNoData as countText.
     */
    public ListRefreshBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull ListView listView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textView, @NonNull TextView titleText, @NonNull TextView countText) {
        this.rootLayout = relativeLayout;
        this.headerLayout = linearLayout;
        this.listView = listView;
        this.refreshLayout = smartRefreshLayout;
        this.subtitleText = textView;
        this.titleText = titleText;
        this.countText = countText;
    }

    @NonNull
    public static ListRefreshBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // The parent, which may be null, is used only for layout params. With attachToRoot false,
        // adding the view to the hierarchy is left to the caller.
        View root = layoutInflater.inflate(R.layout.fragment_manager_audio, viewGroup, false);
        // id of the view currently looked up, reported when it is missing
        int missingId = R.id.linearLayoutBottom;
        // Views are looked up in a fixed order. The first null ends the chain, and missingId then
        // holds that view's id for the message.
        LinearLayout linearLayout = ViewBindings.findChildViewById(root, R.id.linearLayoutBottom);
        if (linearLayout != null) {
            missingId = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(root, R.id.listView);
            if (listView != null) {
                missingId = R.id.refreshLayout;
                SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(root, R.id.refreshLayout);
                if (smartRefreshLayout != null) {
                    missingId = R.id.tvAllSelect;
                    TextView textView = ViewBindings.findChildViewById(root, R.id.tvAllSelect);
                    if (textView != null) {
                        missingId = R.id.tvDeleteAll;
                        TextView titleText = ViewBindings.findChildViewById(root, R.id.tvDeleteAll);
                        if (titleText != null) {
                            missingId = R.id.tvNoData;
                            TextView countText = ViewBindings.findChildViewById(root, R.id.tvNoData);
                            if (countText != null) {
                                // Reached only after all six lookups succeed. The cast requires
                                // the layout's root element to be a RelativeLayout.
                                return new ListRefreshBinding((RelativeLayout) root, linearLayout, listView, smartRefreshLayout, textView, titleText, countText);
                            }
                        }
                    }
                }
            }
        }
        // For example, if tvAllSelect is missing, the chain stops there with missingId equal to
        // R.id.tvAllSelect. tvDeleteAll and tvNoData are never checked, so the message names only
        // the first missing view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Bound to tvNoData. The field is final, so the constructor must assign it even though it is
     * declared after getRoot.
     */
    @NonNull
    public final TextView countText;
}
