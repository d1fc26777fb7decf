/*
 * Lists purchased orders (OrderItemModel) as book rows, reading every shown field from the first
 * product's bookinfo. Each row shows a thumbnail, title, click count, a downloaded marker when the
 * book's audio folder exists on disk, and a buy label. The checkbox and collect label are hidden.
 * The collect label still carries a click handler that calls CollectServer and, on success,
 * updates the first product's bookinfo through addBookshelfSuccess or cancelBookshelfSuccess.
 */
package com.melsano.tbxapp.activity.book_read_aloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.activity.user_order.bean.ProductsModel;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.http.CollectServer;
import com.melsano.tbxapp.http.manager.OnCBack;
import com.melsano.tbxapp.manager.DirectoryManager;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class BookReadAloudListPurchaseAdapter extends BaseFastAdapter<OrderItemModel> {
    private CollectServer collectServer;

    public BookReadAloudListPurchaseAdapter(Context context) {
        super(context);
        collectServer = new CollectServer(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView holder = null;
        if (convertView == null) {
            holder = new ItemView();
            convertView = getLayoutView(R.layout.item_book_tbx_audio_list, parent);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }
        // Only the first product of an order is shown. The cast needs getProducts to hold
        // ProductsModel entries and at least one of them.
        BookItemModel bookinfo = ((ProductsModel) getItem(position).getProducts().get(0)).getBookinfo();
        GlideUtils.loadBookThumb(getContext(), bookinfo.getThumb(), holder.icon);
        holder.tvTitle.setText(bookinfo.getName());
        // Uses the same click-count rule as the book list: a missing total shows the formatted
        // value of "0".
        if (TextUtils.isEmpty(bookinfo.getClick_total())) {
            holder.tvClickCount.setText(ClickTotalUtils.getClickTotal("0"));
        } else {
            holder.tvClickCount.setText(ClickTotalUtils.getClickTotal(ClickTotalUtils.showClickTotalType(bookinfo.getClick_total())));
        }

        // A null ebook version hides the marker. Otherwise the marker appears only when PATH_AUDIO
        // joined with the book's local unzip folder exists as a directory.
        if (bookinfo.getEbook_version() == null) {
            holder.img_is_downloaded.setVisibility(View.GONE);
        } else {
            if (DirectoryManager.isFolderExists(DirectoryManager.PATH_AUDIO.concat(bookinfo.getLocalUnzipFolderAudio()))) {
                holder.img_is_downloaded.setVisibility(View.VISIBLE);
            } else {
                holder.img_is_downloaded.setVisibility(View.GONE);
            }
        }

        //是否可勾选
        holder.imgCheckbox.setVisibility(View.GONE);


        // The collect label is hidden, yet it is still given a listener on the next line.
        holder.tvAddBookshelf.setVisibility(View.GONE);
        holder.tvAddBookshelf.setOnClickListener(new OnClick(position));
        holder.tvBuy.setVisibility(View.VISIBLE);
        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.icon)
        private RoundImageView icon;
        @ViewInject(R.id.tvTitle)
        private TextView tvTitle;
        @ViewInject(R.id.tvAddBookshelf)
        private TextView tvAddBookshelf;
        @ViewInject(R.id.tvClickCount)
        private TextView tvClickCount;
        @ViewInject(R.id.tvBuy)
        private TextView tvBuy;
        @ViewInject(R.id.imgCheckbox)
        private ImageView imgCheckbox;
        @ViewInject(R.id.img_is_downloaded)
        private ImageView img_is_downloaded;
    }

    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvAddBookshelf) {
                // The collected flag of the first product's book decides whether a remove or an
                // add request is sent.
                if (((ProductsModel) getItem(position).getProducts().get(0)).getBookinfo().isAddBookshelf()) {
                    collectServer.removeBookShelf("", "8", new OnCBack<CollectResult>() {
                        @Override
                        public void onSuccess(CollectResult collectResult) {
                            if (collectResult.isSuccess()) {
                                CustomToast.show("取消收藏成功");
                                cancelBookshelfSuccess(position);
                            } else {
                                CustomToast.show("取消收藏失败");
                            }
                        }
                    });
                } else {
                    collectServer.addBookShelf("", "8", new OnCBack<CollectResult>() {
                        @Override
                        public void onSuccess(CollectResult collectResult) {
                            if (collectResult.isSuccess()) {
                                CustomToast.show("收藏成功");
                                // Stores the server-returned id as the bookrack id on the first
                                // product's book.
                                addBookshelfSuccess(position, collectResult.getId());
                            } else {
                                CustomToast.show("收藏失败");
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Both success helpers change the nested bookinfo in place and redraw. They skip when the list
     * is null or empty.
     */
    public void addBookshelfSuccess(int position, String id) {
        if (getData() != null && getCount() > 0) {
            ((ProductsModel) getItem(position).getProducts().get(0)).getBookinfo().setIs_bookrack("1");
            ((ProductsModel) getItem(position).getProducts().get(0)).getBookinfo().setBookrack_id(id);
            notifyDataSetChanged();
        }
    }

    public void cancelBookshelfSuccess(int position) {
        if (getData() != null && getCount() > 0) {
            ((ProductsModel) getItem(position).getProducts().get(0)).getBookinfo().setIs_bookrack("0");
            ((ProductsModel) getItem(position).getProducts().get(0)).getBookinfo().setBookrack_id("0");
            notifyDataSetChanged();
        }
    }


}
