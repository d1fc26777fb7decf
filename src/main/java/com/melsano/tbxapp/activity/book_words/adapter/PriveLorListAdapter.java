/*
 * Lists books for a words feature, where each row has a cover, a title, a word count, an
 * error-words button, an open button, a bookmark toggle and a purchase marker. The model given at
 * construction picks the button styles, the error text formatter, the bookmark type code and the
 * model passed to the launched screens. Bookmark taps call CollectServer asynchronously and, when
 * the call succeeds, update or remove the row's BookItemModel before rebinding. The channel name
 * is read once in the constructor, and the city set through setCity affects only how covers are
 * chosen in the oppo channel.
 */
package com.melsano.tbxapp.activity.book_words.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_words.ErrorWordsActivity;
import com.melsano.tbxapp.activity.book_words.PriveLorDetailsActivity;
import com.melsano.tbxapp.activity.book_words.WordsManagerActivity;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.http.CollectServer;
import com.melsano.tbxapp.http.manager.OnCBack;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.utils.HtmlTextColorUtils;
import com.melsano.tbxapp.widget.MarqueeTextView;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;

public class PriveLorListAdapter extends BaseAbstractAdapter<BookItemModel> {

    /**
     * Cached from App at construction, so a later change to the channel name is not picked up by
     * an existing adapter.
     */
    private String APP_CHANNEL = "";

    public OnNoDataListener onRefreshListener;

    private int model;

    private CollectServer collectServer;
    /**
     * Stays null until setCity is called; it is only passed to the audit-city check.
     */
    private String city;

    public PriveLorListAdapter(Context context, int model) {
        super(context, R.layout.item_book_tbx_words_list);
        this.model = model;
        collectServer = new CollectServer(context);
        APP_CHANNEL = App.getInstance().getChannelName();
    }

    @Override
    public BaseItemView getItemView() {
        return new PriveLorListAdapter.ItemView();
    }

    class ItemView extends BaseItemView {

        @ViewInject(R.id.icon)
        private RoundImageView icon;

        @ViewInject(R.id.tvTitle)
        private MarqueeTextView tvTitle;

        @ViewInject(R.id.tvSumWordsCount)
        private TextView tvSumWordsCount;

        @ViewInject(R.id.tvOpenBook)
        private TextView tvOpenBook;

        @ViewInject(R.id.tvErrorWords)
        private TextView tvErrorWords;

        @ViewInject(R.id.relativeLayout)
        private RelativeLayout relativeLayout;

        @ViewInject(R.id.tvAddBookshelf)
        private TextView tvAddBookshelf;

        @ViewInject(R.id.tvPurchase)
        private TextView tvPurchase;

        @Override
        public void bindData(int position) {
            // For the oppo channel, the host context must be a BActivity because of the cast
            // below. When that activity reports the city as an audit location, the cover comes
            // from a bundled image chosen by the first matching name fragment in the order shown.
            // For example, a name containing both "译林" and "PEP" gets the 译林 image, and a name
            // matching none clears the icon.
            if (APP_CHANNEL.equals("oppo")) {
                // Oppo 审核地区使用本地出版社封面
                if (((BActivity) getContext()).isOppoAuditLocationCity(city)) {
                    if (getItem(position).getName().contains("译林")) {
                        icon.setImageResource(R.mipmap.img_press_yi_lin_ban);
                    } else if (getItem(position).getName().contains("冀教")) {
                        icon.setImageResource(R.mipmap.img_press_ji_jjao_ban);
                    } else if (getItem(position).getName().contains("外研社")) {
                        icon.setImageResource(R.mipmap.img_press_wai_yan_ban);
                    } else if (getItem(position).getName().contains("人教新起点")) {
                        icon.setImageResource(R.mipmap.img_press_xin_qi_dian);
                    } else if (getItem(position).getName().contains("PEP")) {
                        icon.setImageResource(R.mipmap.img_press_pep);
                    } else {
                        icon.setImageDrawable(null);
                    }
                } else {
                    GlideUtils.loadBookThumb(getContext(), getItem(position).getThumb(), icon);
                }
            } else {
                GlideUtils.loadBookThumb(getContext(), getItem(position).getThumb(), icon);
            }

            tvTitle.setText(getItem(position).getName());

            // The count is shown only when total_word is present, with "词" appended; for example,
            // "120" is shown as "120词".
            if (TextUtils.isEmpty(getItem(position).getTotal_word())) {
                tvSumWordsCount.setVisibility(View.GONE);
            } else {
                tvSumWordsCount.setVisibility(View.VISIBLE);
                tvSumWordsCount.setText((TextUtils.isEmpty(getItem(position).getTotal_word()) ? "" : getItem(position).getTotal_word().concat("词")));
            }

            // Each bind attaches new listeners that carry the current position, which keeps
            // recycled row views from reporting stale rows.
            tvErrorWords.setOnClickListener(new OnClick(position));

            tvOpenBook.setOnClickListener(new OnClick(position));

            relativeLayout.setOnClickListener(new OnClick(position));

            tvAddBookshelf.setOnClickListener(new OnClick(position));

            // The bookmarked label depends on the host screen: WordsManagerActivity offers "取消收藏"
            // for removal, other screens show "已收藏", and books that are not bookmarked show "收藏".
            if (getItem(position).isAddBookshelf()) {
                if (getContext() instanceof WordsManagerActivity) {
                    tvAddBookshelf.setText("取消收藏");
                } else {
                    tvAddBookshelf.setText("已收藏");
                }
            } else {
                tvAddBookshelf.setText("收藏");
            }

            if (getItem(position).isPurchase()) {
                tvPurchase.setVisibility(View.VISIBLE);
            } else {
                tvPurchase.setVisibility(View.GONE);
            }

            // Only models 0 and 1 restyle the two buttons; other values keep the layout's or the
            // previous bind's backgrounds.
            switch (model) {
                case 0:
                    tvErrorWords.setBackgroundResource(R.drawable.shape_12_stroke_1_55e1d3);
                    tvOpenBook.setBackgroundResource(R.drawable.shape_12_21b8a4_59e4d7);
                    break;

                case 1:
                    tvErrorWords.setBackgroundResource(R.drawable.shape_13_stroke_1_f3b953);
                    tvOpenBook.setBackgroundResource(R.drawable.shape_12_ebab3a_ffcf7a);
                    break;
            }

            // The error-words button is hidden when error_total is empty or exactly "0", and for
            // example "3" shows it. Its text is set only for models 0 and 1, each through its own
            // HtmlTextColorUtils formatter.
            if (TextUtils.isEmpty(getItem(position).getError_total()) || "0".equals(getItem(position).getError_total())) {
                tvErrorWords.setVisibility(View.GONE);
            } else {
                tvErrorWords.setVisibility(View.VISIBLE);
                if (model == 0) {
                    tvErrorWords.setText(HtmlTextColorUtils.textColorJiDanChi(getItem(position).getError_total()));
                } else if (model == 1) {
                    tvErrorWords.setText(HtmlTextColorUtils.textColorTingXie(getItem(position).getError_total()));
                }
            }
        }
    }

