package adapter;

import com.melsano.tbxapp.activity.content_article.adapter.CompositionChildClassifyAdapter;
import com.melsano.tbxapp.activity.content_article.bean.CompositionClassifyBean;

import java.util.List;

import listener.OnItemClickListener;

/**
 * The second-level categories of the chosen first-level one, one selected; a tapped category's
 * position goes to listener.
 */
public class CompositionChildAdapter extends CompositionChildClassifyAdapter {

    public OnItemClickListener listener;

    public CompositionChildAdapter() {
        super();
        setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    public void setData(List<CompositionClassifyBean.Children> list) {
        setList(list);
    }

    public void setSelectedPosition(int position) {
        selectPosition(position);
    }
}
