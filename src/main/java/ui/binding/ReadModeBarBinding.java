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
    public final TextView useRecord;

    @NonNull
    public final TextView readPoint;

    @NonNull
    public final TextView readRepeat;

    @NonNull
    public final TextView readAb;

    @NonNull
    public final TextView readFull;

    @NonNull
    public final TextView readSettings;

    @NonNull
    public final TextView titleText;

    public ReadModeBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView useRecordView, @NonNull TextView readPointView, @NonNull TextView readRepeatView, @NonNull TextView readAbView, @NonNull TextView readFullView, @NonNull TextView readSettingsView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.useRecord = useRecordView;
        this.readPoint = readPointView;
        this.readRepeat = readRepeatView;
        this.readAb = readAbView;
        this.readFull = readFullView;
        this.readSettings = readSettingsView;
        this.titleText = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
