/*
 * Shows calendar day cells, each with a day label, a history dot and a selected state. Row taps go
 * to itemClickListener by position. A bind that carries a payload updates only the dot and the
 * selection, not the label.
 */
package chapterlist;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.CalendarBean;

import java.util.List;

/**
 * 日期的 Adapter 类
 */
@Deprecated
public final class CalendarAdapter extends BaseQuickAdapter<CalendarBean, BaseViewHolder> {
    /**
     * Optional tap callback; while it is null, taps are ignored.
     */
    public listener.OnItemClickListener itemClickListener;

    public CalendarAdapter() {
        super(R.layout.layout_rv_item_calendar, null);
        setOnItemClickListener((adapter, view, position) -> {
            if (itemClickListener != null) itemClickListener.onItemClick(position);
        });
    }

    public void setData(List<CalendarBean> days) {
        setList(days);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CalendarBean item) {
        // An empty or null day becomes an empty string, which leaves a blank cell.
        helper.setText(R.id.tv_calendar, TextUtils.isEmpty(item.getDay()) ?  "" : item.getDay());
        // GONE rather than INVISIBLE, so a day with no history takes up no space for the dot.
        helper.getView(R.id.point_view).setVisibility(item.isHaveHistory() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_calendar).setSelected(item.isSelect());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the full convert runs.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Any non-empty payload skips the label and refreshes only the dot and selection, so a
            // cell changed in place keeps its text.
            holder.getView(R.id.point_view).setVisibility(getItem(position).isHaveHistory() ? View.VISIBLE : View.GONE);
            holder.getView(R.id.tv_calendar).setSelected(getItem(position).isSelect());
        }
    }
}
