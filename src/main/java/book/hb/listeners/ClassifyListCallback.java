/*
 * Puts the category list into the adapter. If the list has entries, it selects the first one, uses
 * that entry's id as the keyword and loads its books.
 */
package book.hb.listeners;

import com.melsano.tbxapp.activity.book_hb.HbClassifyActivity;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixClassifyItemBean;

import java.util.List;

import network2.RequestCallback;

public final class ClassifyListCallback extends RequestCallback<List<DalteNixClassifyItemBean>> {

    public final HbClassifyActivity activity;

    public ClassifyListCallback(HbClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(List<DalteNixClassifyItemBean> list) {
        activity.categoryAdapter.setList(list);
        // An empty list only sets the adapter's list; no keyword is set and nothing is loaded.
        if (list.size() > 0) {
            activity.keyword = list.get(0).getId();
            activity.categoryAdapter.select(0);
            activity.loadData();
        }
    }
}
