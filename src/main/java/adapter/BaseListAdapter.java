package adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import listener.ItemClickListener;

/**
 * List adapter over one row layout: subclasses fill a row in convert; a row tap goes to
 * itemClickListener with the row's position.
 */
public abstract class BaseListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public ItemClickListener itemClickListener;

    public BaseListAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
        setOnItemClickListener((adapter, view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }
}
