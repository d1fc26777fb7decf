package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that UserSettingActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class UserSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding titleBar;

    @NonNull
    public final TextView geiXinRow;

    @NonNull
    public final TextView aboutRow;

    @NonNull
    public final TextView logoutRow;

    @NonNull
    public final TextView reportRow;

    @NonNull
    public final TextView accountRow;

    @NonNull
    public final TextView gradeRow;

    public UserSettingBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding titleBar, @NonNull TextView geiXinRow, @NonNull TextView aboutRow, @NonNull TextView logoutRow, @NonNull TextView reportRow, @NonNull TextView accountRow, @NonNull TextView gradeRow) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.geiXinRow = geiXinRow;
        this.aboutRow = aboutRow;
        this.logoutRow = logoutRow;
        this.reportRow = reportRow;
        this.accountRow = accountRow;
        this.gradeRow = gradeRow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
