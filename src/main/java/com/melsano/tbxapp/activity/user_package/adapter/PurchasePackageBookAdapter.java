/*
 * Shows each BookItemModel inside a purchased package with its name, thumbnail and book-type
 * label. For read-along books it also shows whether the content is already on the device. The
 * download state is read from the file system on every getView call, so refreshing the list picks
 * up books unzipped since the last draw.
 */
package com.melsano.tbxapp.activity.user_package.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.manager.DirectoryManager;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 购买套餐内的书籍
 */
public class PurchasePackageBookAdapter extends BaseFastAdapter<BookItemModel> {

    public PurchasePackageBookAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView;
        if (convertView == null) {
            itemView = new ItemView();
            convertView = getLayoutView(R.layout.item_purchase_package_book);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }
        BookItemModel item = getItem(position);
        itemView.tv_order_details_title.setText(item.getName());
        GlideUtils.loadBookThumb(getContext(), item.getThumb(), itemView.img_order_icon);
//        图书性质1有声读物（视频书）2有声读物（点读课本）
        switch (getItem(position).getType()) {
            case "1":
                itemView.tv_order_term_of_validity.setText("(视频课本)");
                // Video books clear the download label, because a recycled row may still hold the
                // text set for a read-along book.
                itemView.tv_download.setText("");
                break;
            case "2":
                itemView.tv_order_term_of_validity.setText("(点读课本)");
                // The path is PATH_READ joined directly to the book's unzip folder name. If that
                // folder exists the row reads as downloaded, otherwise it prompts the user to
                // download.
                if (DirectoryManager.isFolderExists(DirectoryManager.PATH_READ + getItem(position).getLocalUnzipFolderRead())) {
                    itemView.tv_download.setText("已下载");
                } else {
                    itemView.tv_download.setText("未下载，下载后可畅享");
                }
                break;
        }
        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.img_order_icon)
        private RoundImageView img_order_icon;

        @ViewInject(R.id.tv_download)
        private TextView tv_download;

        @ViewInject(R.id.tv_order_details_title)
        private TextView tv_order_details_title;

        @ViewInject(R.id.tv_order_term_of_validity)
        private TextView tv_order_term_of_validity;
    }
}
