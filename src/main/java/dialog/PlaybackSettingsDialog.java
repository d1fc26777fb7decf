/*
 * Bottom-sheet dialog for choosing a playback speed from 0.5x to 2x, a duration of 1000, 2000 or
 * 3000, and two on/off switches. The constructors seed speed, duration and autoPlay. onCreate then
 * looks up the views, highlights the options that match those seeds and attaches click and switch
 * listeners. selectSpeed, selectDuration and the switch callbacks only update fields. The choices
 * stay in speed, duration, autoPlay and secondFlag for whichever listener reads this dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_read_video.ReadPlayActivity.ReadPlaySettingsListener;
import com.melsano.tbxapp.activity.user_mine.SystemConfigDialogClickListener;
import com.melsano.tbxapp.activity.user_order.DialogClickListener;

public final class PlaybackSettingsDialog extends Dialog {
    public static final int DEFAULT_STYLE = 0;
    /**
     * Declared as SettingsListener, so the ReadPlaySettingsListener passed to the second
     * constructor must be assignable to this type.
     */
    public final SettingsListener listener;
    /**
     * The view fields stay null until onCreate runs, so selectSpeed and selectDuration must not be
     * called before the dialog is created.
     */
    public TextView speedDouble;
    public TextView timeOption1000;
    public TextView timeOption2000;
    public TextView timeOption3000;
    public TextView speedHalf;
    public TextView speedThreeQuarter;
    public TextView speedNormal;
    public TextView speedOneHalf;
    public SwitchCompat autoPlaySwitch;
    public SwitchCompat secondSwitch;
    public boolean autoPlay;
    /**
     * Starts false, is set true by the ReadPlaySettingsListener constructor, and after that
     * follows the second switch.
     */
    public boolean secondFlag;
    public TextView actionText;
    /**
     * Only 0.5, 0.75, 1, 1.5 and 2 highlight an option in onCreate. Any other value is kept, but
     * all five speed views stay unselected.
     */
    public float speed;
    public int duration;
    // The screen that opened the dialog; it is dimmed while the dialog shows.
    public final Context host;

    public PlaybackSettingsDialog(Context context, boolean autoPlay, float speed, int duration, SettingsListener listener) {
        super(context, R.style.DialogTheme);
        this.host = context;
        this.autoPlay = autoPlay;
        this.listener = listener;
        this.speed = speed;
        this.duration = duration;
    }

    public PlaybackSettingsDialog(Context context, boolean autoPlay, float speed, int duration, ReadPlaySettingsListener listener) {
        super(context, R.style.DialogTheme);
        this.host = context;
        this.autoPlay = autoPlay;
        this.secondFlag = true;
        this.listener = listener;
        this.speed = speed;
        this.duration = duration;
    }

    /**
     * Writes the alpha into the host activity window's attributes and applies them. For example,
     * 0.5 makes the host window half transparent and 1 restores it. A context that is not an
     * Activity throws ClassCastException.
     */
    public final void setBackgroundAlpha(Context context, float alpha) {
        android.view.Window window = ((android.app.Activity) context).getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /**
     * Works like a radio group: it clears all five speed views and then selects the given one, so
     * exactly one stays highlighted. speedValue is stored as given, without checking that it
     * matches the view; for example, (speedOneHalf, 1.5f) leaves only 1.5x lit and speed == 1.5.
     */
    public final void selectSpeed(TextView speedView, float speedValue) {
        speedHalf.setSelected(false);
        speedThreeQuarter.setSelected(false);
        speedNormal.setSelected(false);
        speedOneHalf.setSelected(false);
        speedDouble.setSelected(false);
        speedView.setSelected(true);
        this.speed = speedValue;
    }

    public final void selectDuration(TextView durationView, int durationValue) {
        timeOption1000.setSelected(false);
        timeOption2000.setSelected(false);
        timeOption3000.setSelected(false);
        durationView.setSelected(true);
        this.duration = durationValue;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_action_settings);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0.7f;
        getWindow().setWindowAnimations(R.style.DialogStyle);

        ImageView closeView = findViewById(R.id.closeSettings);
        // R.id.speed is the 0.5x option, because the speed == 0.5 check below selects this view.
        speedHalf = findViewById(R.id.speed);
        speedThreeQuarter = findViewById(R.id.speedThreeQuarter);
        speedNormal = findViewById(R.id.speedNormal);
        speedOneHalf = findViewById(R.id.speedOneHalf);
        speedDouble = findViewById(R.id.speedDouble);

        timeOption1000 = findViewById(R.id.time1000);
        timeOption2000 = findViewById(R.id.time2000);
        timeOption3000 = findViewById(R.id.time3000);

        autoPlaySwitch = findViewById(R.id.autoPlay);
        secondSwitch = findViewById(R.id.second);
        actionText = findViewById(R.id.action);
        // Exact float comparison works because these five constants are exact in binary. The
        // checks are independent ifs, but at most one can match a given speed.
        if (this.speed == 0.5f) {
            selectSpeed(speedHalf, 0.5f);
        }
        if (this.speed == 0.75f) {
            selectSpeed(speedThreeQuarter, 0.75f);
        }
        if (this.speed == 1f) {
            selectSpeed(speedNormal, 1f);
        }
        if (this.speed == 1.5f) {
            selectSpeed(speedOneHalf, 1.5f);
        }
        if (this.speed == 2f) {
            selectSpeed(speedDouble, 2f);
        }
        // Any duration other than the three cases reaches default and leaves no duration option
        // highlighted.
        switch (this.duration) {
            case 1000:
                selectDuration(timeOption1000, 1000);
                break;
            case 2000:
                selectDuration(timeOption2000, 2000);
                break;
            case 3000:
                selectDuration(timeOption3000, 3000);
                break;
            default:
                break;
        }
        // Close, the durations and the three slower speeds go to listener classes from other
        // packages that are given this dialog and a number. Only 1.5x and 2x use this package's
        // listeners.
        closeView.setOnClickListener(new SystemConfigDialogClickListener(this, 1));
        timeOption1000.setOnClickListener(new com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.ActionClickListener(this, 2));
        timeOption2000.setOnClickListener(new com.melsano.tbxapp.activity.book_read_aloud.ActionClickListener(this, 2));
        timeOption3000.setOnClickListener(new com.melsano.tbxapp.activity.manager_brush_questions.ActionClickListener(this, 1));
        speedHalf.setOnClickListener(new com.melsano.tbxapp.activity.book_read_video.FinishOrDimClickListener(this, 1));
        speedThreeQuarter.setOnClickListener(new com.melsano.tbxapp.activity.book_read_video.CategoryTabClickListener(this, 1));
        speedNormal.setOnClickListener(new com.melsano.tbxapp.activity.book_read_video.BookTopCategoryFragmentClickListener(this, 1));
        speedOneHalf.setOnClickListener(new OneAndHalfSpeedClickListener(this));
        speedDouble.setOnClickListener(new DoubleSpeedClickListener(this));
        // setChecked runs before the change listener is attached, so seeding the switch does not
        // fire the callback. The second switch below uses the same order.
        autoPlaySwitch.setChecked(autoPlay);
        autoPlaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                autoPlay = isChecked;
            }
        });
        secondSwitch.setChecked(secondFlag);
        secondSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                secondFlag = isChecked;
            }
        });
        actionText.setOnClickListener(new DialogClickListener(this, 1));
    }

    /**
     * Carries duration, speed and autoPlay back to the caller; secondFlag is not part of this
     * callback.
     */
    public interface SettingsListener {
        void onSettingsChanged(int duration, float speed, boolean autoPlay);
    }
}
