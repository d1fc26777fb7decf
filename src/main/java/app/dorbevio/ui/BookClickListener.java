/*
 * Click handler for a book row that looks up the book at its captured position in the holder's
 * adapter and passes that book's id, as a decimal string, to onBookClicked.
 */
package app.dorbevio.ui;

import android.view.View;

public class BookClickListener implements View.OnClickListener {
  public final BookListAdapter.BookViewHolder holder;
  public final int position;

  public BookClickListener(BookListAdapter.BookViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    this.holder.adapter.onBookClicked(this.holder.adapter.books.get(this.position).getId() + "");
  }
}
