/*
 * Shows ZjBean nodes by name, with each row's arrow shown or hidden according to one flag fixed at
 * construction.
 */
package chapterlist;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.ZjBean;

import java.util.ArrayList;

/**
 * 节点名称列表的 Adapter 类，hideButton 为 true 时隐藏箭头
 */
@Deprecated
public final class NameToggleAdapter extends BaseQuickAdapter<ZjBean, BaseViewHolder> {
    public final boolean hideButton;

    public NameToggleAdapter(boolean hideButton) {
        // Starts with a new empty list, so the adapter has a list to bind from before any data is
        // given.
        super(R.layout.layout_rv_item_name_toggle, new ArrayList<>());
        this.hideButton = hideButton;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ZjBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // setGone with true hides the arrow and frees its space, and false shows it again; the row
        // is set both ways because rows are recycled.
        if (hideButton) {
            helper.setGone(R.id.arrow_iv, true);
        } else {
            helper.setGone(R.id.arrow_iv, false);
        }
    }
}
