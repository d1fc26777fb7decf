/*
 * Lists purchase orders as book rows, drawing each row from the book info of the order's first
 * product, so every order must carry at least one product. It reuses the audio book row layout,
 * with the checkbox always hidden and the purchase marker always shown. Tapping the bookshelf
 * label adds or removes that book through CollectServer. A successful reply writes the new
 * bookrack state into the same nested book info and redraws the list.
 */
package com.melsano.tbxapp.activity.book_audio.adapter;

import android.content.Context;
import android.graphics.Color;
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

@Deprecated
public class BookAudioListPurchaseAdapter extends BaseFastAdapter<OrderItemModel> {

    /**
     * Used only by the bookshelf click handler.
     */
    private CollectServer collectServer;


    public BookAudioListPurchaseAdapter(Context context) {
        super(context);

        collectServer = new CollectServer(context);
    }


    class ItemView {
        @ViewInject(R.id.icon)
        private RoundImageView icon;
        @ViewInject(R.id.tvTitle)
        private TextView tvTitle;
        @ViewInject(R.id.tvClickCount)
        private TextView tvClickCount;

        @ViewInject(R.id.img_is_downloaded)
        private ImageView img_is_downloaded;

        @ViewInject(R.id.tvAddBookshelf)
        private TextView tvAddBookshelf;

        @ViewInject(R.id.tvBuy)
        private TextView tvBuy;

        @ViewInject(R.id.imgCheckbox)
        private ImageView imgCheckbox;


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = null;
        // Recycles rows by keeping the injected ItemView as the row's tag and reading it back on
        // reuse.
        if (convertView == null) {
            itemView = new ItemView();
            convertView = getLayoutView(R.layout.item_book_tbx_audio_list, parent);

            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }


        // Every field of the row comes from the first product's book info, so an order's other
        // products are not shown.
        final BookItemModel bookinfo = getItem(position).getProducts().get(0).getBookinfo();

        GlideUtils.loadBookThumb(getContext(), bookinfo.getThumb(), itemView.icon);

        itemView.tvTitle.setText(bookinfo.getName());

        // A null or empty click total is shown as getClickTotal("0"); other values first go
        // through showClickTotalType.
        if (TextUtils.isEmpty(bookinfo.getClick_total())) {
            itemView.tvClickCount.setText(ClickTotalUtils.getClickTotal("0"));
        } else {
            itemView.tvClickCount.setText(ClickTotalUtils.getClickTotal(ClickTotalUtils.showClickTotalType(bookinfo.getClick_total())));
        }

        // The download icon shows only when the book has an ebook version and its unzipped audio
        // folder exists under DirectoryManager.PATH_AUDIO. This adapter never changes the icon's
        // image.
        if (bookinfo.getEbook_version() == null) {
            itemView.img_is_downloaded.setVisibility(View.GONE);
        } else {

            if (DirectoryManager.isFolderExists(DirectoryManager.PATH_AUDIO.concat(bookinfo.getLocalUnzipFolderAudio()))) {
                itemView.img_is_downloaded.setVisibility(View.VISIBLE);
            } else {
                itemView.img_is_downloaded.setVisibility(View.GONE);
            }


        }


        // The row layout is the one the book list adapter uses, so the checkbox is hidden and the
        // purchase marker is shown on every bind.
        itemView.imgCheckbox.setVisibility(View.GONE);

        if (bookinfo.isAddBookshelf()) {
            itemView.tvAddBookshelf.setText("已收藏");
            itemView.tvAddBookshelf.setTextColor(Color.parseColor("#999999"));
        } else {
            itemView.tvAddBookshelf.setText("收藏课本");
            itemView.tvAddBookshelf.setTextColor(Color.parseColor("#1DB49F"));
        }


        // The listener captures this bind's position for the click and for the later server reply.
        itemView.tvAddBookshelf.setOnClickListener(new OnClick(position));

        itemView.tvBuy.setVisibility(View.VISIBLE);
        return convertView;
    }


    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvAddBookshelf:
                    // The book info is read again at click time from the captured position.
                    final BookItemModel bookinfo = getItem(position).getProducts().get(0).getBookinfo();
                    if (bookinfo.isAddBookshelf()) {
                        collectServer.removeBookShelf(bookinfo.getBookrack_id(), "2", new OnCBack<CollectResult>() {
                            @Override
                            public void onSuccess(CollectResult result) {
                                if (result.isSuccess()) {
                                    CustomToast.show("取消收藏成功");
                                    cancelBookshelfSuccess(position);
                                } else {
                                    CustomToast.show("取消收藏失败");
                                }
                            }
                        });
                    } else {
                        // Adding sends the book info's id, while removing sends its bookrack id.
                        collectServer.addBookShelf(bookinfo.getId(), "2", new OnCBack<CollectResult>() {
                            @Override
                            public void onSuccess(CollectResult result) {
                                if (result.isSuccess()) {
                                    CustomToast.show("收藏成功");
                                    addBookshelfSuccess(position, result.getId());

                                } else {
                                    CustomToast.show("收藏失败");
                                }
                            }
                        });
                    }
                    break;
            }
        }

    }


    /**
     * Sets is_bookrack to "1" and stores the returned collect id in the first product's book info,
     * then redraws. A null or empty list is ignored.
     */
    public void addBookshelfSuccess(int position, String collectId) {
        if (getData() == null || getData().size() <= 0) {
            return;
        }
        getData().get(position).getProducts().get(0).getBookinfo().setIs_bookrack("1");
        getData().get(position).getProducts().get(0).getBookinfo().setBookrack_id(collectId);
        notifyDataSetChanged();
    }


    /**
     * Resets is_bookrack and the bookrack id to "0" in the same nested book info, then redraws.
     */
    public void cancelBookshelfSuccess(int position) {
        if (getData() == null || getData().size() <= 0) {
            return;
        }
        getData().get(position).getProducts().get(0).getBookinfo().setIs_bookrack("0");
        getData().get(position).getProducts().get(0).getBookinfo().setBookrack_id("0");
        notifyDataSetChanged();
    }
}
