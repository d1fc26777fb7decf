/*
 * Binds a list of categories to RecyclerView rows, each with a title and a divider, built from the
 * listitem_text_with_divider layout. Each row's click goes through CategoryClickListener, which
 * updates selectedCategoryId, calls onCategoryClicked and refreshes the list. During binding, the
 * row whose category id equals selectedCategoryId gets a grey background and a visible divider.
 * Every other row is white with the divider hidden.
 */
package app.dorbevio.ui;

import androidx.viewbinding.ViewBindings;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean.CategoryStrokeOrderean;

import java.util.ArrayList;
import java.util.List;

import ui.binding.TextWithDividerBinding;

public abstract class CategoryListAdapter extends RecyclerView.Adapter {
  /**
   * Compared against each category's id during binding; while it stays 0, a row is highlighted
   * only if some category has id 0.
   */
  public int selectedCategoryId = 0;

  /**
   * Read and written by CategoryClickListener; callers must notify the adapter after replacing or
   * changing it.
   */
  public List<CategoryStrokeOrderean> categories = new ArrayList<>();

  public abstract void onCategoryClicked(int categoryId);

  /**
   * Inner class so that the click listener can reach the adapter's state through the holder.
   */
  public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    final CategoryListAdapter adapter;
    public final TextWithDividerBinding binding;

    public CategoryViewHolder(@NonNull TextWithDividerBinding binding) {
      super(binding.root);
      this.binding = binding;
      adapter = CategoryListAdapter.this;
    }
  }

  @Override
  public int getItemCount() {
    return categories.size();
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.listitem_text_with_divider, parent, false);
    // Each lookup reassigns id first so the exception below reports the first missing child.
    int id = R.id.title_text;
    AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
    if (titleText != null) {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider != null) {
        TextWithDividerBinding binding =
            new TextWithDividerBinding((RelativeLayout) view, titleText, divider);
        return new CategoryViewHolder(binding);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final CategoryViewHolder h = (CategoryViewHolder) holder;
    final TextWithDividerBinding binding = h.binding;
    // A new listener is set on every bind so that it carries the position currently shown by this
    // holder.
    binding.root.setOnClickListener(new CategoryClickListener(h, position));

    String title = categories.get(position).getCategory_name();
    binding.titleText.setText(title);

    // Both branches set the background and the divider, because a reused holder may still show the
    // previous row's state.
    if (selectedCategoryId == categories.get(position).getCategory_id()) {
      binding.root.setBackgroundColor(Color.parseColor("#EFEFEF"));
      binding.divider.setVisibility(View.VISIBLE);
    } else {
      binding.root.setBackgroundColor(Color.parseColor("#ffffff"));
      binding.divider.setVisibility(View.GONE);
    }
  }
}
