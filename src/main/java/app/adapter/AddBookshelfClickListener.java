/*
 * Handles a tap on a book row's collect label by sending a cancel or a collect request through the
 * adapter's collectServer, chosen by the bound book's shelf flag. The item is looked up again at
 * its current layout position, and the matching callback, RemoveCollectCallback or
 * AddCollectCallback, gets the adapter and that position so it can update the row when the reply
 * arrives.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.bean.BookItemModel;

// 添加/取消收藏点击事件处理
public final class AddBookshelfClickListener implements View.OnClickListener {
    public final BookListAdapter adapter;
    public final BookItemModel book;
    public final BaseViewHolder holder;

    public AddBookshelfClickListener(BookListAdapter adapter, BookItemModel book,
                                     BaseViewHolder holder) {
        this.adapter = adapter;
        this.book = book;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (book.isAddBookshelf()) {
            // 取消收藏
            int pos = holder.getLayoutPosition();
            String bookrackId;
            // In manage mode the item's own id is sent as the shelf id; otherwise its bookrack_id
            // is sent, which AddCollectCallback stores after a successful collect.
            if (adapter.manageMode) {
                bookrackId = adapter.getItem(pos).getId();
            } else {
                bookrackId = adapter.getItem(pos).getBookrack_id();
            }
            adapter.collectServer.cancelCollect(bookrackId, "1",
                    new RemoveCollectCallback(adapter, pos));
        } else {
            // 添加收藏
            int pos = holder.getLayoutPosition();
            String bookId = adapter.getItem(pos).getBookId();
            adapter.collectServer.collectBook(bookId, "1",
                    new AddCollectCallback(adapter, pos));
        }
    }
}
