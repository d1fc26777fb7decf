/*
 * Binds a list of books to RecyclerView rows, each showing a name label and a cover image with
 * rounded top corners. Rows are built from the listitem_icon_label layout into an IconLabelBinding
 * wrapped in a BookViewHolder. That holder keeps a reference back to the adapter. Clicks go
 * through BookClickListener to the subclass's onBookClicked. The row whose book id matches the
 * stored "userRecentlyViewedCategoryId" preference gets an orange half-circle background.
 */
package app.dorbevio.ui;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean.DorbeVioBookListBean;

import java.util.ArrayList;
import java.util.List;

import ui.binding.IconLabelBinding;
import app.util2.ImageLoader;
import app.util2.UserPrefs;

/**
 * Subclasses supply onBookClicked; the caller fills books and then notifies the adapter so the
 * rows rebuild.
 */
public abstract class BookListAdapter extends RecyclerView.Adapter {
  /**
   * Shared with BookClickListener, which reads it at click time rather than at bind time.
   */
  public List<DorbeVioBookListBean> books = new ArrayList<>();

  /**
   * Base size in pixels used to size the right-hand layout of each row; with 0 that layout gets
   * zero width and height.
   */
  public int itemSize = 0;

  public BookListAdapter(int itemSize) {
    super();
    this.itemSize = itemSize;
  }

  /**
   * Receives the clicked book's id converted to a string.
   */
  public abstract void onBookClicked(String categoryId);

  /**
   * Inner class so that each holder can reach its enclosing adapter through the adapter field.
   */
  public final class BookViewHolder extends RecyclerView.ViewHolder {
    final BookListAdapter adapter;
    public final IconLabelBinding binding;

    public BookViewHolder(@NonNull IconLabelBinding binding) {
      super(binding.root);
      this.binding = binding;
      adapter = BookListAdapter.this;
    }
  }

  @Override
  public int getItemCount() {
    return books.size();
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.listitem_icon_label, parent, false);
    // Each required child is looked up in turn, and id is reassigned before each lookup so the
    // error below names the first view that was not found.
    int id = R.id.icon_image;
    AppCompatImageView iconImage = ViewBindings.findChildViewById(view, id);
    if (iconImage != null) {
      id = R.id.left_layout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(view, id);
      if (leftLayout != null) {
        id = R.id.right_layout;
        RelativeLayout rightLayout = ViewBindings.findChildViewById(view, id);
        if (rightLayout != null) {
          id = R.id.label_text;
          AppCompatTextView labelText = ViewBindings.findChildViewById(view, id);
          if (labelText != null) {
            IconLabelBinding binding = new IconLabelBinding(
                (RelativeLayout) view, iconImage, leftLayout, rightLayout, labelText);
            BookViewHolder viewHolder = new BookViewHolder(binding);
            return viewHolder;
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the id into its resource
    // name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final BookViewHolder h = (BookViewHolder) holder;
    final IconLabelBinding binding = h.binding;
    // The layout params object is changed in place and only set back on the view after the image
    // request.
    final RelativeLayout.LayoutParams languageParameter =
        (RelativeLayout.LayoutParams) binding.rightLayout.getLayoutParams();
      languageParameter.width = itemSize / 2;
      // The height is 1.4 times the width; for example, an itemSize of 300 gives a width of 150
      // and a height of (int)(300 * 1.4 / 2.0) = 210.
      languageParameter.height = (int) (itemSize * 1.4 / 2.0);

    // get data
    String bookName = books.get(position).getName();
    binding.labelText.setText(bookName);

    Context context = binding.root.getContext();
    // Glide caches both the source and the transformed image on disk, and the URL is built from
    // the book's thumb value.
    RequestBuilder<Drawable> requestBuilder = Glide.with(context)
            .load(ImageLoader.buildUrl(books.get(position).getThumb()))
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    requestBuilder
            .apply(new RequestOptions().transform(new GranularRoundedCorners(40f,40f,0f,0f)))
            .placeholder(R.mipmap.placeholder_photo)
            .into(binding.iconImage);

    binding.rightLayout.setLayoutParams(languageParameter);
    // The listener captures position at bind time, so it reads whatever book is at that index in
    // books when the click happens.
    binding.rightLayout.setOnClickListener(new BookClickListener(h, position));

    // Both branches set a background because holders are reused, so a highlight left over from an
    // earlier bind must be cleared.
    if (UserPrefs.getStringPref("userRecentlyViewedCategoryId")
            .equals(books.get(position).getId() + "")) {
      binding.leftLayout.setBackgroundResource(R.drawable.shape_orange_f28327_healf_circle);
    } else {
      binding.leftLayout.setBackgroundColor(Color.TRANSPARENT);
    }
  }
}
