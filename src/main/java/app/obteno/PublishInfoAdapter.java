/*
 * Shows selectable text labels whose highlight follows selectedId. The label whose id equals it is
 * drawn in theme red, and the rest in dark grey. Taps go through PublishInfoClickListener, which
 * sets selectedId, calls onSelectedIdChanged and requests a payload refresh handled by the
 * overload below.
 */
package app.obteno;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.PublishInfoResponse;

import java.util.List;

public class PublishInfoAdapter extends BaseQuickAdapter<PublishInfoResponse.ValuesBean, BaseViewHolder> {
    /**
     * Starts as null and has equals called on it in every bind, so it must be set before the first
     * item binds.
     */
    public String selectedId;// 当前选中项的id

    public PublishInfoAdapter()
    {
        super(R.layout.item_publish_info_label, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, PublishInfoResponse.ValuesBean value) {
        holder.getView(R.id.cl).setOnClickListener(new PublishInfoClickListener(this, value));// 标签点击

        holder.setText(R.id.title, value.getValue());

        // 选中id与该项id相同时显示主题色
        if (selectedId.equals(value.getId()))
            holder.setTextColor(R.id.title, getContext().getColor(R.color.red_primary));
        else holder.setTextColor(R.id.title, Color.parseColor("#333333"));
    }

    // 带载荷时只刷新文字颜色
    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {// 载荷数据为空时，执行父类方法
            // Without a payload, the full bind runs convert, which also reattaches the click
            // listener.
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // With a payload, only the title color is redrawn, using the item at this position.
        final PublishInfoResponse.ValuesBean value = getItem(position);// 根据索引找对象
        if (selectedId.equals(value.getId()))
            holder.setTextColor(R.id.title, getContext().getColor(R.color.red_primary));
        else holder.setTextColor(R.id.title, Color.parseColor("#333333"));
    }

    /**
     * Subclasses override this to react to a new selection. It runs before the refresh is
     * requested.
     */
    public void onSelectedIdChanged(String id) {// 选中项改变时的回调，默认不处理
    }
}
