/*
 * Holds the views of a layout with a LinearLayout root: an ImageView, three RecyclerViews, a
 * SmartRefreshLayout and two text views. It is a passive holder filled once by the constructor.
 * Because firstList, secondList and thirdList share a type, as do titleText and subtitleText, the
 * constructor's argument order is the only thing that keeps each list and each text in its own
 * field.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class MultiListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Pass the three lists in the order first, second, third; a swap compiles and silently changes
     * which list each field points to.
     */
    public MultiListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView,
            @NonNull RecyclerView firstList,
            @NonNull RecyclerView secondList,
            @NonNull RecyclerView thirdList,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout root.
        return rootView;
    }

}
