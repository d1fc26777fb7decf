/*
 * Binds a list of audio items to rows that show English text, Chinese text or both, depending on a
 * language mode set by the caller. Each row's two text views take their selected state from the
 * item's select flag, and their color state lists switch color with it. setLanguageMode and
 * selectPosition change shared state and then call notifyDataSetChanged, so every visible row is
 * bound again through getView.
 */
package com.melsano.tbxapp.activity.book_audio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_audio.bean.BookAudioDetailsModel;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@Deprecated
public class AudioListAdapter extends BaseFastAdapter<BookAudioDetailsModel.AudioItemModel> {


    /**
     * Mode values accepted by setLanguageMode. The switch in getView matches them, and any other
     * value leaves the row's views as the recycled row last set them.
     */
    private final int ACTION_ENGLISH_CHINESE = 1;
    private final int ACTION_CHINESE = 2;
    private final int ACTION_ENGLISH = 3;

    /**
     * Starts at 1, the English-and-Chinese mode.
     */
    private int languageMode = 1;

    public AudioListAdapter(Context context) {
        super(context);
    }

    public void setLanguageMode(int languageMode) {
        this.languageMode = languageMode;
        notifyDataSetChanged();
    }


    class ItemView {

        @ViewInject(R.id.tvTitleOne)
        private TextView tvTitleOne;

        @ViewInject(R.id.viewVertical)
        private View viewVertical;

        @ViewInject(R.id.tvTitleTwo)
        private TextView tvTitleTwo;


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = null;
        // Recycles rows. A new row is inflated, and its views are injected by xUtils into an
        // ItemView kept as the tag. A reused row gets its ItemView back from the tag.
        if (convertView == null) {
            itemView = new ItemView();
            convertView = getLayoutView(R.layout.item_book_audio_audio, parent);

            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }


        itemView.tvTitleOne.setSelected(getItem(position).isSelect());
        itemView.tvTitleTwo.setSelected(getItem(position).isSelect());

        // Each branch sets the visibility of every view because a recycled row may still carry the
        // visibility of a different mode.
        switch (languageMode) {
            case ACTION_ENGLISH_CHINESE://英汉

                itemView.tvTitleOne.setVisibility(View.VISIBLE);

                itemView.viewVertical.setVisibility(View.VISIBLE);
                itemView.tvTitleTwo.setVisibility(View.VISIBLE);


                itemView.tvTitleOne.setText(getItem(position).getEnglish());
                itemView.tvTitleOne.setTextColor(getContext().getColorStateList(R.color.color_selected_f7b813_333));
                itemView.tvTitleTwo.setText(getItem(position).getChinese());
                itemView.tvTitleTwo.setTextColor(getContext().getColorStateList(R.color.color_selected_f7b813_c3c3c3));
                break;
            case ACTION_CHINESE://汉
                itemView.tvTitleOne.setVisibility(View.VISIBLE);

                itemView.tvTitleOne.setText(getItem(position).getChinese());

                itemView.tvTitleOne.setTextColor(getContext().getColorStateList(R.color.color_selected_f7b813_333));
                itemView.viewVertical.setVisibility(View.GONE);
                itemView.tvTitleTwo.setVisibility(View.GONE);
                break;
            case ACTION_ENGLISH://英

                itemView.tvTitleOne.setVisibility(View.VISIBLE);

                itemView.tvTitleOne.setText(getItem(position).getEnglish());
                itemView.tvTitleOne.setTextColor(getContext().getColorStateList(R.color.color_selected_f7b813_333));
                itemView.viewVertical.setVisibility(View.GONE);
                itemView.tvTitleTwo.setVisibility(View.GONE);
                break;
        }


        return convertView;
    }

    /**
     * Keeps a single selection: it clears every item's flag, then marks position, which must index
     * the current data, and redraws.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < getCount(); i++) {
            getData().get(i).setSelect(false);
        }

        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
