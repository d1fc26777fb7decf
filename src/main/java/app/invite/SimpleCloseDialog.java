/*
 * Cancelable dialog that shows the invite rule layout over a 0.7 dim. Its only action is closing,
 * by back, by an outside tap, or by the close image through CloseDialogClickListener.
 */
package app.invite;

import com.melsano.tbxapp.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class SimpleCloseDialog extends Dialog {
    public SimpleCloseDialog(@NonNull Context context) {
        super(context, R.style.style_7f14012d);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        
        // Set before findViewById so the close image exists when its listener is attached.
        setContentView(R.layout.dialog_invite_rule);
        
        Window window = getWindow();
        android.view.WindowManager.LayoutParams attrs = window.getAttributes();
        
        float dimAmount = 0.7f;
        attrs.dimAmount = dimAmount;
        
        View closeBtn = (ImageView) findViewById(R.id.imgClose);
        
        closeBtn.setOnClickListener(new CloseDialogClickListener(this));
    }
}
