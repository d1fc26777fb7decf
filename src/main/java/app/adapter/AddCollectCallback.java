/*
 * Handles the server reply to a collect request for one book row. On success it marks the captured
 * item as collected, stores the returned shelf id and asks the adapter for a payload refresh of
 * that row. A toast reports success or failure either way.
 */
package app.adapter;

import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.bean.CollectResult;

import network2.RequestCallback;
import app.util2.ToastUtil;

// 收藏接口回调
public final class AddCollectCallback extends RequestCallback {
    public final BookListAdapter adapter;
    public final int position;
    // The book tapped; the reply updates it even if the list changed meanwhile.
    private final BookItemModel item;

    public AddCollectCallback(BookListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        this.item = adapter.getItem(position);
    }

    @Override
    public void onResult(Object result) {
        CollectResult collectResult = (CollectResult) result;
        if (collectResult.isSuccess()) {
            // 更新 UI / 数据
            String id = collectResult.getId();
            // With an empty list the item is neither updated nor refreshed, though the success
            // toast still shows.
            if (adapter.getItemCount() > 0) {
                // 局部刷新适配器
                item.setIs_bookrack("1");//1收藏
                item.setBookrack_id(id);//取消收藏需用到
                //调用局部刷新
                int index = adapter.getItemPosition(item);
                if (index >= 0) {
                    adapter.notifyItemChanged(index, "局部刷新");
                }
            }
            ToastUtil.show("收藏成功");
        } else {
            ToastUtil.show("收藏失败");
        }
    }
}
