package util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * State of the "get code" button's countdown: the button, the running timer (null when none) and
 * the countdown length in milliseconds (60 s).
 */
public final class CountdownHelper {
    public final TextView textView;
    public CountDownTimer timer = null;
    public long totalTime = 60000L;

    public CountdownHelper(TextView textView) {
        this.textView = textView;
    }
}
