/*
 * Checks the count typed into a QuantityDialog when its confirm button is tapped. Bad input shows
 * a toast and keeps the dialog open; a valid number is passed to the dialog's callback and the
 * dialog is then dismissed.
 */
package dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.util2.ToastUtil;

public final class QuantityConfirmListener implements View.OnClickListener {
    public final QuantityDialog dialog;
    public final EditText        input;

    public QuantityConfirmListener(QuantityDialog dialog, EditText input) {
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        QuantityDialog.QuantityCallback callback = dialog.callback;
        // With no callback the tap does nothing, not even close the dialog.
        if (callback != null) {
            String content = input.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show("请输入题目数量");
                return;
            } else if (parseCount(content) == 0) {
                ToastUtil.show("请输入大于0的数量");
                return;
            } else if (parseCount(content) > dialog.maxCount) {
                ToastUtil.show("不能超过" + dialog.maxCount);
                return;
            } else {
                // Any value above the int maxCount was rejected above, so parsing as an int here
                // cannot overflow on the high side.
                int count = Integer.parseInt(content);
                callback.onQuantity(count);
                dialog.dismiss();
            }
        }
    }

    /**
     * Non-numeric text, or text outside the long range, becomes Long.MAX_VALUE. So "abc" fails the
     * maxCount check with a toast instead of throwing.
     */
    private static long parseCount(String content) {
        try {
            return Long.parseLong(content);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
