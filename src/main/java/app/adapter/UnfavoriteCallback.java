package app.adapter;

import com.melsano.tbxapp.bean.CollectResult;

import network2.RequestCallback2;
import app.util2.ToastUtil;

//取消收藏课程回调
public final class UnfavoriteCallback extends RequestCallback2 {
    public final FavoriteClickListener clickListener;

    public UnfavoriteCallback(FavoriteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(Object result) {
        // The toast names the course in 《》 brackets, on success and failure alike.
        CollectResult collectResult = (CollectResult) result;
        if (collectResult.isSuccess()) {
            // 更新 UI / 数据
            ToastUtil.show("《".concat(clickListener.adapter.getItem(clickListener.position).getName()).concat("》").concat("已取消收藏"));
            // Both fields are reset to "0", then the whole list is redrawn so the heart icon
            // updates.
            clickListener.adapter.getItem(clickListener.position).setIs_favorites("0");
            clickListener.adapter.getItem(clickListener.position).setFavority_id("0");
            clickListener.adapter.notifyDataSetChanged();

        } else {
            ToastUtil.show("《".concat(clickListener.adapter.getItem(clickListener.position).getName()).concat("》").concat("取消收藏失败"));
        }
    }
}
