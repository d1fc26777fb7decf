/*
 * Keeps one screen's views, together with the nested binding of an included profile header, in
 * final fields set once by the constructor. getRoot returns the first argument.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.MyGridView;
import com.melsano.tbxapp.widget.RoundImageView;

/**
 * View holder for the layout that PraiseGiveVipActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class PraiseGiveVipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This is a nested binding, not a View, so its views are reached through this field.
     */
    @NonNull
    public final ProfileInfoBinding profileInfo;

    @NonNull
    public final MyGridView gridView;

    @NonNull
    public final RoundImageView iconImage;

    @NonNull
    public final LinearLayout marketLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView marketLinkText;

    @NonNull
    public final TextView submitButton;

    /**
     * The two LinearLayout parameters (root and marketLayout) and the three TextView parameters
     * are told apart only by position. Their order must match the call site exactly.
     */
    public PraiseGiveVipBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding profileInfo, @NonNull MyGridView gridView, @NonNull RoundImageView iconImage, @NonNull LinearLayout marketLayout, @NonNull TextView errorText, @NonNull TextView marketLinkText, @NonNull TextView submitButton) {
        this.rootView = rootView;
        this.profileInfo = profileInfo;
        this.gridView = gridView;
        this.iconImage = iconImage;
        this.marketLayout = marketLayout;
        this.errorText = errorText;
        this.marketLinkText = marketLinkText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the reference held since construction, which cannot change because the field is
        // final.
        return rootView;
    }
}
