/*
 * Dialog that shows a message after a code is submitted. onCreate dims the window and puts the
 * constructor's message in the code text view. The close image dismisses the dialog, and the share
 * button goes to InviteActionClickListener. That listener reads this dialog's listener field, so
 * the InviteCodeConfirmListener given here decides what gets shared.
 */
package app.invite;

import com.melsano.tbxapp.R;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.melsano.tbxapp.fragment.InviteCodeConfirmListener;

public final class InviteCodeDialog extends Dialog {
    public static final int DEFAULT_VALUE;
    public final String message;
    /**
     * Declared as CodeListener but filled from an InviteCodeConfirmListener.
     * InviteActionClickListener casts it back to that type and skips sharing when it is null.
     */
    public final InviteCodeDialog.CodeListener listener;

    static {
        DEFAULT_VALUE = 0;
    }

    public interface CodeListener {
    }

    public InviteCodeDialog(@NonNull FragmentActivity activityRef, String msg, InviteCodeConfirmListener listener) {
        super(activityRef, R.style.style_7f14012d);
        this.message = msg;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        android.view.WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.dimAmount = 0.7f;

        setContentView(R.layout.dialog_summit_code_success);

        TextView msgView = findViewById(R.id.tvCode);
        msgView.setText(this.message);

        View closeBtn = (ImageView) findViewById(R.id.imgClose);
        View confirmBtn = (TextView) findViewById(R.id.tvShare);

        closeBtn.setOnClickListener(v -> dismiss());
        confirmBtn.setOnClickListener(new InviteActionClickListener(this));
    }
}
