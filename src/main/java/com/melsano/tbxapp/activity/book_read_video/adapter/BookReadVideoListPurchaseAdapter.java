/*
 * Lists purchase orders and shows each one using the book info of the order's first product. The
 * row shows the name, thumbnail and formatted click total. A video book shows the video icon with
 * no download badge. Any other book shows the read-aloud icon, plus the badge when its local read
 * folder exists. Rows have no click handling here.
 */
package com.melsano.tbxapp.activity.book_read_video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.manager.DirectoryManager;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class BookReadVideoListPurchaseAdapter extends BaseFastAdapter<OrderItemModel> {

    public BookReadVideoListPurchaseAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView holder;
        View view;
        if (convertView == null) {
            holder = new ItemView();
            view = getLayoutView(R.layout.item_book_my_purchase, parent);
            x.view().inject(holder, view);
            view.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
            view = convertView;
        }

        // Only the first product of each order is shown. Each order is expected to have at least
        // one product carrying book info.
        BookItemModel bookItemModel = getItem(position).getProducts().get(0).getBookinfo();

        holder.tv_book_name.setText(bookItemModel.getName());
        GlideUtils.loadBookThumb(getContext(), bookItemModel.getThumb(), holder.img_book_icon);

        // An empty total is passed to getClickTotal as "0". A non-empty one is first formatted by
        // showClickTotalType, and that result then goes to getClickTotal.
        if (TextUtils.isEmpty(bookItemModel.getClick_total())) {
            holder.tv_play_count.setText(ClickTotalUtils.getClickTotal("0"));
        } else {
            holder.tv_play_count.setText(ClickTotalUtils.getClickTotal(ClickTotalUtils.showClickTotalType(bookItemModel.getClick_total())));
        }

        // A type of "1" marks a video book, which never shows the download badge.
        if ("1".equals(bookItemModel.getType())) {//视频
            holder.img_video.setVisibility(View.VISIBLE);
            holder.img_point_reading.setVisibility(View.GONE);
            holder.img_is_downloaded.setVisibility(View.GONE);
        } else {
            holder.img_video.setVisibility(View.GONE);
            holder.img_point_reading.setVisibility(View.VISIBLE);
            //根据点读文件夹是否存在
            if (DirectoryManager.isFolderExists(DirectoryManager.PATH_READ.concat(bookItemModel.getLocalUnzipFolderRead()))) {
                holder.img_is_downloaded.setVisibility(View.VISIBLE);
            } else {
                holder.img_is_downloaded.setVisibility(View.GONE);
            }

        }

        return view;
    }

    class ItemView {
        @ViewInject(R.id.re_parent)
        private RelativeLayout re_parent;
        @ViewInject(R.id.img_book_icon)
        private RoundImageView img_book_icon;
        @ViewInject(R.id.tv_book_name)
        private TextView tv_book_name;

        @ViewInject(R.id.tv_play_count)
        private TextView tv_play_count;

        @ViewInject(R.id.img_video)
        private ImageView img_video;

        @ViewInject(R.id.img_point_reading)
        private ImageView img_point_reading;

        @ViewInject(R.id.img_is_downloaded)
        private ImageView img_is_downloaded;

    }
}
