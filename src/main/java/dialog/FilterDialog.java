/*
 * Shows a three-option chooser that highlights the current choice, an int from 1 to 3, through
 * each TextView's selected state. The first option reports 1 to the FilterListener through
 * FilterOptionOneClickListener and then dismisses. The other two options are wired to
 * MultiClickListener and RankClickListener, and each of those is given this dialog and 2.
 */
package dialog;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import book.hb.listeners.MultiClickListener;
import book.hb.listeners.RankClickListener;

public final class FilterDialog extends android.app.Dialog {

    /**
     * This is the choice to highlight when the dialog is shown. Any value other than 1, 2 or 3
     * leaves all three options in the selected state the layout gives them.
     */
    public final int selection;

    public final FilterListener listener;

    public FilterDialog(Context context, int selection, FilterListener listener) {
        super(context, R.style.style_7f14012d);
        this.listener = listener;
        this.selection = selection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_audio_play_model);

        Window w = this.getWindow();
        // Only the dim amount changes, so the window keeps the theme's default size and position.
        w.getAttributes().dimAmount = 0.7f;

        int sid = this.selection;

        TextView optionOne = this.findViewById(R.id.tvModeSinglePlay);
        TextView optionTwo = this.findViewById(R.id.tvModeSingleRepeat);
        TextView optionThree = this.findViewById(R.id.tvModeAllSequence);

        // Example: selection 2 marks only the second option as selected and clears the other two.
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
