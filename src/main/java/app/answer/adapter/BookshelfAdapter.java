/*
 * Lists books, each row with a cover, a name, up to three tags and a collect control, and lets the
 * user open a book or change its bookshelf state from the row. getView binds each row and gives
 * both the collect text and the row layout a CollectClickListener that holds the row's position;
 * the listener then branches on the clicked view's id. Collect and cancel requests go through one
 * shared CollectServer. Their callbacks change the tapped item or the item list and then redraw
 * the whole list. Inside an AnswerBookshelfActivity, cancelling removes the row; in other hosts it
 * only resets the item's shelf fields.
 */
package app.answer.adapter;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.book_answer.AnswerBookshelfActivity;
import com.melsano.tbxapp.activity.book_answer.AnswerDetailsActivity;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.http.CollectServer;
import com.melsano.tbxapp.widget.RoundImageView;

import network2.RequestCallback;
import ui.binding.AdapterAnswerBookItemBinding;
import app.util2.ImageLoader;
import app.util2.ToastUtil;
import androidx.viewbinding.ViewBindings;

public final class BookshelfAdapter extends ShareAdapter<BookItemModel> {
    /**
     * Only the removal callback on the bookshelf screen reads this field, and it skips the
     * empty-view update when the field is null.
     */
    public BookshelfChangeListener changeListener;
    /**
     * Created once in the constructor and shared by every row's listener, so all requests from
     * this list go through one server object.
     */
    public final CollectServer collectServer;

    /**
     * getView creates two of these per bind, so the position they hold is fixed at bind time and
     * is refreshed only when the row is bound again.
     */
    public final class CollectClickListener implements View.OnClickListener {
        public final int position;

