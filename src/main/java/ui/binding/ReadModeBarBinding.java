package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that PointReadingActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class ReadModeBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView useRecordView;

    @NonNull
    public final TextView readPointView;

    @NonNull
    public final TextView readRepeatView;

    @NonNull
    public final TextView readAbView;

    @NonNull
    public final TextView readFullView;

    @NonNull
    public final TextView readSettingsView;

    @NonNull
    public final TextView titleTextView;

    public ReadModeBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView useRecordView, @NonNull TextView readPointView, @NonNull TextView readRepeatView, @NonNull TextView readAbView, @NonNull TextView readFullView, @NonNull TextView readSettingsView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.useRecordView = useRecordView;
        this.readPointView = readPointView;
        this.readRepeatView = readRepeatView;
        this.readAbView = readAbView;
        this.readFullView = readFullView;
        this.readSettingsView = readSettingsView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
