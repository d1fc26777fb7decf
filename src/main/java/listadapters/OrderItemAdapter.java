/*
 * Shows one row per OrderItemModel, taking title, cover, click count and icons from the first
 * product's book info. The row also lists every product whose type has a known label, one product
 * per line. Binding follows the adapter pattern: the first bind of a row checks every required
 * child view and caches an OrderItemViewHolder in the view's tag. A recycled row reuses that tag.
 */
package listadapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.binding.OrderItemViewHolder;

import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.activity.user_order.bean.ProductsModel;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.manager.FileUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import app.util2.ClickCountFormatter;
import app.util2.ImageLoader;

public final class OrderItemAdapter extends ShareAdapter<OrderItemModel> {
    public OrderItemAdapter(Context context) {
        super(context);
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        OrderItemViewHolder holder;
        View itemView;
        // On the inflate path the only normal exit from this block is break bind after the holder
        // is tagged; falling out of the nested checks leads to the throw below.
        bind:
        {
            if (convertView == null) {
                itemView = LayoutInflater.from(this.context).inflate(R.layout.list_item_filter_book_item, null, false);
                // Required child views are looked up in turn; the first missing one is reported
                int missingId = R.id.img_book_icon;
                RoundImageView cover = ViewBindings.findChildViewById(itemView, R.id.img_book_icon);
                if (cover != null) {
                    missingId = R.id.img_is_downloaded;
                    ImageView downloadedIcon = ViewBindings.findChildViewById(itemView, R.id.img_is_downloaded);
                    if (downloadedIcon != null) {
                        missingId = R.id.img_point_reading;
                        ImageView bookIcon = ViewBindings.findChildViewById(itemView, R.id.img_point_reading);
                        if (bookIcon != null) {
                            missingId = R.id.img_video;
                            ImageView comboIcon = ViewBindings.findChildViewById(itemView, R.id.img_video);
                            if (comboIcon != null) {
                                // re_parent and tvBuy are only checked for presence; neither is
                                // kept in the holder.
                                missingId = R.id.re_parent;
                                if ((RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.re_parent) != null) {
                                    missingId = R.id.tv_book_name;
                                    TextView title = ViewBindings.findChildViewById(itemView, R.id.tv_book_name);
                                    if (title != null) {
                                        missingId = R.id.tvBuy;
                                        if ((ImageView) ViewBindings.findChildViewById(itemView, R.id.tvBuy) != null) {
                                            missingId = R.id.tv_play_count;
                                            TextView clickCount = ViewBindings.findChildViewById(itemView, R.id.tv_play_count);
                                            if (clickCount != null) {
                                                missingId = R.id.tvScDetails;
                                                TextView contents = ViewBindings.findChildViewById(itemView, R.id.tvScDetails);
                                                if (contents != null) {
                                                    missingId = R.id.tvScTitle;
                                                    if ((TextView) ViewBindings.findChildViewById(itemView, R.id.tvScTitle) != null) {
                                                        // The layout root must be a LinearLayout for this
                                                        // cast and the holder to work.
                                                        LinearLayout root = (LinearLayout) itemView;
                                                        holder = new OrderItemViewHolder(root, cover, downloadedIcon, bookIcon,
                                                                comboIcon, title, clickCount, contents);
                                                        itemView.setTag(holder);
                                                        break bind;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId holds the ID set just before the check that failed. If tv_book_name is
                // absent, the last assignment was R.id.tv_book_name, so that name is reported.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(itemView.getResources().getResourceName(missingId)));
            }
            // The tag is the OrderItemViewHolder stored when this recycled row was first inflated.
            holder = (OrderItemViewHolder) convertView.getTag();
            itemView = convertView;
        }
        // Requires at least one product per order; all the header fields below come from the first
        // product's book info only.
        BookItemModel book = getItem(position).getProducts().get(0).getBookinfo();
        // The label and two tabs are always shown; a null or empty name leaves just the label.
        holder.title.setText("[点读超级组合]\t\t" + (TextUtils.isEmpty(book.getName()) ? "" : book.getName()));
        ImageLoader.loadImage(this.context, book.getThumb(), holder.cover);
        // A null or empty click total is formatted as "0", so the counter never shows blank.
        if (TextUtils.isEmpty(book.getClick_total())) {
            holder.clickCount.setText(ClickCountFormatter.format("0"));
        } else {
            holder.clickCount.setText(ClickCountFormatter.format(book.getClick_total()));
        }
        // Type "1" shows only the combo icon. Any other type, null included since "1".equals(null)
        // is false, shows the book icon. For those, the downloaded icon depends on the file check
        // below.
        if ("1".equals(book.getType())) {
            holder.comboIcon.setVisibility(View.VISIBLE);
            holder.bookIcon.setVisibility(View.GONE);
            holder.downloadedIcon.setVisibility(View.GONE);
        } else {
            holder.comboIcon.setVisibility(View.GONE);
            holder.bookIcon.setVisibility(View.VISIBLE);
            // The path is readDir joined directly to the book's local unzip folder name; the icon
            // shows only when that path exists.
            if (FileUtils.fileExists(FileUtils.readDir + book.getLocalUnzipFolderRead())) {
                holder.downloadedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.downloadedIcon.setVisibility(View.GONE);
            }
        }
        // Each product adds a line only for types 6, 2, 9, 11 or 12, and no type matches two
        // checks; other types add nothing. Every line ends in "\n". For example, products of types
        // 6 and 3 give a single labelled line with a trailing newline.
        StringBuilder builder = new StringBuilder();
        for (ProductsModel products : getItem(position).getProducts()) {
            if ("6".equals(products.getType())) {
                builder.append("[点读课本]\t\t").append(products.getName()).append("\n");
            }
            if ("2".equals(products.getType())) {
                builder.append("[视频课本]\t\t").append(products.getName()).append("\n");
            }
            if ("9".equals(products.getType())) {
                builder.append("[朗读课本]\t\t").append(products.getName()).append("\n");
            }
            if ("11".equals(products.getType())) {
                builder.append("[资料文件]\t\t").append(products.getName()).append("\n");
            }
            if ("12".equals(products.getType())) {
                builder.append("[单词课本]\t\t").append(products.getName()).append("\n");
            }
        }
        holder.contents.setText(builder.toString());
        return itemView;
    }
}
