/*
 * Binds BookItemModel entries from the ShareAdapter item list into list rows. getView either
 * reuses the recycled row passed in or inflates a new one; for a new row it has xUtils fill the
 * holder's @ViewInject fields and stores the holder as the row's tag. Each call then writes the
 * item's name, its thumbnail or a color fallback, and a label chosen by the item's type.
 */
package com.melsano.tbxapp.activity.user_order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import app.util2.ImageLoader;

public final class BookItemAdapter extends ShareAdapter<BookItemModel> {
    public BookItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = this.context;
        BookItemViewHolder viewHolder;
        View rootView;
        // Only rows built in this branch carry a BookItemViewHolder tag, and the cast in the else
        // branch relies on that.
        if (convertView == null) {
            viewHolder = new BookItemViewHolder();
            // Inflating with a null root means the layout params declared on the item layout's
            // root are not applied from the list's parent.
            rootView = LayoutInflater.from(context).inflate(R.layout.item_order_type_book_item, null);
            x.view().inject(viewHolder, rootView);
            rootView.setTag(viewHolder);
        } else {
            viewHolder = (BookItemViewHolder) convertView.getTag();
            rootView = convertView;
        }

        final BookItemModel bookItemModel = getItem(position);

        viewHolder.tv_order_details_title.setText(bookItemModel.getName());

        // A null or empty thumb sets a plain color resource instead, so a recycled row does not
        // keep showing the previous item's picture.
        if (TextUtils.isEmpty(bookItemModel.getThumb())) {
            viewHolder.img_order_icon.setImageResource(R.color.color_7f060007);
        } else {
            ImageLoader.loadImage(context, bookItemModel.getThumb(), viewHolder.img_order_icon);
        }

        // Only types "1" and "2" write a label; other types clear it. A null type throws, as any
        // switch on a null String does.
        switch (getItem(position).getType()) {
            case "1":
                viewHolder.tv_order_term_of_validity.setText("(视频课本)");
                break;
            case "2":
                viewHolder.tv_order_term_of_validity.setText("(点读课本)");
                break;
            default:
                viewHolder.tv_order_term_of_validity.setText("");
                break;
        }

        return rootView;
    }

    public final class BookItemViewHolder {

        @ViewInject(R.id.img_order_icon)
        private RoundImageView img_order_icon;
        @ViewInject(R.id.tv_order_details_title)
        private TextView tv_order_details_title;
        @ViewInject(R.id.tv_order_term_of_validity)
        private TextView tv_order_term_of_validity;
    }
}
