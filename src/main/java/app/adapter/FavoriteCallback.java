package app.adapter;

import com.melsano.tbxapp.bean.CollectResult;

import network2.RequestCallback2;
import app.util2.ToastUtil;

//收藏课程回调
public final class FavoriteCallback extends RequestCallback2 {
    public final FavoriteClickListener clickListener;

    public FavoriteCallback(FavoriteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(Object result) {
        // The result is cast to CollectResult; any other result type throws ClassCastException.
        CollectResult collectResult = (CollectResult) result;
        if (collectResult.isSuccess()) {
            // 更新 UI / 数据
            ToastUtil.show("《".concat(clickListener.adapter.getItem(clickListener.position).getName()).concat("》").concat("收藏成功"));
            clickListener.adapter.getItem(clickListener.position).setIs_favorites("1");
            // The returned id becomes favority_id, which a later cancel sends to the server.
            clickListener.adapter.getItem(clickListener.position).setFavority_id(collectResult.getId());
            clickListener.adapter.notifyDataSetChanged();

        } else {
            ToastUtil.show("《".concat(clickListener.adapter.getItem(clickListener.position).getName()).concat("》").concat("收藏失败"));
        }
    }
}
