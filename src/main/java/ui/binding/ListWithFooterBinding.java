/*
 * Pairs a LinearLayout root with a nested ProfileInfoBinding, a ListView and a TextView. The
 * constructor stores them and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ListWithFooterBinding implements ViewBinding {

    @NonNull
    public final ProfileInfoBinding headerBinding;

    @NonNull
    public final ListView listView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView footerText;

    /**
     * Views are taken as given. The binding neither looks them up nor checks that they sit under
     * the root.
     */
    public ListWithFooterBinding(@NonNull LinearLayout linearLayout, @NonNull ProfileInfoBinding header, @NonNull ListView listView, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.headerBinding = header;
        this.listView = listView;
        this.footerText = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
