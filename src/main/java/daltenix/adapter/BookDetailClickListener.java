/*
 * Opens the book details screen for the row's bean when the bound view is tapped, passing the
 * adapter's context and the bean's id to HbDetailsActivity.launch.
 */
package daltenix.adapter;

import android.view.View;

import com.melsano.tbxapp.activity.book_hb.HbDetailsActivity;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixItemBean;

public final class BookDetailClickListener implements View.OnClickListener {
    public final DalteNixAdapter adapter;
    public final DalteNixItemBean bean;

    public BookDetailClickListener(DalteNixAdapter dalteNixAdapter, DalteNixItemBean dalteNixItemBean) {
        this.adapter = dalteNixAdapter;
        this.bean = dalteNixItemBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The bean is the one captured at bind time, so a recycled row opens whichever book it was
        // last bound to.
        HbDetailsActivity.launch(this.adapter.context, this.bean.getId());
    }
}
