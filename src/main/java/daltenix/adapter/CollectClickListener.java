/*
 * Handles the collect button of a book row. When the bean is already on the bookshelf, it asks the
 * adapter's CollectServer to cancel by rack id; otherwise it asks it to collect by book id, with
 * "3" passed in both cases. Each response callback finds the row again through indexOf(bean) and
 * updates the bean's bookshelf fields. It then notifies with a string payload so that only the
 * button is redrawn, or, for a removable adapter, removes the row after a cancel. Failures show a
 * toast whose text depends on the action and on whether the list is removable.
 */
package daltenix.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixItemBean;
import com.melsano.tbxapp.bean.CollectResult;

import network2.RequestCallback;

import app.util2.ToastUtil;

public final class CollectClickListener implements View.OnClickListener {
    public final DalteNixAdapter adapter;
    public final DalteNixItemBean bean;
    public final BaseViewHolder holder;

    public CollectClickListener(DalteNixAdapter dalteNixAdapter, DalteNixItemBean dalteNixItemBean, BaseViewHolder baseViewHolder) {
        this.adapter = dalteNixAdapter;
        this.bean = dalteNixItemBean;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DalteNixItemBean dalteNixItemBean = this.bean;
        // The bean's state at click time decides which request is sent. The bean is not changed
        // until a successful response comes back.
        boolean addBookshelf = dalteNixItemBean.isAddBookshelf();
        DalteNixAdapter dalteNixAdapter = this.adapter;
        if (addBookshelf) {
            // Cancelling needs the rack id, while collecting (below) sends the book id.
            dalteNixAdapter.collectServer.cancelCollect(dalteNixItemBean.getRack_id(), "3", new RequestCallback() {
                @Override
                public final void onResult(Object o) {
                    boolean success = ((CollectResult) o).isSuccess();
                    if (success) {
                        DalteNixAdapter owner = adapter;
                        // In removable lists a successful cancel drops the row entirely instead of
                        // flipping its button.
                        if (owner.removable) {
                            // remove the row instead of updating it
                            int position = owner.getData().indexOf(bean);
                            // indexOf gives -1 when the bean has left the data before the response
                            // arrived, for example after a refresh. In that case nothing is
                            // removed.
                            if (position >= 0) {
                                owner.removeAt(position);
                            }
                        } else {
                            // The row is looked up by its bean when the response arrives.
                            int layoutPosition = owner.getData().indexOf(bean);
                            if (layoutPosition >= 0) {
                                // The row's bookshelf flag and rack id are reset together, so a
                                // later collect starts from the uncollected state.
                                owner.getData().get(layoutPosition).setIs_bookrack("0");
                                owner.getData().get(layoutPosition).setRack_id("0");
                                // A non-empty payload makes DalteNixAdapter.onBindViewHolder
                                // refresh only the collect button.
                                owner.notifyItemChanged(layoutPosition, "局部刷新");
                            }
                        }
                    } else if (adapter.removable) {
                        // Removable lists use the "remove" wording, and other lists use the
                        // "cancel" wording.
                        ToastUtil.show("移除收藏失败");
                    } else {
                        ToastUtil.show("取消收藏失败");
                    }
                }
            });
        } else {
            dalteNixAdapter.collectServer.collectBook(dalteNixItemBean.getId(), "3", new RequestCallback() {
                @Override
                public final void onResult(Object o) {
                    CollectResult result = (CollectResult) o;
                    if (result.isSuccess()) {
                        DalteNixAdapter owner = adapter;
                        int layoutPosition = owner.getData().indexOf(bean);
                        // This id from the server becomes the rack id, which a later cancelCollect
                        // on this row sends.
                        String id = result.getId();
                        // A position of -1 means the row is gone by now, so the result is dropped
                        // without a refresh.
                        if (layoutPosition >= 0) {
                            owner.getData().get(layoutPosition).setIs_bookrack("1");
                            owner.getData().get(layoutPosition).setRack_id(id);
                            owner.notifyItemChanged(layoutPosition, "局部刷新");
                        }
                    } else {
                        ToastUtil.show("收藏失败");
                    }
                }
            });
        }
    }
}
