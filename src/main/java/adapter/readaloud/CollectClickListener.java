/*
 * Handles a tap on a row's collect button. It calls cancelCollect or collectBook on the adapter's
 * CollectServer, chosen by the book's isAddBookshelf state, and passes "8" as the second argument
 * in both cases. The callback casts the reply to CollectResult. On success it either removes the
 * row (in edit mode) or writes new is_bookrack and bookrack_id values into the item and sends a
 * payload refresh. The row is found again with indexOf when the reply arrives, because the list
 * may have changed in the meantime.
 */
package adapter.readaloud;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.activity.book_read_aloud.fragment.ReadAloudBookShelfFragment;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.bean.CollectResult;

import network2.RequestCallback;
import app.util2.ToastUtil;

public final class CollectClickListener implements View.OnClickListener {
    public final BookShelfAdapter adapter;
    public final BookItemModel book;
    public final BaseViewHolder holder;

    public CollectClickListener(BookShelfAdapter adapter, BookItemModel book, BaseViewHolder holder) {
        this.adapter = adapter;
        this.book = book;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (book.isAddBookshelf()) {
            // 取消收藏
            adapter.collectServer.cancelCollect(book.getBookrack_id(), "8", new RequestCallback() {
                @Override
                public void onResult(Object data) {
                    CollectResult result = (CollectResult) data;
                    if (result.isSuccess()) {
                        if (adapter.editMode) { // 编辑模式移除
                            ToastUtil.show("移除收藏成功");
                            // If the book has already left the list, indexOf gives -1 and nothing
                            // is removed.
                            int removePosition = adapter.getData().indexOf(book);
                            if (removePosition >= 0) {
                                adapter.removeAt(removePosition);
                            }
                            // After a removal the fragment's titleText becomes visible when the
                            // list is empty and is hidden otherwise. For example, removing the
                            // only item leaves a count of 0, which shows it.
                            if (adapter.removeListener != null) {
                                ReadAloudBookShelfFragment fragment = ((ReadAloudBookShelfFragment.RemoveListener) adapter.removeListener).owner;
                                if (fragment.adapter.getItemCount() == 0) {
                                    fragment.binding.titleText.setVisibility(View.VISIBLE);
                                } else {
                                    fragment.binding.titleText.setVisibility(View.GONE);
                                }
                            }
                        } else { // 非编辑模式取消收藏
                            ToastUtil.show("取消收藏成功");
                            // Sets both fields to "0". The payload then lets onBindViewHolder
                            // redraw only the button, which flips it back to the collect label.
                            int adapterPosition = adapter.getData().indexOf(book);
                            if (adapter.getItemCount() > 0 && adapterPosition >= 0) {
                                ((BookItemModel) adapter.getItem(adapterPosition)).setIs_bookrack("0");
                                ((BookItemModel) adapter.getItem(adapterPosition)).setBookrack_id("0");
                                adapter.notifyItemChanged(adapterPosition, "局部刷新");
                            }
                        }
                    } else {
                        // The failure message follows editMode, matching the wording of the two
                        // success paths.
                        if (adapter.editMode) {
                            ToastUtil.show("移除收藏失败");
                        } else {
                            ToastUtil.show("取消收藏失败");
                        }
                    }
                }
            });
        } else {
            // 收藏
            adapter.collectServer.collectBook(book.getBookId(), "8", new RequestCallback() {
                @Override
                public void onResult(Object data) {
                    CollectResult result = (CollectResult) data;
                    if (result.isSuccess()) {
                        ToastUtil.show("收藏成功");
                        int adapterPosition = adapter.getData().indexOf(book);
                        // The rack id returned by the server is stored on the item, so a later tap
                        // can cancel through getBookrack_id.
                        String rackId = result.getId();
                        if (adapter.getItemCount() > 0 && adapterPosition >= 0) {
                            ((BookItemModel) adapter.getItem(adapterPosition)).setIs_bookrack("1");
                            ((BookItemModel) adapter.getItem(adapterPosition)).setBookrack_id(rackId);
                            adapter.notifyItemChanged(adapterPosition, "局部刷新");
                        }
                    } else {
                        // On failure the item is left unchanged, so the button keeps its collect
                        // label.
                        ToastUtil.show("收藏失败");
                    }
                }
            });
        }

    }
}
