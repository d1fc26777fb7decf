package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import book.hb.listeners.MultiClickListener;
import book.hb.listeners.RankClickListener;

/**
 * Three-option filter picker. selection marks the option that starts highlighted. Option one
 * reports 1 and closes.
 */
public final class FilterDialog extends android.app.Dialog {

    /**
     * Expected to be 1, 2 or 3. Any other value leaves every option unselected.
     */
    public final int selection;

    public final FilterListener listener;

    public FilterDialog(Context context, int selection, FilterListener listener) {
        super(context, 2132017453);
        this.listener = listener;
        this.selection = selection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(2131558661);

        Window w = this.getWindow();
        // Only the dim is changed. Size and position come from the theme and layout.
        w.getAttributes().dimAmount = 0.7f;

        int sid = this.selection;

        TextView optionOne = this.findViewById(2131363302);
        TextView optionTwo = this.findViewById(2131363303);
        TextView optionThree = this.findViewById(2131363301);

        // Exactly one option is selected for values 1 to 3.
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

        optionOne.setOnClickListener(new FilterOptionOneClickListener(this));
        optionTwo.setOnClickListener(new MultiClickListener(this, 2));
        optionThree.setOnClickListener(new RankClickListener(this, 2));
    }

    public interface FilterListener {
        void onSelect(int selection);
    }
}
