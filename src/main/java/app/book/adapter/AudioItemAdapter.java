/*
 * Fills each row of a list of audio items with its English text, its Chinese text or both, chosen
 * by displayMode for the whole adapter. getView inflates a row only when no recycled view is
 * passed in, and keeps the binding in the view's tag so later calls can reuse it. Each item's
 * isSelect flag sets the selected state of both text views, so their color state lists can show
 * which item is chosen.
 */
package app.book.adapter;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.book_audio.bean.BookAudioDetailsModel;

import ui.binding.DialogBinding;

@Deprecated
public final class AudioItemAdapter extends ShareAdapter<BookAudioDetailsModel.AudioItemModel> {
    /** 1显示英文和中文，2显示中文，3显示英文*/
    public int displayMode = 1;

    public AudioItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DialogBinding binding;
        Context context = this.context;
        // The tag holds the binding, so a recycled row skips inflation and child lookups.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            binding = DialogBinding.inflate(layoutInflater);
            view = binding.root;
            view.setTag(binding);
        } else {
            binding = (DialogBinding) view.getTag();
        }
        // The selected state is set before the mode switch so that it applies in every mode,
        // including to a subtitle view that is then hidden.
        binding.titleText.setSelected(getItem(i).isSelect());
        binding.subtitleText.setSelected(getItem(i).isSelect());
        switch (displayMode) {
            case 1://显示英文和中文
                binding.titleText.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.VISIBLE);
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(getItem(i).getEnglish());
                binding.titleText.setTextColor(context.getColorStateList(R.color.color_7f060077));
                binding.subtitleText.setText(getItem(i).getChinese());
                binding.subtitleText.setTextColor(context.getColorStateList(R.color.color_7f060078));
                break;
            case 2://显示中文
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(getItem(i).getChinese());
                binding.titleText.setTextColor(context.getColorStateList(R.color.color_7f060077));
                // Rows are recycled and mode 1 shows the divider and subtitle, so modes 2 and 3
                // must hide them explicitly.
                binding.divider.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                break;
            case 3://显示英文
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(getItem(i).getEnglish());
                binding.titleText.setTextColor(context.getColorStateList(R.color.color_7f060077));
                binding.divider.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                break;
        }
        return view;
    }
}
