package listener;

import com.melsano.tbxapp.activity.book_read_video.PointReadingActivity;

import dialog.PromptDialog;

/**
 * Answer to the point-reading screen's "是否退出点读学习?" prompt: "我要休息" (result 1) closes the
 * screen; "继续学习" stays.
 */
public final class PromptConfirmListener implements PromptDialog.PromptCallback {
    public final PointReadingActivity activity;

    public PromptConfirmListener(PointReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int res) {
        if (res == 1) {
            activity.finish();
        }
    }
}
