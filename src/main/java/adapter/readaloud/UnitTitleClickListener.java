/*
 * Opens the unit screen for a shelf book when its title area is clicked. It reads the adapter's
 * filter at click time: start is called for a null or empty filter, and startSuperCombination with
 * the filter for anything else.
 */
package adapter.readaloud;

import android.text.TextUtils;
import android.view.View;

import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudUnitActivity;
import com.melsano.tbxapp.bean.BookItemModel;

public final class UnitTitleClickListener implements View.OnClickListener {
    public final BookShelfAdapter adapter;
    public final BookItemModel book;

    public UnitTitleClickListener(BookShelfAdapter adapter, BookItemModel book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(adapter.filter)){
            // 标题点击监听
            ReadAloudUnitActivity.start(adapter.getContext(), book.getBookId());
        }else {
            ReadAloudUnitActivity.startSuperCombination(adapter.getContext(), book.getBookId(), adapter.filter);
        }
    }
}
