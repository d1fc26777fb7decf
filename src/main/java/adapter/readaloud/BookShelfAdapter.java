/*
 * Binds each book into a shelf row. convert fills in the cover, title, popularity count, purchase
 * badge and collect button, then attaches three click listeners that keep a reference back to this
 * adapter. After a collect reply, CollectClickListener updates the item and sends a payload
 * refresh. onBindViewHolder answers that refresh by redrawing only the collect button. The
 * listeners read editMode and filter when a click happens, so changing those fields affects later
 * clicks without rebinding any row.
 */
package adapter.readaloud;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.http.CollectServer;

import java.util.List;

import app.util2.ClickCountFormatter;
import app.util2.ImageLoader;

public final class BookShelfAdapter extends BaseQuickAdapter {

    public final CollectServer collectServer;
    /**
     * CollectClickListener reads this flag: when it is true, a successful cancel removes the row
     * instead of only switching the button label.
     */
    public boolean editMode = false; // 默认是非编辑模式，正常流程走
    /**
     * CollectClickListener only checks this for null and then casts it to
     * ReadAloudBookShelfFragment.RemoveListener to reach the owning fragment.
     */
    public BookShelfListener removeListener;
    /**
     * When this is empty, cover and title clicks call start; any other value is passed on through
     * startSuperCombination.
     */
    public String filter = "";

    public interface BookShelfListener {
    }

    public BookShelfAdapter(Context context) {
        super(R.layout.item_book_shelf_view, null);
        collectServer = new CollectServer(context);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object o) {
        BookItemModel book = (BookItemModel) o;
        ImageView imageView = holder.getView(R.id.icon);
        ImageLoader.loadImageWithPlaceholder(getContext(), book.getThumb(), imageView);
        // 标题
        holder.setText(R.id.title, book.getName());
        // A null or empty click total shows 0 and is never passed to ClickCountFormatter.
        if (TextUtils.isEmpty(book.getClick_total())) {
            holder.setText(R.id.tv_popularity, "0"); // 学习人数
        } else {
            holder.setText(R.id.tv_popularity,
                    ClickCountFormatter.format(book.getClick_total())); // 学习人数
        }
        // The payload branch of onBindViewHolder repeats this label and color choice, so the two
        // places must change together.
        if (book.isAddBookshelf()) {
            holder.setText(R.id.tv_add_to_book_shelf, "取消收藏");
            holder.setTextColor(R.id.tv_add_to_book_shelf, Color.parseColor("#999999"));
        } else {
            holder.setText(R.id.tv_add_to_book_shelf, "收藏课本");
            holder.setTextColor(R.id.tv_add_to_book_shelf, Color.parseColor("#1DB49F"));
        }
        if (book.isPurchase()) {
            // 显示购买状态
            holder.getView(R.id.iv_purchase_icon).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_purchase_icon).setVisibility(View.GONE);
        }
        // 收藏
        holder.getView(R.id.tv_add_to_book_shelf).setOnClickListener(new CollectClickListener(this, book, holder));
        // 图片点击监听
        holder.getView(R.id.rl_cover).setOnClickListener(new UnitCoverClickListener(this, book));
        // 标题点击监听
        holder.getView(R.id.rl_title).setOnClickListener(new UnitTitleClickListener(this, book));
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full bind through convert. Any payload only refreshes the
        // selected state, text and color of the collect button from the item's current
        // isAddBookshelf value.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 局部刷新
            holder.getView(R.id.tv_add_to_book_shelf).setSelected(((BookItemModel) getItem(position)).isAddBookshelf());
            if (((BookItemModel) getItem(position)).isAddBookshelf()) {
                holder.setText(R.id.tv_add_to_book_shelf, "取消收藏");
                holder.setTextColor(R.id.tv_add_to_book_shelf, Color.parseColor("#999999"));
            } else {
                holder.setText(R.id.tv_add_to_book_shelf, "收藏课本");
                holder.setTextColor(R.id.tv_add_to_book_shelf, Color.parseColor("#1DB49F"));
            }
        }
    }
}