    /**
     * One OnClick per view per bind, switching on the tapped view's id; the row layout and the
     * open button both open PriveLorDetailsActivity with the book id and model.
     */
    class OnClick implements View.OnClickListener {

        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tvAddBookshelf:
                    // The bookmark state at the moment of the tap picks between removing and
                    // adding. Model 0 sends type "6" and any other model sends "5".
                    if (getItem(position).isAddBookshelf()) {
                        // The model is captured here so that the success callback can find it
                        // again by identity, even if rows shifted while the request was pending.
                        final BookItemModel item = getItem(position);
                        collectServer.removeBookShelf(getItem(position).getCollectionID(),
                                model == 0 ? "6" : "5",
                                new OnCBack<CollectResult>() {
                                    @Override
                                    public void onSuccess(CollectResult t) {
                                        if (t.isSuccess()) {
                                            // In WordsManagerActivity the book is dropped from the
                                            // list, and the index lookup skips the removal if the
                                            // item is already gone. The no-data listener is then
                                            // called so the host can react to the shorter list.
                                            // Elsewhere the row stays and only its bookmark fields
                                            // are reset.
                                            if (getContext() instanceof WordsManagerActivity) {
                                                CustomToast.show("移除收藏成功");
                                                int index = getData().indexOf(item);
                                                if (index >= 0) {
                                                    removeBookShelf(index);
                                                }
                                                if (onRefreshListener != null) {
                                                    onRefreshListener.onCallBack();
                                                }
                                            } else {
                                                CustomToast.show("取消收藏成功");
                                                cancelBookShelf(position);
                                            }
                                        } else {
                                            if (getContext() instanceof WordsManagerActivity) {
                                                CustomToast.show("移除收藏失败");
                                            } else {
                                                CustomToast.show("取消收藏失败");
                                            }
                                        }
                                    }
                                });
                    } else {
                        collectServer.addBookShelf(getItem(position).getId(),
                                model == 0 ? "6" : "5",
                                new OnCBack<CollectResult>() {
                                    @Override
                                    public void onSuccess(CollectResult t) {
                                        if (t.isSuccess()) {
                                            CustomToast.show("收藏成功");
                                            // Stores the id returned by the server on the row so
                                            // that a later removal has a collection id to send.
                                            addBookShelf(position, t.getId());
                                        } else {
                                            CustomToast.show("收藏失败");
                                        }
                                    }
                                });
                    }
                    break;
                case R.id.tvOpenBook:
                    PriveLorDetailsActivity.launch(getContext(), getItem(position).getId(), model);
                    break;
                case R.id.tvErrorWords:
                    ErrorWordsActivity.launch(getContext(), getItem(position).getId(), model);
                    break;
                case R.id.relativeLayout:
                    PriveLorDetailsActivity.launch(getContext(), getItem(position).getId(), model);
                    break;
            }
        }
    }

    /**
     * Marks the row as bookmarked with is_bookrack "1" and the given id, then rebinds; position
     * must still be a valid row.
     */
    public void addBookShelf(int position, String id) {
        getItem(position).setIs_bookrack("1");
        getItem(position).setBookrack_id(id);
        notifyDataSetChanged();
    }

    /**
     * Resets the row to is_bookrack "0" and bookrack id "0", keeping it in the list, then rebinds.
     */
    public void cancelBookShelf(int position) {
        getItem(position).setIs_bookrack("0");
        getItem(position).setBookrack_id("0");
        notifyDataSetChanged();
    }

    /**
     * Deletes the row from the backing list and rebinds; used only by the WordsManagerActivity
     * removal path, which first checks that the index is valid.
     */
    public void removeBookShelf(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }

    public void setOnNoDataListener(OnNoDataListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Called after a removal in WordsManagerActivity, whether or not any rows remain.
     */
    public interface OnNoDataListener {
        void onCallBack();
    }

    public void setCity(String city) {
        this.city = city;
    }
}
