package app.invite;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.melsano.tbxapp.fragment.InviteCodeConfirmListener;

/**
 * Shows a message with close and confirm buttons. Confirm dismisses, then hands off through
 * listener.
 */
public final class InviteCodeDialog extends Dialog {
    public static final int DEFAULT_VALUE;
    public final String message;
    public final InviteCodeDialog.CodeListener listener;

    static {
        DEFAULT_VALUE = 0;
    }

    public interface CodeListener {
    }

    /**
     * Only accepts an InviteCodeConfirmListener, which is the type InviteActionClickListener later
     * casts listener to.
     */
    public InviteCodeDialog(@NonNull FragmentActivity activityRef, String msg, InviteCodeConfirmListener l) {
        super(activityRef, 2132017453);
        this.message = msg;
        this.listener = l;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        android.view.WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.dimAmount = 0.7f;

        // Must come before the findViewById calls below, which return null without content.
        setContentView(2131558697);

        TextView msgView = (TextView) findViewById(2131363162);
        msgView.setText(this.message);

        View closeBtn = (ImageView) findViewById(2131362303);
        View confirmBtn = (TextView) findViewById(2131363418);

        closeBtn.setOnClickListener(v -> dismiss());
        confirmBtn.setOnClickListener(new InviteActionClickListener(this));
    }
}
