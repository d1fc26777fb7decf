/*
 * Bottom-sheet dialog that asks for a question count, pre-filled with the current count and capped
 * at total, and hands a valid value back to the caller. onCreate sizes and anchors the window,
 * fills the field, asks the hosting BActivity to show the keyboard after a delay, and wires the
 * close and confirm views. Confirm parses the text, rejects empty, zero and over-total values with
 * a toast, and otherwise reports the count to OnCallBackListener and dismisses. The context passed
 * in must be a BActivity, because both the keyboard call and dismiss cast it.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.utils.CustomToast;

public class DialogInputCount extends Dialog {

    private Context context;
    private String payType = "alipay_app";
    private int count;
    /**
     * Upper bound: confirm rejects any parsed value above it, and the title shows it to the user.
     */
    private int total;
    private OnCallBackListener onCallBackListener;

    public DialogInputCount(Context context, int count, int total, OnCallBackListener onCallBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.count = count;
        this.total = total;
        this.onCallBackListener = onCallBackListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_input_count);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0.7F;
        getWindow().setWindowAnimations(R.style.dialogWindowAnimButtonToTop);

        ImageView imgClose = findViewById(R.id.img_close);//关闭
        TextView tv_confirm_count = findViewById(R.id.tv_confirm_count);//确认
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("请输入题目数量,不超过".concat(String.valueOf(total)));
        EditText edt_content = findViewById(R.id.edt_content);

        edt_content.setText(String.valueOf(this.count));
        // Puts the caret after the pre-filled digits so typing appends; for example, 12 shows with
        // the caret after the 2.
        edt_content.setSelection(edt_content.getText().length());
        edt_content.requestFocus();
        // The keyboard is shown 500 ms later rather than at once. The Handler posts to the looper
        // of the thread running onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //弹出键盘
                ((BActivity) context).showSoftInput(edt_content);
            }
        }, 500);


        imgClose.setOnClickListener(v -> {
            dismiss();
        });

        tv_confirm_count.setOnClickListener(v -> {
            // With no listener set, a confirm tap does nothing at all, not even dismiss.
            if (onCallBackListener != null) {
                String input_count = edt_content.getText().toString().trim();
                if (TextUtils.isEmpty(input_count)) {
                    CustomToast.show("请输入题目数量");
                    return;
                }
                // Parsed as a long so that input beyond int range still compares against total.
                // For example, with total 50 and input 80, i = 80 > 50, a toast appears and the
                // dialog stays open.
                long i;
                try {
                    i = Long.parseLong(input_count);
                } catch (NumberFormatException e) {
                    // Too long for a number: more than any total.
                    i = Long.MAX_VALUE;
                }
                if (i == 0) {
                    CustomToast.show("请输入大于0的数量");
                    return;
                }
                if (i > total) {
                    //输入的数量不能超过题目总数
                    CustomToast.show("不能超过".concat(String.valueOf(total)));
                    return;
                }
                // Reached only when the value is at most total, an int, so the same text fits an
                // int parse. For example, input 20 with total 50 passes both checks, and
                // confirm(20) runs before the dialog closes.
                onCallBackListener.confirm(Integer.parseInt(input_count));
                dismiss();
            }
        });
    }

    /**
     * Closes the keyboard through the host activity on every dismissal path, including the close
     * image and a successful confirm.
     */
    @Override
    public void dismiss() {
        ((BActivity) context).closeKeyboard();
        super.dismiss();
    }

    public interface OnCallBackListener {

        void confirm(int count);

    }


}
