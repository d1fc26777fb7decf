/*
 * Lists books with a thumbnail, a name, up to three tags and a collect label; tapping the row
 * opens AnswerDetailsActivity for that book. Tapping the label shows a loading state on the host,
 * which must be a BActivity, and calls CollectServer with "4". On success the adapter edits its
 * own data through addBookshelf, cancelBookshelf or removeBookshelf and redraws. When hosted by
 * AnswerBookshelfActivity, cancelling removes the row and calls onNoDataListener; elsewhere it
 * only clears the row's flags.
 */
package com.melsano.tbxapp.activity.book_answer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_answer.AnswerBookshelfActivity;
import com.melsano.tbxapp.activity.book_answer.AnswerDetailsActivity;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.http.CollectServer;
import network2.RequestCallback;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Class Intro:答案之书－课本列表
 */
public class AnswerBookListAdapter extends BaseFastAdapter<BookItemModel> {
    /**
     * One CollectServer per adapter, built from the context given to the constructor.
     */
    private CollectServer collectServer;
    /**
     * This listener is optional and may be null. It is called only after a row is removed while
     * hosted by AnswerBookshelfActivity.
     */
    public OnNoDataListener onNoDataListener;

    public AnswerBookListAdapter(Context context) {
        super(context);
        collectServer = new CollectServer(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnswerBookListAdapter.ItemView item;
        View view = convertView;
        if (view == null) {
            item = new AnswerBookListAdapter.ItemView();
            view = getLayoutView(R.layout.adapter_answer_book_item, parent);
            x.view().inject(item, view);
            view.setTag(item);
        } else {
            item = (ItemView) view.getTag();
        }
        GlideUtils.loadBookThumb(getContext(), getItem(position).getThumb(), item.img);
        item.tvTitle.setText(getItem(position).getName());
        // The label depends on the collected state and the host. A collected book shows "取消收藏" in
        // AnswerBookshelfActivity and "已收藏" elsewhere, and a book not yet collected shows "收藏".
        if (getItem(position).isAddBookshelf()) {
            if (getContext() instanceof AnswerBookshelfActivity) {
                item.tvCollection.setText("取消收藏");
            } else {
                item.tvCollection.setText("已收藏");
            }
        } else {
            item.tvCollection.setText("收藏");
        }


        // A tag count of 1 to 3 shows that many tag views. A count of 0, or more than 3, hides all
        // of them, so a book with four tags shows none. Visibility is set in every case so that
        // recycled rows do not keep the old row's tags.
        switch (getItem(position).getTag().size()) {

            case 1:
                item.tvTag1.setVisibility(View.VISIBLE);
                item.tvTag2.setVisibility(View.GONE);
                item.tvTag3.setVisibility(View.GONE);
                item.tvTag1.setText(getItem(position).getTag().get(0));
                break;

            case 2:
                item.tvTag1.setVisibility(View.VISIBLE);
                item.tvTag2.setVisibility(View.VISIBLE);
                item.tvTag3.setVisibility(View.GONE);
                item.tvTag1.setText(getItem(position).getTag().get(0));
                item.tvTag2.setText(getItem(position).getTag().get(1));
                break;

            case 3:
                item.tvTag1.setVisibility(View.VISIBLE);
                item.tvTag2.setVisibility(View.VISIBLE);
                item.tvTag3.setVisibility(View.VISIBLE);
                item.tvTag1.setText(getItem(position).getTag().get(0));
                item.tvTag2.setText(getItem(position).getTag().get(1));
                item.tvTag3.setText(getItem(position).getTag().get(2));
                break;

            default:
                item.tvTag1.setVisibility(View.GONE);
                item.tvTag2.setVisibility(View.GONE);
                item.tvTag3.setVisibility(View.GONE);
                break;
        }


        // New listeners are made on every bind, each fixed to the position of that bind.
        item.tvCollection.setOnClickListener(new OnClick(position));
        item.linearLayout.setOnClickListener(new OnClick(position));
        return view;
    }

    public void setOnNoDataListener(OnNoDataListener onNoDataListener) {
        this.onNoDataListener = onNoDataListener;
    }

    public interface OnNoDataListener {
        void onCallBack();
    }

    public class ItemView {
        @ViewInject(R.id.img)
        private RoundImageView img;
        @ViewInject(R.id.tvTitle)
        private TextView tvTitle;
        @ViewInject(R.id.tvTag1)
        private TextView tvTag1;
        @ViewInject(R.id.tvTag2)
        private TextView tvTag2;
        @ViewInject(R.id.tvTag3)
        private TextView tvTag3;
        @ViewInject(R.id.tvCollection)
        private TextView tvCollection;
        @ViewInject(R.id.linearLayout)
        LinearLayout linearLayout;
    }


    /**
     * Stores the position at bind time and branches on the id of the clicked view, so the collect
     * label and the row body share one class.
     */
    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.tvCollection:
                    ((BActivity) getContext()).showLoading("加载中..");
                    // A collected book takes the cancel branch. Otherwise collectBook is called
                    // with the book id, and on success the returned collect id is saved by
                    // addBookshelf.
                    if (getItem(position).isAddBookshelf()) {
                        //取消收藏
                        if (getContext() instanceof AnswerBookshelfActivity) {
                            // In the bookshelf host the cancel call sends getRack_id; outside it,
                            // it sends getBookrack_id, which addBookshelf fills after a collect.
                            collectServer.cancelCollect(getItem(position).getRack_id(), "4", new RequestCallback<CollectResult>() {
                                @Override
                                public void onResult(CollectResult collectResult) {
                                    if (collectResult.isSuccess()) {
                                        CustomToast.show("移除收藏成功");
                                        // The row is removed before the listener runs, so the host
                                        // sees the list as it is after the removal.
                                        removeBookshelf(position);
                                        if (onNoDataListener != null)
                                            onNoDataListener.onCallBack();
                                    } else {
                                        CustomToast.show("移除收藏失败");
                                    }
                                }
                            });
                        } else {
                            collectServer.cancelCollect(getItem(position).getBookrack_id(), "4", new RequestCallback<CollectResult>() {
                                @Override
                                public void onResult(CollectResult collectResult) {
                                    if (collectResult.isSuccess()) {
                                        CustomToast.show("取消收藏成功");
                                        cancelBookshelf(position);
                                    } else {
                                        CustomToast.show("取消收藏失败");
                                    }
                                }
                            });
                        }


                    } else {
                        //添加收藏
                        collectServer.collectBook(getItem(position).getId(), "4", new RequestCallback<CollectResult>() {
                            @Override
                            public void onResult(CollectResult collectResult) {
                                // A successful collect saves the returned id, so a later cancel
                                // outside the bookshelf can send it.
                                if (collectResult.isSuccess()) {
                                    //收藏成功
                                    addBookshelf(position, collectResult.getId());
                                    CustomToast.show("收藏成功");
                                } else {
                                    CustomToast.show("收藏失败");

                                }
                            }
                        });
                    }

                    break;

                // Tapping the row body opens the details screen with this book's id.
                case R.id.linearLayout:
                    AnswerDetailsActivity.newInstance(getContext(), getItem(position).getId());
                    break;

            }
        }
    }




    /*
     * 已收藏
     * */
    public void addBookshelf(int position, String collectId) {
        // Marks the row as collected with the string flag "1" and keeps collectId.
        // notifyDataSetChanged redraws the visible rows, so the label updates.
        getData().get(position).setIs_bookrack("1");
        getData().get(position).setBookrack_id(collectId);
        notifyDataSetChanged();
    }

    /*
     * 取消收藏
     * */
    public void cancelBookshelf(int position) {
        // Resets both the flag and the stored id to "0" after a successful cancel outside the
        // bookshelf.
        getData().get(position).setIs_bookrack("0");
        getData().get(position).setBookrack_id("0");
        notifyDataSetChanged();
    }

    /*
     * 移除数据
     * */
    public void removeBookshelf(int position) {
        // Removing a row shifts the later rows down by one. notifyDataSetChanged rebinds the
        // visible rows, which gives their listeners the new positions. The position must lie
        // within getData().
        getData().remove(position);
        notifyDataSetChanged();
    }
}
