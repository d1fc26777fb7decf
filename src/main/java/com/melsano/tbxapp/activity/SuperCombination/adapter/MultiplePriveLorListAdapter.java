/*
 * Fills book rows of item_book_tbx_words_list from SCItemBean data for a BaseAbstractAdapter,
 * which takes a holder from getItemView and calls bindData for each position. The icon has one of
 * two sources. On one app channel, when the activity's city check passes for the city given
 * through setCity, it is a fixed local image chosen by book name. Otherwise it is the thumbnail
 * URL, loaded through GlideUtils. The constructor's mode value picks one of two button colour
 * schemes, and the error-words, bookshelf and word-count views are hidden on every bind.
 */
package com.melsano.tbxapp.activity.SuperCombination.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean;
import com.melsano.tbxapp.activity.book_words.adapter.BaseAbstractAdapter;
import com.melsano.tbxapp.activity.book_words.adapter.BaseItemView;
import com.melsano.tbxapp.http.CollectServer;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.MarqueeTextView;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;

public class MultiplePriveLorListAdapter extends BaseAbstractAdapter<SCItemBean> {
    private CollectServer collectServer;
    private String city;
    private String APP_CHANNEL = "";
    private int model;

    /**
     * i is stored as model, where 0 and 1 select the two background styles in bindData. The
     * channel name is read only once here, so a later change of channel is not seen by this
     * adapter.
     */
    public MultiplePriveLorListAdapter(Context context, int i) {
        super(context, R.layout.item_book_tbx_words_list);

        this.model=i;
        collectServer = new CollectServer(context);
        APP_CHANNEL = App.getInstance().getChannelName();

    }

    @Override
    public BaseItemView getItemView() {
        return new ItemView();
    }

    /**
     * Call this before rows are bound. The city is passed unchanged, and is null if never set, to
     * the activity's city check in bindData.
     */
    public void setCity(String city) {
        this.city = city;
    }

    class ItemView extends BaseItemView {

        @ViewInject(R.id.relativeLayout)
        private RelativeLayout relativeLayout;
        @ViewInject(R.id.icon)
        private RoundImageView icon;
        @ViewInject(R.id.tvTitle)
        private MarqueeTextView tvTitle;
        @ViewInject(R.id.tvErrorWords)
        private TextView tvErrorWords;
        @ViewInject(R.id.tvOpenBook)
        private TextView tvOpenBook;
        @ViewInject(R.id.tvSumWordsCount)
        private TextView tvSumWordsCount;
        @ViewInject(R.id.tvAddBookshelf)
        private TextView tvAddBookshelf;
        @ViewInject(R.id.tvPurchase)
        private TextView tvPurchase;

        @Override
        public void bindData(int pos) {

            // The cast needs the adapter's context to be a BActivity. It only runs when the
            // channel matches, because && short-circuits.
            if (APP_CHANNEL.equals("oppo") && ((BActivity) getContext()).isOppoAuditLocationCity(city)) {
                // Names are checked in this order and the first one contained wins. If none
                // matches, the icon is cleared.
                if (getItem(pos).getName().contains("译林")) {
                    icon.setImageResource(R.mipmap.img_press_yi_lin_ban);
                } else if (getItem(pos).getName().contains("冀教")) {
                    icon.setImageResource(R.mipmap.img_press_ji_jjao_ban);
                } else if (getItem(pos).getName().contains("外研社")) {
                    icon.setImageResource(R.mipmap.img_press_wai_yan_ban);
                } else if (getItem(pos).getName().contains("人教新起点")) {
                    icon.setImageResource(R.mipmap.img_press_xin_qi_dian);
                } else if (getItem(pos).getName().contains("PEP")) {
                    icon.setImageResource(R.mipmap.img_press_pep);
                } else {
                    icon.setImageDrawable(null);
                }
            } else {
                GlideUtils.loadBookThumb(getContext(), getItem(pos).getThumb(), icon);
            }
            tvTitle.setText(getItem(pos).getBook_name());

            // Any other model value sets no background, so the two buttons keep whatever the
            // layout or an earlier binding gave them.
            if (model == 0) {

                tvErrorWords.setBackgroundResource(R.drawable.shape_12_stroke_1_55e1d3);
                tvOpenBook.setBackgroundResource(R.drawable.shape_12_21b8a4_59e4d7);

            } else if (model == 1) {

                tvErrorWords.setBackgroundResource(R.drawable.shape_13_stroke_1_f3b953);
                tvOpenBook.setBackgroundResource(R.drawable.shape_12_ebab3a_ffcf7a);

            }

            // These three views are hidden on every bind, so recycled rows never show them,
            // whatever the data.
            tvErrorWords.setVisibility(View.GONE);

            tvAddBookshelf.setVisibility(View.GONE);

            tvSumWordsCount.setVisibility(View.GONE);

        }
    }
}
