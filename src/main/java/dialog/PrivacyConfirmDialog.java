/*
 * Centered dialog with exit, cancel and confirm views that cannot be closed by the back key or by
 * an outside tap, so the user must press one of the views. Exit and confirm both dismiss the
 * dialog before calling the matching ConfirmExitListener method. With a null listener, either view
 * just closes the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.melsano.tbxapp.R;

import app.reader.listeners.ReaderDialogDispatchListener;

public final class PrivacyConfirmDialog extends Dialog {

    public static final int DEFAULT_FLAG = 0;
    public final ConfirmExitListener listener;

    public PrivacyConfirmDialog(Context context, ConfirmExitListener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_confirm2);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7f;

        TextView exitView = findViewById(R.id.exit);
        TextView cancelView = findViewById(R.id.cancel);
        TextView confirmView = findViewById(R.id.confirm);

        // The order is dismiss first, then onExit, the same as ConfirmClickListener uses for
        // onConfirm.
        exitView.setOnClickListener(v -> { dismiss(); if (listener != null) listener.onExit(); });
        cancelView.setOnClickListener(new ReaderDialogDispatchListener(this, 1));
        cancelView.setOnClickListener(new ReaderDialogDispatchListener(this, 2));
        confirmView.setOnClickListener(new ConfirmClickListener(this));
    }

    // Focus changes are ignored.
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * The confirm view reaches onConfirm and the exit view reaches onExit, and each is called only
     * after dismiss().
     */
    public interface ConfirmExitListener {
        void onConfirm();

        void onExit();
    }
}
