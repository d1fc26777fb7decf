/*
 * Lists the user's purchase orders, one row for each. Each row shows the book info of the order's
 * first product. Video books (type "1") show only the video icon. Any other type shows the
 * point-reading icon, plus a downloaded badge when its unzip folder is on disk. A tap on a row
 * hands that BookInfo to the registered OnAdapterClickListener. Unlike the sibling adapters, this
 * one extends BaseAdapter directly and implements getItem and getItemId itself.
 */
package com.melsano.tbxapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.model.OrderModel;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.manager.DirectoryManager;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Description:我购买的书的适配器
 */
public class MyBuyBookAdapter extends BaseAdapter {

    private Context context = null;
    private List<OrderModel.OrderItemModel> list = null;
    /**
     * The listener is public and may be null. While it is null, row taps do nothing.
     */
    public OnAdapterClickListener listener = null;

    public MyBuyBookAdapter(Context context, List<OrderModel.OrderItemModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public OrderModel.OrderItemModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position and does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView holder;
        if (convertView == null) {
            holder = new ItemView();
            convertView = UiUtils.getXml(context, R.layout.item_book_buy, parent);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }
        // Only the first product of each order is used. An order with an empty product list throws
        // IndexOutOfBoundsException here.
        OrderModel.BookInfo bookinfo = list.get(position).getProducts().get(0).getBookinfo();
        holder.tv_book_name.setText(bookinfo.getName());
        AQueryUtils.loadPicCache(holder.img_book_icon, bookinfo.getThumb());
        // An empty count is shown as the formatted "0". Otherwise the raw value is converted by
        // showClickTotalType and then by getClickTotal.
        if (TextUtils.isEmpty(bookinfo.getClick_total())){
            holder.tv_play_count.setText(ClickTotalUtils.getClickTotal("0"));
        }else {
            holder.tv_play_count.setText(ClickTotalUtils.getClickTotal(ClickTotalUtils.showClickTotalType(bookinfo.getClick_total())));
        }
        // Writing "1".equals means a null type does not throw. It falls into the point-reading
        // branch along with every other non-"1" value.
        if ("1".equals(bookinfo.getType())) {//视频
            holder.img_video.setVisibility(View.VISIBLE);
            holder.img_point_reading.setVisibility(View.GONE);
            holder.img_is_downloaded.setVisibility(View.GONE);
        } else {//点读
            holder.img_video.setVisibility(View.GONE);
            holder.img_point_reading.setVisibility(View.VISIBLE);
            // The filesystem is checked on every bind, so the badge reflects whether the folder
            // exists at the moment the row is drawn.
            if (DirectoryManager.isFolderExists(bookinfo.getUnzipFolder())){
                holder.img_is_downloaded.setVisibility(View.VISIBLE);
            }else {
                holder.img_is_downloaded.setVisibility(View.GONE);
            }
        }
        // The listener holds the BookInfo object itself rather than a position, so a tap reports
        // the book this row was bound to.
        holder.re_parent.setOnClickListener(new OnClick(bookinfo));
        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.img_book_icon)
        private RoundImageView img_book_icon;//缩略图
        @ViewInject(R.id.img_video)
        private ImageView img_video;//视频图标
        @ViewInject(R.id.img_point_reading)
        private ImageView img_point_reading;//点读图标
        @ViewInject(R.id.img_is_downloaded)
        private ImageView img_is_downloaded;//是否已下载显示
        @ViewInject(R.id.tv_book_name)
        private TextView tv_book_name;//书名
        @ViewInject(R.id.tv_add_bookshelf)
        private TextView tv_add_bookshelf;//加入书架
        @ViewInject(R.id.tv_play_count)
        private TextView tv_play_count;//播放量
        @ViewInject(R.id.re_parent)
        private RelativeLayout re_parent;//item背景
    }

    class OnClick implements View.OnClickListener {

        private OrderModel.BookInfo bookInfo;

        public OnClick(OrderModel.BookInfo bookInfo) {
            this.bookInfo = bookInfo;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.re_parent:
                    // Taps are dropped while no listener is registered.
                    if (listener != null) {
                        listener.onClickItem(bookInfo);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * This replaces any earlier listener. Passing null turns off click forwarding.
     */
    public void setOnAdapterClickListener(OnAdapterClickListener clickListener) {
        listener = clickListener;
    }

    /**
     * Gets the book info of the tapped row.
     */
    public interface OnAdapterClickListener {
        void onClickItem(OrderModel.BookInfo bookInfo);
    }
}
