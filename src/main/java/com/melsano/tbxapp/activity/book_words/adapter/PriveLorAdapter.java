/*
 * Binds a list of word books (BookItemModel) to rows and turns taps on those rows into screen
 * launches or collect and uncollect requests. getView reuses each row's inflated views through a
 * binding stored in the view tag. It then picks a cover, shows the word count, the purchase tag,
 * the collect label and the error-count button, tinted by mode. Each clickable view gets an
 * ItemActionListener that holds the row position, and onClick dispatches on the view id. Collect
 * results change the same BookItemModel in place and call notifyDataSetChanged, so the next
 * getView pass shows the new label. The public fields city, readBookId and listener are read at
 * render or click time, so set them before rows are drawn or tapped.
 */
package com.melsano.tbxapp.activity.book_words.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.binding.BookItemBinding;

import network2.RequestCallback;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.book_words.ErrorWordsActivity;
import com.melsano.tbxapp.activity.book_words.PriveLorDetailsActivity;
import com.melsano.tbxapp.activity.book_words.WordsManagerActivity;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.http.CollectServer;

import app.util2.ImageLoader;
import app.util2.ToastUtil;

public final class PriveLorAdapter extends ShareAdapter<BookItemModel> {

    /**
     * Selects the style and the request type. 0 gives green buttons and collect type "6". 1 gives
     * orange buttons and type "5". Any other value leaves the button backgrounds and the
     * error-button text untouched and sends "5". The value is also passed to the launched screens
     * under the key "model".
     */
    public final int mode;
    /**
     * Read on every getView and passed to isSouthChinaCity, but only when channel is "oppo".
     */
    public String city;
    public String channel = "";
    /**
     * Empty means details open through an explicit Intent. Otherwise they open through
     * PriveLorDetailsActivity.start, which is given this id.
     */
    public String readBookId = "";
    /**
     * Called only after a successful removal inside WordsManagerActivity. It may stay null.
     */
    public OnListChangeListener listener;
    public final CollectServer collectServer;

    public interface OnListChangeListener {
        void onListChanged();
    }

