/*
 * Thin layer over the same-named adapter in the content_article package that forwards row taps to
 * a position-only listener and exposes setList and selectPosition under the names callers use.
 */
package adapter;

import com.melsano.tbxapp.activity.content_article.bean.CompositionClassifyBean;

import java.util.List;

import listener.OnItemClickListener;

/**
 * The composition list's first-level categories, one selected; a tapped category's position goes
 * to listener.
 */
public class CompositionClassifyAdapter extends com.melsano.tbxapp.activity.content_article.adapter.CompositionClassifyAdapter {

    public OnItemClickListener listener;

    public CompositionClassifyAdapter() {
        super();
        // Taps are dropped while listener is null, so it may be assigned at any time after
        // construction.
        setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    public void setData(List<CompositionClassifyBean> list) {
        setList(list);
    }

    public void setSelectedPosition(int position) {
        selectPosition(position);
    }
}
