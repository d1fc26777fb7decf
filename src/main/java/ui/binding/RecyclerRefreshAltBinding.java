/*
 * Inflates fragment_manager_read_aloud and binds a RecyclerView, a SmartRefreshLayout and the
 * tvNoData TextView under a LinearLayout root. inflate checks the three ids in turn and builds the
 * binding only when all are found. Otherwise it throws and names the first id that is missing. Its
 * fields and lookups match RecyclerRefreshBinding; only the inflated layout differs.
 */
package ui.binding;

import com.melsano.tbxapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerRefreshAltBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    public RecyclerRefreshAltBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.titleText = textView;
    }

    @NonNull
    public static RecyclerRefreshAltBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // The parent may be null and is used only for layout params. With attachToRoot false, the
        // caller adds the view to the hierarchy.
        View root = layoutInflater.inflate(R.layout.fragment_manager_read_aloud, viewGroup, false);
        // id of the view currently looked up, reported when it is missing
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.refreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(root, R.id.refreshLayout);
            if (smartRefreshLayout != null) {
                missingId = R.id.tvNoData;
                TextView textView = ViewBindings.findChildViewById(root, R.id.tvNoData);
                if (textView != null) {
                    // Reached only when all three views exist. The cast requires the layout's root
                    // element to be a LinearLayout.
                    return new RecyclerRefreshAltBinding((LinearLayout) root, recyclerView, smartRefreshLayout, textView);
                }
            }
        }
        // For example, if refreshLayout is missing, missingId is R.id.refreshLayout, tvNoData is
        // never looked up, and the message names refreshLayout.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
