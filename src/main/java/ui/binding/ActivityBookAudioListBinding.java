/*
 * Bundles the views of a list layout under a LinearLayout root: an icon, a ListView wrapped by a
 * SmartRefreshLayout from the refresh library, and three text views. Construction only copies
 * references, and getRoot returns the LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBookAudioListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ListView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The parameters run in a different order from the fields: listView and refreshLayout come
     * straight after iconView, ahead of the three text views. Callers must follow this parameter
     * list, not the field declarations.
     */
    public ActivityBookAudioListBinding(@NonNull LinearLayout root,
                                     @NonNull ImageView iconView,
                                     @NonNull ListView listView,
                                     @NonNull SmartRefreshLayout refreshLayout,
                                     @NonNull TextView firstText,
                                     @NonNull TextView secondText,
                                     @NonNull TextView thirdText) {
        this.root = root;
        this.iconView = iconView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
