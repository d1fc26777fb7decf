/*
 * Shows one row per order and fills fixed slots in that row from the order's purchased products,
 * chosen by each product's type string. getView reuses a view holder kept in the row's tag, clears
 * every slot, then walks the order's product list and fills the slot for each type. Types "9" and
 * "11" gather their products into lists that are shown through nested adapters. Taps open a video
 * player, start reading through the shared ReadManager, or open PriveLorDetailsActivity in mode 0
 * or 1.
 */
package com.melsano.tbxapp.activity.SuperCombination.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.book_words.PriveLorDetailsActivity;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.activity.user_order.bean.ProductsDocuments;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.manager.ReadManager;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.MyGridView;
import com.melsano.tbxapp.widget.MyListView;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@Deprecated
public class ScPurchasedOrderAdapter extends BaseFastAdapter<OrderItemModel> {

    /**
     * Supplied by the caller and used only by the click handler of type "6" products.
     */
    private ReadManager readManager;

    public ScPurchasedOrderAdapter(Context context, ReadManager readManager) {
        super(context);
        this.readManager = readManager;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView item;
        View view = convertView;
        // A new row inflates the layout, lets xUtils fill the @ViewInject fields of a fresh
        // holder, and stores that holder in the tag. A recycled row reads the same holder back
        // from its tag.
        if (view == null) {
            item = new ItemView();
            view = getLayoutView(R.layout.adapter_super_combination_purchased_order, parent);
            x.view().inject(item, view);
            view.setTag(item);
        } else {
            item = (ItemView) view.getTag();
        }


        // These lists are created fresh on every call, so they collect the type "9" and "11"
        // products of this order only.
        List<BookItemModel> productsReads = new ArrayList<>();
        List<ProductsDocuments> productsDocuments = new ArrayList<>();
        // Every slot is reset first because rows are recycled. Without this, an order that lacks
        // some type would keep the image, title, listener or nested adapter left by the order that
        // used the view before.
        item.gridViewReadAloud.setAdapter(null);
        item.listView.setAdapter(null);
        item.imgVideo.setImageDrawable(null);
        item.tvVideoTitle.setText("");
        item.imgVideo.setOnClickListener(null);
        item.imgReadClick.setImageDrawable(null);
        item.tvReadClick.setText("");
        item.imgReadClick.setOnClickListener(null);
        item.imgBcBs.setImageDrawable(null);
        item.tvBcBs.setText("");
        item.imgBcBs.setOnClickListener(null);
        item.imgBcTx.setImageDrawable(null);
        item.tvDcTx.setText("");
        item.tvDcTx.setOnClickListener(null);

        // Types not listed in the switch are skipped, and their slots stay blank. If two products
        // share a single-slot type such as "2", the later one overwrites the earlier, so only the
        // last is shown.
        for (int i = 0; i < getItem(position).getProducts().size(); i++) {

            switch (getItem(position).getProducts().get(i).getType()) {

                case "2":
                    BookItemModel bookItemModel = getItem(position).getProducts().get(i).getBookinfo();
                    GlideUtils.loadBookThumb(getContext(), bookItemModel.getThumb(), item.imgVideo);
                    item.tvVideoTitle.setText(bookItemModel.getName());
                    // The lambda captures this product's model, so the tap opens the book that was
                    // bound, even after the loop has moved on.
                    item.imgVideo.setOnClickListener(v -> VideoPlayerActivity.startFromCourse(getContext(), "come_from_book", bookItemModel.getBookId(), ""));
                    break;

                case "6":
                    BookItemModel readBook = getItem(position).getProducts().get(i).getBookinfo();
                    GlideUtils.loadBookThumb(getContext(), readBook.getThumb(), item.imgReadClick);
                    item.tvReadClick.setText(readBook.getName());
                    // The click starts reading through readManager with the book's id, "1", its
                    // local zip name and unzip folder, its version and its name.
                    item.imgReadClick.setOnClickListener(v -> readManager.start(readBook.getId(), "1",
                            readBook.getLocalZipName(), readBook.getLocalUnzipFolderRead(), readBook.getClick_book_version(), readBook.getName()));
                    break;

                case "9":
                    // On each type "9" product a new adapter is built and given the whole list
                    // gathered so far. For example, three such products build three adapters, and
                    // the last one set shows all three.
                    productsReads.add(getItem(position).getProducts().get(i).getReads());
                    ScPurchasedBookReadAloudAdapter scPurchasedBookReadAloudAdapter = new ScPurchasedBookReadAloudAdapter(getContext());
                    item.gridViewReadAloud.setAdapter(scPurchasedBookReadAloudAdapter);
                    scPurchasedBookReadAloudAdapter.setNewData(productsReads);
                    break;

                case "11":
                    // This works like type "9": each type "11" product replaces the list adapter
                    // with a new one that holds every document gathered up to that point.
                    productsDocuments.add(getItem(position).getProducts().get(i).getDocuments());
                    ScOrderMaterialAdapter scOrderMaterialAdapter = new ScOrderMaterialAdapter(getContext());
                    item.listView.setAdapter(scOrderMaterialAdapter);
                    scOrderMaterialAdapter.setNewData(productsDocuments);
                    break;

                case "12":
                    // A type "12" product fills two slots from the same getWords model. Its image
                    // slot opens the details screen with 0, and its text slot opens it with 1.
                    BookItemModel priveLorItem = getItem(position).getProducts().get(i).getWords();
                    GlideUtils.loadBookThumb(getContext(), priveLorItem.getThumb(), item.imgBcBs);
                    item.tvBcBs.setText(priveLorItem.getName());
                    item.imgBcBs.setOnClickListener(v -> {
                        PriveLorDetailsActivity.start(getContext(), 0, priveLorItem.getId(), "");
                    });

                    GlideUtils.loadBookThumb(getContext(), priveLorItem.getThumb(), item.imgBcTx);
                    item.tvDcTx.setText(priveLorItem.getName());
                    item.tvDcTx.setOnClickListener(v -> {
                        PriveLorDetailsActivity.start(getContext(), 1, priveLorItem.getId(), "");
                    });
                    break;
            }

        }
        return view;
    }

    /**
     * These fields are bound by id from adapter_super_combination_purchased_order when the row is
     * first inflated.
     */
    class ItemView {
        @ViewInject(R.id.imgVideo)
        private RoundImageView imgVideo;

        @ViewInject(R.id.tvVideoTitle)
        private TextView tvVideoTitle;

        @ViewInject(R.id.imgReadClick)
        private RoundImageView imgReadClick;

        @ViewInject(R.id.tvReadClick)
        private TextView tvReadClick;

        @ViewInject(R.id.gridViewReadAloud)
        private MyGridView gridViewReadAloud;

        @ViewInject(R.id.listView)
        private MyListView listView;

        @ViewInject(R.id.imgBcBs)
        private RoundImageView imgBcBs;

        @ViewInject(R.id.tvBcBs)
        private TextView tvBcBs;

        @ViewInject(R.id.imgBcTx)
        private RoundImageView imgBcTx;

        @ViewInject(R.id.tvDcTx)
        private TextView tvDcTx;
    }

}
