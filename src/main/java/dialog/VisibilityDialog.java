/*
 * Centered general-purpose dialog with close, action, hint and cancel views. The constructors set
 * the flag fields, and onCreate reads them to decide cancelability and whether the action and hint
 * views appear, so the flags must be set before the dialog is first shown. Cancel reports action 3
 * to the ActionListener and dismisses. The other views use listener objects that receive this
 * dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;

import evaluate.EvaluateAnswerHandler;
import app.camera.view.PlaybackActionHandler;
import ui.AdapterClickListener;
import ui.OnEditClickListener;
import ui.SingleChoiceClickListener;
import ui.SingleLineEditClickListener;

/**
 * 通用对话框
 */
public final class VisibilityDialog extends Dialog {

    public static final int DEFAULT_STYLE = 0;
    public final ActionListener listener;
    /**
     * A true flag gives VISIBLE and false gives GONE, so a hidden view takes no space in the
     * layout.
     */
    public boolean showAction = true;
    public boolean showHint = true;
    /**
     * Both cancel flags default to true; only the PlaybackActionHandler constructor turns them
     * off.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;

    public VisibilityDialog(Context context, ActionListener impl) {
        super(context, R.style.DialogTheme);
        this.listener = impl;
    }

    /**
     * The PlaybackActionHandler must be assignable to ActionListener. With this constructor the
     * dialog ignores back presses and outside taps.
     */
    public VisibilityDialog(BActivity context, PlaybackActionHandler redirectUtils) {
        super(context, R.style.DialogTheme);
        this.listener = redirectUtils;
        cancelable = false;
        canceledOnTouchOutside = false;
    }

    public VisibilityDialog(Context context, EvaluateAnswerHandler bookVideoEvaluateAnswerDialogClassKind) {
        super(context, R.style.DialogTheme);
        this.listener = bookVideoEvaluateAnswerDialogClassKind;
        showAction = true;
        showHint = true;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags are applied here, not in the constructors, so changing a field after onCreate
        // has run does not affect this instance.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setContentView(R.layout.layout_visibility);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7f;

        ImageView closeView = findViewById(R.id.closeView);
        TextView actionView = findViewById(R.id.actionView);
        TextView hintView = findViewById(R.id.hint);
        TextView cancelView = findViewById(R.id.dialogCancel);

        int dualProgressCircularColors = showAction ? View.VISIBLE : View.GONE;
        actionView.setVisibility(dualProgressCircularColors);
        hintView.setVisibility(showHint ? View.VISIBLE : View.GONE);

        closeView.setOnClickListener(new AdapterClickListener(this, 2));
        closeView.setOnClickListener(new SingleLineEditClickListener(this, 1));
        actionView.setOnClickListener(new SingleChoiceClickListener(this, 1));
        hintView.setOnClickListener(new OnEditClickListener(this, 1));
        cancelView.setOnClickListener(new CancelClickListener(this));
    }

    public interface ActionListener {
        void onAction(int action);
    }
}
