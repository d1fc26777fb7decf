/*
 * Shows each order as a book card, using the book info of the order's first product and the same
 * card layout as the book list. The checkbox is always hidden and the purchase marker is always
 * shown. Taps on the shelf label go through one CollectServer that the constructor creates. On
 * success, the callbacks update the book's shelf fields and call notifyDataSetChanged, so the
 * label is redrawn.
 */
package app.book.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.http.CollectServer;
import com.melsano.tbxapp.manager.FileUtils;

import java.util.ArrayList;

import ui.binding.UserCardBinding;

import network2.RequestCallback;

import app.util2.ClickCountFormatter;
import app.util2.ImageLoader;
import app.util2.ToastUtil;

@Deprecated
public final class OrderItemAdapter extends ShareAdapter<OrderItemModel> {

    /**
     * Created once per adapter and reused for every collect and cancel tap.
     */
    public final CollectServer collectServer;

    public OrderItemAdapter(FragmentActivity context) {
        super(context);
        collectServer = new CollectServer(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        UserCardBinding binding;
        Context context = this.context;
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            binding = UserCardBinding.inflate(layoutInflater);
            view = binding.rootLayout;
            view.setTag(binding);
        } else {
            binding = (UserCardBinding) view.getTag();
        }
        // Only the first product's book is shown, so each order must have at least one product or
        // get(0) throws.
        BookItemModel book = getItem(i).getProducts().get(0).getBookinfo();
        ImageLoader.loadImageWithPlaceholder(context, book.getThumb(), binding.iconImage);
        binding.likesText.setText(book.getName());
        // A null or empty click total shows the formatted "0"; otherwise the value is normalized
        // and then formatted.
        if (TextUtils.isEmpty(book.getClick_total())) {
            binding.fansText.setText(ClickCountFormatter.format("0"));
        } else {
            binding.fansText.setText(ClickCountFormatter.format(
                    ClickCountFormatter.normalize(book.getClick_total())));
        }

        // The badge is visible only when the book has an ebook version and its audio folder under
        // audioDir exists. Only the visibility is set here, and no icon is chosen.
        if (book.getEbook_version() == null) {
            binding.levelImage.setVisibility(View.GONE);
        } else {
            if (FileUtils.fileExists(FileUtils.audioDir.concat(book.getLocalUnzipFolderAudio()))) {
                binding.levelImage.setVisibility(View.VISIBLE);
            } else {
                binding.levelImage.setVisibility(View.GONE);
            }
        }

        // The checkbox is hidden on every order row.
        binding.coverImage.setVisibility(View.GONE);
        if (book.isAddBookshelf()) {
            binding.nameText.setText("已收藏");
            binding.nameText.setTextColor(Color.parseColor("#999999"));
        } else {
            binding.nameText.setText("收藏课本");
            binding.nameText.setTextColor(Color.parseColor("#1DB49F"));
        }
        // A new listener is made on each bind and captures the row's position.
        binding.nameText.setOnClickListener(new OrderCollectClickListener(i));

        // The purchase marker is shown on every order row.
        binding.followText.setVisibility(View.VISIBLE);
        return view;
    }

    public final class OrderCollectClickListener implements View.OnClickListener {
        public final int position;

        public OrderCollectClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Only clicks on a view with id tvAddBookshelf act, so nameText must carry that id.
            if (view.getId() != R.id.tvAddBookshelf) return;
            final int position = this.position;
            // The book is read again at click time from the captured position, and both callbacks
            // change that same object.
            BookItemModel book = OrderItemAdapter.this.getItem(position).getProducts().get(0)
                    .getBookinfo();
            if (book.isAddBookshelf()) {
                //已经收藏
                collectServer.cancelCollect(book.getBookrack_id(), "2",
                        new RequestCallback() {

                            @Override
                            public final void onResult(Object o) {
                                // On success both shelf fields are reset to "0" on the book
                                // tapped, even if the list changed meanwhile.
                                if (((CollectResult) o).isSuccess()) {
                                    ToastUtil.show("取消收藏成功");

                                    //此处设置listItem的收藏属性
                                    OrderItemAdapter adapter = outerAdapter();
                                    ArrayList<OrderItemModel> models = adapter.items;
                                    // The update and redraw happen only on a non-empty list,
                                    // though the success toast shows either way.
                                    if (models != null && models.size() > 0) {
                                        book.setIs_bookrack("0");
                                        book.setBookrack_id("0");
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    ToastUtil.show("取消收藏失败");
                                }
                            }
                        });
            } else {
                //未收藏
                collectServer.collectBook(book.getId(), "2",
                        new RequestCallback() {

                            @Override
                            public final void onResult(Object o) {
                                CollectResult result = (CollectResult) o;
                                if (result.isSuccess()) {
                                    ToastUtil.show("收藏成功");

                                    //此处设置listItem的收藏属性
                                    OrderItemAdapter adapter = outerAdapter();
                                    // The returned id becomes the book's shelf entry id, which a
                                    // later cancel tap sends through getBookrack_id.
                                    String bookrackId = result.getId();
                                    ArrayList<OrderItemModel> models = adapter.items;
                                    if (models != null && models.size() > 0) {
                                        book.setIs_bookrack("1");
                                        book.setBookrack_id(bookrackId);
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    ToastUtil.show("收藏失败");
                                }
                            }
                        });
            }
        }

        /**
         * Gives the anonymous callbacks the enclosing adapter, so they can reach its items and
         * redraw the list.
         */
        private OrderItemAdapter outerAdapter() {
            return OrderItemAdapter.this;
        }
    }
}
