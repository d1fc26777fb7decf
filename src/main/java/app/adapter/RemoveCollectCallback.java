/*
 * Handles the reply to a cancel-collect request for one book row. The item is captured when the
 * request starts and found again by reference when the reply arrives, so a list that changed
 * meanwhile still updates the right row, or none. In manage mode a success removes the row and
 * notifies the shelf listener; otherwise it resets the shelf flags and sends a payload refresh
 * that redraws the collect label.
 */
package app.adapter;

import com.melsano.tbxapp.activity.book_read_video.fragment.BookShelfFragment;
import com.melsano.tbxapp.bean.CollectResult;

import network2.RequestCallback;
import app.util2.ToastUtil;

public final class RemoveCollectCallback extends RequestCallback {
    public final BookListAdapter adapter;
    public final int position;
    /**
     * Kept as Object because only its reference is compared when finding the row.
     */
    private final Object item;

    public RemoveCollectCallback(BookListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        this.item = adapter.getItem(position);
    }

    /**
     * Scans linearly with ==, not equals, so an equal but distinct object does not match; returns
     * -1 when the item is gone.
     */
    private int currentIndex() {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) == item) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onResult(Object result) {
        CollectResult collectResult = (CollectResult) result;
        if (collectResult.isSuccess()) {
            // 更新 UI / 数据
            if (adapter.manageMode)//管理模式
            {
                if (adapter.getItemCount() > 0) {
                    // 移除该条数据
                    int index = currentIndex();
                    if (index >= 0) {
                        adapter.removeAt(index);
                    }

                }
                ToastUtil.show("移除收藏成功");

                // The listener is notified even when no row was removed, and it must implement
                // BookShelfFragmentListener or the cast throws ClassCastException.
                if (adapter.listener != null) {
                    BookShelfFragment.BookShelfFragmentListener listener = (BookShelfFragment.BookShelfFragmentListener) adapter.listener;
                    listener.deleteSuccess();//如果书架上没数据显示无内容
                }
            } else {
                if (adapter.getItemCount() > 0) {
                    // 局部刷新适配器
                    int index = currentIndex();
                    if (index >= 0) {
                        // Both values are reset to "0", so the next tap on this row takes the
                        // collect path in AddBookshelfClickListener.
                        adapter.getItem(index).setIs_bookrack("0");
                        adapter.getItem(index).setBookrack_id("0");
                        adapter.notifyItemChanged(index, "局部刷新");//更改图标
                    }
                }

                ToastUtil.show("取消收藏成功");
            }
        } else {
            if (adapter.manageMode)//管理模式
            {
                ToastUtil.show("移除收藏失败");
            } else {
                ToastUtil.show("取消收藏失败");
            }
        }
    }
}
