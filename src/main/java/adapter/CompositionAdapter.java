package adapter;

import com.melsano.tbxapp.activity.content_article.adapter.CompositionListAdapter;
import com.melsano.tbxapp.activity.content_article.bean.CompositionListItemBean;

import java.util.List;

import listener.OnItemClickListener;

/**
 * The compositions of a list, a search or the collection: title and text of each; a tapped row's
 * position goes to listener.
 */
public class CompositionAdapter extends CompositionListAdapter {

    public OnItemClickListener listener;

    public CompositionAdapter() {
        super();
        setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    public void setData(List<CompositionListItemBean> list) {
        setList(list);
    }

    public void replaceData(List<CompositionListItemBean> list) {
        setList(list);
    }

    public void appendData(List<CompositionListItemBean> list) {
        addData(list);
    }
}
