/*
 * Click handler for a category row that records the tapped category as selected, reports its id to
 * the subclass, and then redraws every row so the highlight moves.
 */
package app.dorbevio.ui;

import android.view.View;

public class CategoryClickListener implements View.OnClickListener {
  public final CategoryListAdapter.CategoryViewHolder holder;
  public final int position;

  public CategoryClickListener(CategoryListAdapter.CategoryViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    holder.adapter.selectedCategoryId =
        holder.adapter.categories.get(position).getCategory_id();
    holder.adapter.onCategoryClicked(
        holder.adapter.categories.get(position).getCategory_id());
    // A full rebind is needed because both the old and the new selected rows change their
    // appearance.
    holder.adapter.notifyDataSetChanged();
  }
}
