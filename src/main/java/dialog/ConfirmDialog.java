/*
 * Shows a bottom-anchored confirmation sheet with a close icon and a confirm button. Close only
 * dismisses; confirm dismisses and then notifies the optional ConfirmListener.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;

public final class ConfirmDialog extends android.app.Dialog {
    public static final int defaultValue = 0;

    public final ConfirmListener listener;

    public ConfirmDialog(Context context, ConfirmListener listener) {
        super(context, R.style.style_7f14012d);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_share_wx);

        // Window attributes are edited in place before the window is shown: full width, content
        // height, anchored to the bottom, with the background dimmed to 0.7.
        Window w = this.getWindow();
        w.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        w.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.getAttributes().gravity = Gravity.BOTTOM;
        w.getAttributes().dimAmount = 0.7f;
        w.setWindowAnimations(R.style.style_7f1404b8);

        ImageView closeView = this.findViewById(R.id.img_close_view);
        TextView confirmView = this.findViewById(R.id.btn_confirm);

        closeView.setOnClickListener(v -> dismiss());
        confirmView.setOnClickListener(v -> {
            // The dialog is dismissed before onConfirm runs; with a null listener, confirm behaves
            // exactly like close.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public static interface ConfirmListener {
        void onConfirm();
    }
}
