/*
 * Shows history records, each with a title, a textbook name and a date, and reports row taps by
 * position to itemClickListener.
 */
package chapterlist;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.HistoryStBean;

/**
 * 历史纪录的 Adapter 类
 */
@Deprecated
public final class HistoryAdapter extends BaseQuickAdapter<HistoryStBean, BaseViewHolder> {
    public listener.OnItemClickListener itemClickListener;

    public HistoryAdapter() {
        super(R.layout.layout_rv_item_history, null);
        setOnItemClickListener((adapter, view, position) -> {
            if (itemClickListener != null) itemClickListener.onItemClick(position);
        });
    }

    public void setData(java.util.List<HistoryStBean> records) {
        setList(records);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HistoryStBean item) {
        // If the record has no catalog names (null or empty), the added date is shown as the title
        // instead. In that case the same date appears in two places.
        if (TextUtils.isEmpty(item.getCatalog_names())) {
            helper.setText(R.id.tv_catalog_name, item.getDate_added());
        } else {
            helper.setText(R.id.tv_catalog_name, item.getCatalog_names());
        }
        helper.setText(R.id.tv_book, item.getTextbook_name());
        // The date field is always filled, whichever title was chosen above.
        helper.setText(R.id.tv_date,item.getDate_added());
    }
}
