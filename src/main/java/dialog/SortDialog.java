/*
 * Shows a three-option chooser that highlights the current choice, an int from 1 to 3, through
 * each TextView's selected state. Options one and two report 1 and 2 through their own listeners,
 * which then dismiss. Option three is wired to SwitchClickListener with this dialog and 1.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import book.hb.listeners.SwitchClickListener;

import com.melsano.tbxapp.R;

public final class SortDialog extends android.app.Dialog {

    /**
     * Any value other than 1, 2 or 3 changes no option's selected state.
     */
    public final int selection;
    public final SortListener listener;

    public SortDialog(Context context, int selection, SortListener listener) {
        super(context, R.style.style_7f14012d);
        this.listener = listener;
        this.selection = selection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_audio_language);
        Window w = this.getWindow();
        // Only the dim changes, so size and placement come from the theme.
        w.getAttributes().dimAmount = 0.7f;

        int sid = this.selection;

        TextView optionOne = this.findViewById(R.id.btn_option_one);
        TextView optionTwo = this.findViewById(R.id.btn_option_two);
        TextView optionThree = this.findViewById(R.id.btn_option_three);

        // Example: selection 3 marks only the third option as selected and clears the first two.
        if (sid == 1) {
            optionOne.setSelected(true);
            optionTwo.setSelected(false);
            optionThree.setSelected(false);
        } else if (sid == 2) {
            optionOne.setSelected(false);
            optionTwo.setSelected(true);
            optionThree.setSelected(false);
        } else if (sid == 3) {
            optionOne.setSelected(false);
            optionTwo.setSelected(false);
            optionThree.setSelected(true);
        }

        optionOne.setOnClickListener(new SortOptionOneClickListener(this));
        optionTwo.setOnClickListener(new SortOptionTwoClickListener(this));
        optionThree.setOnClickListener(new SwitchClickListener(this, 1));
    }

    public interface SortListener {
        void onSelect(int selection);
    }
}
