package ui.binding;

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
import views.ViewFinder;

/**
 * Holds a list screen: a header LinearLayout, a ListView, a SmartRefreshLayout and three text
 * views. Only inflate checks that these views exist.
 */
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
        // attachToRoot is false, so the parent, which may be null, only supplies layout params and
        // the caller must add the root itself.
        View inflate = layoutInflater.inflate(2131558734, viewGroup, false);
        // id of the view currently looked up, reported when it is missing
        int i = 2131362473;
        // Views are looked up in a fixed order. The first null ends the chain, and i then holds
        // that view's id for the message.
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131362473, inflate);
        if (linearLayout != null) {
            i = 2131362491;
            ListView listView = (ListView) ViewFinder.findChildViewById(2131362491, inflate);
            if (listView != null) {
                i = 2131362875;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(2131362875, inflate);
                if (smartRefreshLayout != null) {
                    i = 2131363114;
                    TextView textView = (TextView) ViewFinder.findChildViewById(2131363114, inflate);
                    if (textView != null) {
                        i = 2131363203;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(2131363203, inflate);
                        if (titleText != null) {
                            i = 2131363314;
                            TextView countText = (TextView) ViewFinder.findChildViewById(2131363314, inflate);
                            if (countText != null) {
                                // Assumes the layout's top view is a RelativeLayout; any other
                                // type throws ClassCastException here.
                                return new ListRefreshBinding((RelativeLayout) inflate, linearLayout, listView, smartRefreshLayout, textView, titleText, countText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public final TextView countText;
}
