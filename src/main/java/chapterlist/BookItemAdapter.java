/*
 * Shows a list of book items by name and reports row taps to a caller-supplied listener, which
 * gets only the tapped position.
 */
package chapterlist;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.XkWBookItemBean;

/**
 * 书籍条目的 Adapter 类
 */
@Deprecated
public final class BookItemAdapter extends BaseQuickAdapter<XkWBookItemBean, BaseViewHolder> {
    /**
     * Optional callback; while it is null, taps are ignored.
     */
    public listener.OnItemClickListener listener;

    public BookItemAdapter() {
        super(R.layout.layout_rv_item_delete_book, null);
        // The library hands back the adapter position, which is passed on unchanged.
        setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) listener.onItemClick(position);
        });
    }

    public void setItems(java.util.List<XkWBookItemBean> items) {
        setList(items);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, XkWBookItemBean item) {
        // The row's only bound field is the book name.
        helper.setText(R.id.tv_textbook_name, item.getName());
    }
}
