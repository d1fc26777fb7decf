/*
 * Handles a tap on one label. It stores the label's id as the adapter's selection and calls
 * onSelectedIdChanged. It then issues a payload refresh over all items, so only the title colors
 * are repainted.
 */
package app.obteno;

import android.view.View;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.PublishInfoResponse;

public final class PublishInfoClickListener implements View.OnClickListener {// 发布信息点击监听器
    private final PublishInfoAdapter adapter;
    private final PublishInfoResponse.ValuesBean value;// 被点击的发布信息项

    public PublishInfoClickListener(PublishInfoAdapter adapter, PublishInfoResponse.ValuesBean value) {
        this.adapter = adapter;
        this.value = value;// 通过构造函数初始化值
    }

    @Override
    public final void onClick(View v) {
        final String id = value.getId();
        adapter.selectedId = id;// 设置选中的id
        adapter.onSelectedIdChanged(value.getId());// 选中回调id变化
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "局部更新");// 带载荷局部刷新
    }
}
