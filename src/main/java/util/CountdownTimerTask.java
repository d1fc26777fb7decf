package util;

import android.os.CountDownTimer;

/**
 * Counts the helper's button down once a second ("NS后重新获取", disabled), then restores it to
 * "获取验证码" and clears the helper's timer.
 */
public final class CountdownTimerTask extends CountDownTimer {
    public final CountdownHelper helper;

    public CountdownTimerTask(CountdownHelper helper, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.helper = helper;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        helper.textView.setEnabled(false);
        helper.textView.setSelected(true);
        helper.textView.setText((millisUntilFinished / 1000L) + "S后重新获取");
    }

    @Override
    public void onFinish() {
        helper.textView.setText("获取验证码");
        helper.textView.setSelected(false);
        helper.textView.setEnabled(true);
        helper.timer = null;
    }
}