    public PriveLorAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
        this.collectServer = new CollectServer(context);
        // Replaces the "" initializer right away, so getView compares against the app-wide
        // channel.
        this.channel = App.instance.channel;
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup parent) {
        Context context = this.context;
        BookItemBinding binding;
        // A null convertView means a fresh row: inflate it and keep its binding in the tag. A
        // recycled row gets its binding back from the tag instead of binding again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_words_book, null, false);
            binding = BookItemBinding.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (BookItemBinding) (convertView.getTag());
        }

        // channel must be non-null here. context is cast to BActivity, so the adapter must be
        // built from one. Bundled covers are matched by name keyword, and the first match wins. A
        // name matching no keyword clears the cover.
        if (channel.equals("oppo") && ((BActivity) context).isSouthChinaCity(city)) {
            if (getItem(i).getName().contains("译林")) {
                binding.cover.setImageResource(R.drawable.oppo_yilin);
            } else if (getItem(i).getName().contains("冀教")) {
                binding.cover.setImageResource(R.drawable.oppo_jijiao);
            } else if (getItem(i).getName().contains("外研社")) {
                binding.cover.setImageResource(R.drawable.oppo_waiyanshe);
            } else if (getItem(i).getName().contains("人教新起点")) {
                binding.cover.setImageResource(R.drawable.oppo_xinqidian);
            } else if (getItem(i).getName().contains("PEP")) {
                binding.cover.setImageResource(R.drawable.oppo_pep);
            } else {
                binding.cover.setImageDrawable(null);
            }
        } else {
            // Any other channel, or a city for which the check is false, loads the item's thumb
            // through ImageLoader with a placeholder.
            ImageLoader.loadImageWithPlaceholder(context, getItem(i).getThumb(), binding.cover);
        }
        binding.nameText.setText(getItem(i).getName());

        // An empty total_word hides the count. For example, "120" is shown as "120词".
        if (TextUtils.isEmpty(getItem(i).getTotal_word())) {
            binding.totalWordsText.setVisibility(View.GONE);
        } else {
            binding.totalWordsText.setVisibility(View.VISIBLE);
            binding.totalWordsText.setText(TextUtils.isEmpty(getItem(i).getTotal_word()) ? "" : getItem(i).getTotal_word() + "词");
        }

        // Listeners are made fresh on each bind, so a recycled row acts on its current position
        // and not on the one it was first built for.
        ItemActionListener errorButtonListener = new ItemActionListener(i);
        binding.errorButton.setOnClickListener(errorButtonListener);
        ItemActionListener enterButtonListener = new ItemActionListener(i);
        binding.detailButton.setOnClickListener(enterButtonListener);
        ItemActionListener nameLayoutListener = new ItemActionListener(i);
        binding.contentLayout.setOnClickListener(nameLayoutListener);
        ItemActionListener collectBtnListener = new ItemActionListener(i);
        binding.collectButton.setOnClickListener(collectBtnListener);
        // A collected book reads "取消收藏" inside WordsManagerActivity and "已收藏" elsewhere. An
        // uncollected book always reads "收藏".
        if (getItem(i).isAddBookshelf()) {
            if (context instanceof WordsManagerActivity) {
                binding.collectButton.setText("取消收藏");
            } else {
                binding.collectButton.setText("已收藏");
            }
        } else {
            binding.collectButton.setText("收藏");
        }
        if (getItem(i).isPurchase()) {
            binding.purchaseTag.setVisibility(View.VISIBLE);
        } else {
            binding.purchaseTag.setVisibility(View.GONE);
        }

        // Only modes 0 and 1 set backgrounds. A recycled row in any other mode keeps whatever
        // background it already had.
        if (this.mode == 0) {
            binding.errorButton.setBackgroundResource(R.drawable.green_round);
            binding.detailButton.setBackgroundResource(R.drawable.round_3);
        } else if (this.mode == 1) {
            binding.errorButton.setBackgroundResource(R.drawable.orange_round);
            binding.detailButton.setBackgroundResource(R.drawable.orange_round_3_2);
        }
        // The error button is hidden when error_total is empty or "0". For "3" in mode 0 it shows
        // 错题(3): the count in red and the rest in teal (#21B8A4). Mode 1 uses amber (#EBAB3A) for
        // the rest.
        if (TextUtils.isEmpty(getItem(i).getError_total()) || "0".equals(getItem(i).getError_total())) {
            binding.errorButton.setVisibility(View.GONE);
        } else {
            binding.errorButton.setVisibility(View.VISIBLE);
            if (this.mode == 0) {
                String num = getItem(i).getError_total();
                CharSequence htmlStr = Html.fromHtml("<font color='#21B8A4'>错题(</font>" + "<font color='#FF0000'>" + num + "</font>" + "<font color='#21B8A4'>)</font>");
                binding.errorButton.setText(htmlStr);
            } else if (this.mode == 1) {
                String num = getItem(i).getError_total();
                CharSequence htmlStr = Html.fromHtml("<font color='#EBAB3A'>错题(</font>" + "<font color='#FF0000'>" + num + "</font>" + "<font color='#EBAB3A'>)</font>");
                binding.errorButton.setText(htmlStr);
            }
        }
        return convertView;
    }

    /**
     * Click handler for one row. The position is fixed when getView binds it, and onClick picks
     * the action by the id of the view tapped.
     */
    public final class ItemActionListener implements View.OnClickListener {
        public final int position;

        public ItemActionListener(int position) {
            this.position = position;
        }

        @Override
        public final void onClick(View v) {
            int itemId = v.getId();
            switch (itemId) {
                case R.id.error_button:
                    // Opens the error-word list for this book, passing mode under "model" and the
                    // book id under "bookId".
                    Intent errorIntent = new Intent(context, ErrorWordsActivity.class);
                    errorIntent.putExtra("model", mode);
                    errorIntent.putExtra("bookId", getItem(this.position).getId());
                    context.startActivity(errorIntent);
                    break;
                case R.id.detail_button:
                case R.id.nameLayout:
                    // Both ids lead to the details screen. How it opens depends on whether the
                    // adapter's readBookId is set.
                    if (TextUtils.isEmpty(PriveLorAdapter.this.readBookId)) {
                        Intent intent = new Intent(context, PriveLorDetailsActivity.class);
                        intent.putExtra("bookId", getItem(this.position).getId());
                        intent.putExtra("model", mode);
                        intent.putExtra("isFromSuperCombination", false);
                        intent.putExtra("readBookId", "");
                        context.startActivity(intent);
                    } else {
                        PriveLorDetailsActivity.start(context, mode, getItem(this.position).getId(), PriveLorAdapter.this.readBookId);
                    }
                    break;
                case R.id.collect_button:
                    // The item is captured before the async request, so the callback changes this
                    // object even if the list has shifted by the time the result arrives.
                    final BookItemModel item = getItem(this.position);
                    if (getItem(this.position).isAddBookshelf()) {
                        // 取消收藏
                        collectServer.cancelCollect(getItem(this.position).getCollectionID(), mode == 0 ? "6" : "5", new RequestCallback<CollectResult>() {
                            @Override
                            public void onResult(CollectResult data) {
                                if (data.isSuccess()) {
                                    // In WordsManagerActivity the book is dropped from the list
                                    // and listener is told. Elsewhere the book stays, with
                                    // is_bookrack and bookrack_id reset to "0", and the row is
                                    // redrawn.
                                    if (context instanceof WordsManagerActivity) {
                                        ToastUtil.show("移除收藏成功");
                                        items.remove(item);
                                        notifyDataSetChanged();
                                        if (listener != null) {
                                            listener.onListChanged();
                                        }
                                    } else {
                                        ToastUtil.show("取消收藏成功");
                                        item.setIs_bookrack("0");
                                        item.setBookrack_id("0");
                                        notifyDataSetChanged();
                                    }
                                } else {
                                    if (context instanceof WordsManagerActivity) {
                                        ToastUtil.show("移除收藏失败");
                                    } else {
                                        ToastUtil.show("取消收藏失败");
                                    }
                                }
                            }
                        });
                    } else {
                        // 收藏
                        collectServer.collectBook(getItem(this.position).getId(), mode == 0 ? "6" : "5", new RequestCallback<CollectResult>() {
                            @Override
                            public void onResult(CollectResult data) {
                                if (data.isSuccess()) {
                                    ToastUtil.show("收藏成功");
                                    // On success the book is marked "1" and the id returned by the
                                    // server is kept as bookrack_id, and the row is redrawn.
                                    item.setIs_bookrack("1");
                                    item.setBookrack_id(data.getId());
                                    notifyDataSetChanged();
                                } else {
                                    ToastUtil.show("收藏失败");
                                }
                            }
                        });
                    }
                    break;
            }
        }
    }
}
