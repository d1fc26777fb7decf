/*
 * Cancelable invite-code entry dialog. onCreate inflates the layout and dims the background. It
 * gives the code field to a SubmitCodeClickListener on the confirm button, and the close image
 * dismisses the dialog through ActionClickListener with action 0. SubmitCodeClickListener later
 * reads submitListener and casts it back to InviteCodeSubmitListener.
 */
package app.invite;

import com.melsano.tbxapp.R;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public final class InputCodeDialog extends Dialog {
    /**
     * Filled from the constructor's InviteCodeSubmitListener. It may be null, in which case a
     * non-empty submit only dismisses the dialog.
     */
    public final InputCodeDialog.SubmitListener submitListener;

    public interface SubmitListener {
    }

    public InputCodeDialog(@NonNull FragmentActivity activity, InviteCodeSubmitListener listener) {
        super(activity, R.style.style_7f14012d);
        this.submitListener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.dialog_input_invite_code);
        
        Window window = getWindow();
        android.view.WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.dimAmount = 0.7f;
        
        EditText inputCode = findViewById(R.id.edtCode);
        
        View submitBtn = (TextView) findViewById(R.id.tvConfirm);
        
        View closeBtn = (ImageView) findViewById(R.id.imgClose);
        
        submitBtn.setOnClickListener(new SubmitCodeClickListener(this, inputCode));
        closeBtn.setOnClickListener(new ActionClickListener(this, 0));
    }
}
