/*
 * Shows a bottom sheet where the user types a count up to maxCount, prefilled with initialCount,
 * and opens the keyboard for it. onCreate lays out the window, fills the prompt and the field, and
 * schedules the keyboard. It gives the confirm button a QuantityConfirmListener, which reads this
 * dialog's maxCount and callback and delivers a valid count before dismissing. The context must be
 * a BActivity, because both dismiss and the keyboard task cast it.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_party.YinHanChiDianClickListener;

//输入题目数量的底部弹窗
public final class QuantityDialog extends Dialog {
    public final static int DEFAULT_VALUE = 0;

    public final int     initialCount;
    public final int     maxCount;
    /**
     * Kept so that dismiss and the keyboard task can cast it to BActivity; any other Context
     * throws ClassCastException there.
     */
    public final Context        context;
    public final QuantityCallback callback;

    public QuantityDialog(@NonNull Context context, int initialCount, int maxCount,
                           QuantityCallback callback) {
        super(context, R.style.ALDialog);
        this.context = context;
        this.initialCount = initialCount;
        this.maxCount = maxCount;
        this.callback = callback;
    }

    /**
     * Hides the keyboard through the activity before closing, so a dismissal from the confirm
     * listener also removes it.
     */
    @Override
    public final void dismiss() {
        ((BActivity) this.context).hideKeyboard();
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The back button closes the sheet, but touches outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.umis_dialog_quantity);

        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0.7f;
        getWindow().setWindowAnimations(R.style.BottomDialogAnim);

        ImageView closeIcon     = this.findViewById(R.id.close_icon);
        TextView  confirmButton = this.findViewById(R.id.confirm_button);

        TextView promptText = this.findViewById(R.id.prompt_text);
        // The prompt shows the same maxCount that the confirm listener enforces.
        promptText.setText("请输入题目数量,不超过" + maxCount);

        EditText input = this.findViewById(R.id.quantity_input);
        input.setText(String.valueOf(initialCount));
        // Puts the cursor after the prefilled digits so that typing appends to them.
        input.setSelection(input.getText().length());
        input.requestFocus();

        // Handler() binds to the looper of the thread running onCreate. After 500 ms the task
        // refocuses the field and asks the input method service to show the keyboard for it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                BActivity activity = (BActivity) context;
                input.requestFocus();

                InputMethodManager inputManager =
                        (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 500);

        closeIcon.setOnClickListener(new YinHanChiDianClickListener(this, 2));

        // The listener shares this exact EditText, so it reads whatever the user typed over the
        // prefilled value.
        confirmButton.setOnClickListener(new QuantityConfirmListener(this, input));
    }

    /**
     * Receives a checked count; the opener writes it to its item.
     */
    public interface QuantityCallback {
        void onQuantity(int count);
    }
}
