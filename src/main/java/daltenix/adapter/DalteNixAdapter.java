package daltenix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixItemBean;
import com.melsano.tbxapp.http.CollectServer;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util2.ClickCountFormatter;
import app.util2.ImageLoader;

/**
 * Binds book rows with the name, introduction, cover, a bought tag, an edit-mode selection icon, a
 * formatted click count and a collect button whose text and colour follow the bookshelf state.
 * Each bind attaches a new BookDetailClickListener to the content area and a new
 * CollectClickListener to the button. Those listeners read context, collectServer and removable
 * from this adapter. The collect listener refreshes rows with a non-empty payload, which
 * onBindViewHolder answers by redrawing only the button. editMode is read only in convert, so
 * changing it needs a full rebind to show or hide the icons.
 */
public final class DalteNixAdapter extends BaseQuickAdapter<DalteNixItemBean, BaseViewHolder> {
    public final CollectServer collectServer;
    public final Context context;
    /**
     * Toggling this alone changes nothing on screen until rows are fully rebound without a
     * payload.
     */
    public boolean editMode = false;
    /**
     * Fixed at construction. It decides whether a successful cancel removes the row or only
     * updates its button.
     */
    public final boolean removable;
    /**
     * Set by HbClassifyOnlyActivity for the free lists.
     */
    public boolean isFree = false;

    public DalteNixAdapter(Context context, boolean removable) {
        super(R.layout.picture_book_v1_layout_item, null);
        this.context = context;
        this.removable = removable;
        addChildClickViewIds(R.id.books_item_name_right);
        // One server instance is shared by every row's CollectClickListener.
        this.collectServer = new CollectServer(context);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, DalteNixItemBean bean) {
        baseViewHolder.setText(R.id.book_item_name_tv, bean.getBookName());
        baseViewHolder.setText(R.id.book_introduction_tv, bean.getBookIntroduction());
        ImageLoader.loadImageWithPlaceholder(getContext(), bean.getCoverUrl(), (ImageView) baseViewHolder.getView(R.id.book_iv));
        // Only the exact string "1" counts as bought. Null or any other value hides the tag.
        if ("1".equals(bean.getIs_buy())) {
            baseViewHolder.setGone(R.id.book_bought_tag, false);
        } else {
            baseViewHolder.setGone(R.id.book_bought_tag, true);
        }
        if (this.editMode) {
            baseViewHolder.setGone(R.id.selection_state_iv, false);
        } else {
            baseViewHolder.setGone(R.id.selection_state_iv, true);
        }
        // The detail tag is hidden on every bind, whatever the bean holds.
        baseViewHolder.setGone(R.id.book_detail_tag, true);
        // A null or empty click string shows "0" and is not passed to the formatter.
        if (TextUtils.isEmpty(bean.getClick())) {
            baseViewHolder.setText(R.id.book_detail_count_tv, "0");
        } else {
            baseViewHolder.setText(R.id.book_detail_count_tv, ClickCountFormatter.format(bean.getClick()));
        }
        if (bean.isAddBookshelf()) {
            baseViewHolder.setText(R.id.books_item_name_right, "取消收藏");
            baseViewHolder.setTextColor(R.id.books_item_name_right, Color.parseColor("#999999"));
        } else {
            baseViewHolder.setText(R.id.books_item_name_right, "收藏课本");
            baseViewHolder.setTextColor(R.id.books_item_name_right, Color.parseColor("#1DB49F"));
        }
        // These listeners are created again on every bind so that they capture the bean now shown
        // by this recycled holder.
        baseViewHolder.getView(R.id.right_content_rl).setOnClickListener(new BookDetailClickListener(this, bean));
        baseViewHolder.getView(R.id.books_item_name_right).setOnClickListener(new CollectClickListener(this, bean, baseViewHolder));
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i, @NonNull List payloads) {
        // An empty payload list gives a full bind through convert. The payload sent by
        // CollectClickListener lands below and only updates the button.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(baseViewHolder, i, payloads);
            return;
        }
        // The partial path also sets the button's selected state, which convert does not set.
        baseViewHolder.getView(R.id.books_item_name_right).setSelected(getItem(i).isAddBookshelf());
        if (getItem(i).isAddBookshelf()) {
            baseViewHolder.setText(R.id.books_item_name_right, "取消收藏");
            baseViewHolder.setTextColor(R.id.books_item_name_right, Color.parseColor("#999999"));
        } else {
            baseViewHolder.setText(R.id.books_item_name_right, "收藏课本");
            baseViewHolder.setTextColor(R.id.books_item_name_right, Color.parseColor("#1DB49F"));
        }
    }
}
