package book.hb.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.activity.book_hb.HbDetailsActivity;
import com.melsano.tbxapp.activity.book_hb.HbRankActivity;

public final class RankItemClickListener implements AdapterView.OnItemClickListener {

    public final HbRankActivity activity;

    public RankItemClickListener(HbRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Opens details for the book at that position, passing only its id, with HbRankActivity as
        // the launching context.
        HbDetailsActivity.launch(activity, activity.adapter.getItem(position).getId());
    }
}
