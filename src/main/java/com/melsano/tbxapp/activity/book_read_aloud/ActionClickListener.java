/*
 * Routes clicks from several screens through one listener, where action decides what to do with
 * target. Action 0 finishes a ScReadAloudBookActivity and 1 finishes an AnswerResultActivity. Any
 * other value selects the 2000 option of a PlaybackSettingsDialog. target is cast without a check,
 * so it must have the type its action expects, or the click throws ClassCastException.
 */
package com.melsano.tbxapp.activity.book_read_aloud;

import android.view.View;

import com.melsano.tbxapp.activity.manager_brush_questions.AnswerResultActivity;

import dialog.PlaybackSettingsDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ScReadAloudBookActivity bookActivity = (ScReadAloudBookActivity) target;
                bookActivity.finish();
                break;
            case 1:
                AnswerResultActivity answerResultActivity = ((AnswerResultActivity) target);
                answerResultActivity.finish();
                break;
            default:
                PlaybackSettingsDialog playback = (PlaybackSettingsDialog) target;
                playback.selectDuration(playback.timeOption2000, 2000);
                break;
        }

    }
}
