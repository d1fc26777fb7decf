package ui.binding;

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
import views.ViewFinder;

/**
 * Holds a RecyclerView, a SmartRefreshLayout and one text view under a LinearLayout root.
 */
public final class RecyclerRefreshBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    public RecyclerRefreshBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.titleText = textView;
    }

    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // attachToRoot is false, so the parent, which may be null, only supplies layout params and
        // the caller adds the root.
        View inflate = layoutInflater.inflate(2131558735, viewGroup, false);
        // id of the view currently looked up, reported when it is missing
        int i = 2131362867;
        // Lookups run in order and stop at the first null; that view's id is the one reported.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131362867, inflate);
        if (recyclerView != null) {
            i = 2131362875;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(2131362875, inflate);
            if (smartRefreshLayout != null) {
                i = 2131363314;
                TextView textView = (TextView) ViewFinder.findChildViewById(2131363314, inflate);
                if (textView != null) {
                    // Assumes the layout's top view is a LinearLayout; otherwise the cast throws
                    // ClassCastException.
                    return new RecyclerRefreshBinding((LinearLayout) inflate, recyclerView, smartRefreshLayout, textView);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