        public CollectClickListener(int position) {
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            // The id is compared against R.id.linearLayout and R.id.tvCollection; a click from any
            // other view does nothing.
            int id = view.getId();
            // The bind-time position is read here; the asynchronous callbacks below update the
            // item tapped, even if the list changed meanwhile.
            final int position = this.position;
            BookshelfAdapter bookshelfAdapter = BookshelfAdapter.this;
            final BookItemModel item = bookshelfAdapter.getItem(position);
            // the item's root view opens the details page, the collect text toggles the bookshelf state
            if (id != R.id.linearLayout) {
                if (id == R.id.tvCollection) {
                    ((BActivity) bookshelfAdapter.context).showLoadingWithMessage("加载中..");
                    // isAddBookshelf picks the direction: a book already on the shelf is
                    // cancelled, any other book is collected.
                    if (bookshelfAdapter.getItem(position).isAddBookshelf()) {
                        // On the bookshelf screen the cancel sends getRack_id and removes the row.
                        // Elsewhere it sends getBookrack_id and keeps the row.
                        if (bookshelfAdapter.context instanceof AnswerBookshelfActivity) {
                            bookshelfAdapter.collectServer.cancelCollect(bookshelfAdapter.getItem(position).getRack_id(), "4", new RequestCallback() {
                                @Override
                                public final void onResult(Object result) {
                                    CollectResult collectResult = (CollectResult) result;
                                    if (collectResult.isSuccess()) {
                                        ToastUtil.show("移除收藏成功");
                                        // The row tapped is removed.
                                        // notifyDataSetChanged then rebinds every row, so later
                                        // listeners get the shifted positions.
                                        BookshelfAdapter.this.items.remove(item);
                                        BookshelfAdapter.this.notifyDataSetChanged();
                                        if (BookshelfAdapter.this.changeListener != null) {
                                            // The host's empty view is shown once the adapter
                                            // count reaches zero.
                                            AnswerBookshelfActivity answerBookshelfActivity = ((AnswerBookshelfActivity.BookshelfActivityHost) BookshelfAdapter.this.changeListener).activity;
                                            // The count comes from the activity's own adapter
                                            // field, so the empty view follows this removal only
                                            // if that field refers to this adapter.
                                            if (answerBookshelfActivity.adapter.getCount() == 0) {
                                                answerBookshelfActivity.binding.textView.setVisibility(View.VISIBLE);
                                            } else {
                                                answerBookshelfActivity.binding.textView.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        ToastUtil.show("移除收藏失败");
                                    }
                                }
                            });
                            // This return keeps the bookshelf-screen cancel from also sending the
                            // cancel below.
                            return;
                        }
                        bookshelfAdapter.collectServer.cancelCollect(bookshelfAdapter.getItem(position).getBookrack_id(), "4", new RequestCallback() {
                            @Override
                            public final void onResult(Object result) {
                                CollectResult collectResult = (CollectResult) result;
                                if (collectResult.isSuccess()) {
                                    ToastUtil.show("取消收藏成功");
                                    // The row stays in place; both shelf fields go back to "0",
                                    // and the redraw rebinds the collect text from the updated
                                    // item.
                                    item.setIs_bookrack("0");
                                    item.setBookrack_id("0");
                                    BookshelfAdapter.this.notifyDataSetChanged();
                                    return;
                                }
                                ToastUtil.show("取消收藏失败");
                            }
                        });
                        // This return keeps a cancel from falling through to the collect request.
                        return;
                    }
                    // A collect sends the book id, and the id in the server's reply becomes the
                    // item's bookrack_id, which a later cancel outside the bookshelf screen sends
                    // back.
                    bookshelfAdapter.collectServer.collectBook(bookshelfAdapter.getItem(position).getId(), "4", new RequestCallback() {
                        @Override
                        public final void onResult(Object result) {
                            CollectResult collectResult = (CollectResult) result;
                            if (collectResult.isSuccess()) {
                                BookshelfAdapter adapter = BookshelfAdapter.this;
                                String rackId = collectResult.getId();
                                item.setIs_bookrack("1");
                                item.setBookrack_id(rackId);
                                adapter.notifyDataSetChanged();
                                ToastUtil.show("收藏成功");
                                return;
                            }
                            ToastUtil.show("收藏失败");
                        }
                    });
                }
            } else {
                // Opening the details page passes the book id under the "id" extra and starts the
                // activity from the adapter's context.
                Context context = bookshelfAdapter.context;
                String bookId = bookshelfAdapter.getItem(position).getId();
                Intent intent = new Intent(context, AnswerDetailsActivity.class);
                intent.putExtra("id", bookId);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Any listener set on the adapter must be an AnswerBookshelfActivity.BookshelfActivityHost,
     * because the removal callback casts it to that type to reach the activity.
     */
    public interface BookshelfChangeListener {
    }

    /**
     * The CollectServer is built from the same context the rows inflate with and start activities
     * from.
     */
    public BookshelfAdapter(Context context) {
        super(context);
        this.collectServer = new CollectServer(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Context context = this.context;
        View root;
        AdapterAnswerBookItemBinding viewBinding;

        // The labelled block lets the successful inflation path break past the recycled-view
        // branch; every failed lookup falls through to the throw below.
        bind:
        {
            if (convertView == null) {
                View inflated = LayoutInflater.from(context).inflate(R.layout.adapter_answer_book_item, null, false);
                // id of the child view that is checked next, reported when it is missing
                int missingId = R.id.img;
                RoundImageView coverImage = ViewBindings.findChildViewById(inflated, R.id.img);
                if (coverImage != null) {
                    LinearLayout layout = (LinearLayout) inflated;
                    root = layout;
                    missingId = R.id.tvCollection;
                    TextView collectText = ViewBindings.findChildViewById(inflated, R.id.tvCollection);
                    if (collectText != null) {
                        missingId = R.id.tvTag1;
                        TextView tagFirst = ViewBindings.findChildViewById(inflated, R.id.tvTag1);
                        if (tagFirst != null) {
                            missingId = R.id.tvTag2;
                            TextView tagSecond = ViewBindings.findChildViewById(inflated, R.id.tvTag2);
                            if (tagSecond != null) {
                                missingId = R.id.tvTag3;
                                TextView tagThird = ViewBindings.findChildViewById(inflated, R.id.tvTag3);
                                if (tagThird != null) {
                                    missingId = R.id.tvTitle;
                                    TextView nameText = ViewBindings.findChildViewById(inflated, R.id.tvTitle);
                                    if (nameText != null) {
                                        // The root LinearLayout is passed both as the binding root
                                        // and as collectButton, so the listener set on
                                        // collectButton makes the whole row clickable.
                                        viewBinding = new AdapterAnswerBookItemBinding(layout, coverImage, layout, collectText, tagFirst, tagSecond, tagThird, nameText);
                                        root.setTag(viewBinding);
                                        break bind;
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // A recycled row must carry the AdapterAnswerBookItemBinding tag set above, or this
            // cast fails.
            viewBinding = (AdapterAnswerBookItemBinding) convertView.getTag();
            root = convertView;
        }

        // The cover is reloaded on every bind, so a recycled row does not keep the previous book's
        // image.
        ImageLoader.loadImageWithPlaceholder(context, getItem(position).getThumb(), viewBinding.coverImage);

        String name = getItem(position).getName();
        viewBinding.nameText.setText(name);

        // There are three labels: on the bookshelf screen a shelved book offers cancelling, in
        // other hosts a shelved book shows as collected, and an unshelved book offers collecting.
        if (getItem(position).isAddBookshelf()) {
            if (context instanceof AnswerBookshelfActivity) {
                viewBinding.collectText.setText("取消收藏");
            } else {
                viewBinding.collectText.setText("已收藏");
            }
        } else {
            viewBinding.collectText.setText("收藏");
        }

        // Lists of one to three tags show that many tag views, in order. Empty lists and lists of
        // more than three hide all three, so four tags show none. getTag must not return null
        // here.
        if (getItem(position).getTag().size() == 1) {
            viewBinding.tagFirst.setVisibility(View.VISIBLE);
            viewBinding.tagSecond.setVisibility(View.GONE);
            viewBinding.tagThird.setVisibility(View.GONE);
            viewBinding.tagFirst.setText((CharSequence) getItem(position).getTag().get(0));
        } else if (getItem(position).getTag().size() == 2) {
            viewBinding.tagFirst.setVisibility(View.VISIBLE);
            viewBinding.tagSecond.setVisibility(View.VISIBLE);
            viewBinding.tagThird.setVisibility(View.GONE);
            viewBinding.tagFirst.setText((CharSequence) getItem(position).getTag().get(0));
            viewBinding.tagSecond.setText((CharSequence) getItem(position).getTag().get(1));
        } else if (getItem(position).getTag().size() == 3) {
            viewBinding.tagFirst.setVisibility(View.VISIBLE);
            viewBinding.tagSecond.setVisibility(View.VISIBLE);
            viewBinding.tagThird.setVisibility(View.VISIBLE);
            viewBinding.tagFirst.setText((CharSequence) getItem(position).getTag().get(0));
            viewBinding.tagSecond.setText((CharSequence) getItem(position).getTag().get(1));
            viewBinding.tagThird.setText((CharSequence) getItem(position).getTag().get(2));
        } else {
            viewBinding.tagFirst.setVisibility(View.GONE);
            viewBinding.tagSecond.setVisibility(View.GONE);
            viewBinding.tagThird.setVisibility(View.GONE);
        }

        // Both clickable views get fresh listeners with the current position on every bind,
        // replacing the ones from the row's previous use.
        viewBinding.collectText.setOnClickListener(new CollectClickListener(position));
        viewBinding.collectButton.setOnClickListener(new CollectClickListener(position));

        return root;
    }

}
