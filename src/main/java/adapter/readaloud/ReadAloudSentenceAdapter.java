/*
 * Renders read-aloud sentences as list rows that show the English text, the Chinese text, or both
 * separated by a divider, as displayMode chooses. selectSentence leaves only one item selected and
 * redraws the list, and getView copies that flag onto both text views. Each new row keeps its
 * binding in the view tag, so a recycled row can be filled again without fresh lookups.
 */
package adapter.readaloud;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.book_read_aloud.bean.ReadAloudSentenceBean;

import ui.binding.DialogBinding;

public final class ReadAloudSentenceAdapter extends ShareAdapter<ReadAloudSentenceBean> {
    /**
     * Mode 1 shows both languages, 2 only Chinese, and 3 only English. Any other value skips the
     * switch, so the row keeps what the inflated or recycled view already showed.
     */
    public int displayMode = 1;

    public ReadAloudSentenceAdapter(Context context) {
        super(context);
    }

    /**
     * Every flag is cleared first, so only the item at position stays selected. position must lie
     * in 0..getCount()-1.
     */
    public final void selectSentence(int position) {
        for (int i = 0; i < getCount(); i++) {
            getItem(i).setSelect(false);
        }

        getItem(position).setSelect(true);

        notifyDataSetChanged();
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        final Context context = this.context;

        DialogBinding binding;
        View inflate;
        // The binding is stored as the tag only when a row is created; a recycled convertView
        // returns it with getTag.
        if (convertView == null) {
            binding = DialogBinding.inflate(LayoutInflater.from(context));
            inflate = binding.root;
            inflate.setTag(binding);
        } else {
            inflate = convertView;
            binding = (DialogBinding) inflate.getTag();
        }

        // Both texts get the selected state in every mode, so the color state lists set below can
        // switch color for the chosen sentence.
        binding.titleText.setSelected(getItem(position).isSelect());
        binding.subtitleText.setSelected(getItem(position).isSelect());

        switch (displayMode) {
            case 3:
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(getItem(position).getSentenceEnglish());
                binding.titleText.setTextColor(context.getColorStateList(R.color.color_7f060077));

                // Modes 2 and 3 hide the divider and subtitle again, because a recycled row may
                // have been shown in mode 1.
                binding.divider.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                break;

            case 2:
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(getItem(position).getSentenceChinese());
                binding.titleText.setTextColor(context.getColorStateList(R.color.color_7f060077));

                binding.divider.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                break;

            case 1:
                binding.titleText.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.VISIBLE);
                binding.subtitleText.setVisibility(View.VISIBLE);

                binding.titleText.setText(getItem(position).getSentenceEnglish());
                binding.titleText.setTextColor(context.getColorStateList(R.color.color_7f060077));

                binding.subtitleText.setText(getItem(position).getSentenceChinese());
                binding.subtitleText.setTextColor(context.getColorStateList(R.color.color_7f060078));
                break;
        }


        return inflate;
    }
}
