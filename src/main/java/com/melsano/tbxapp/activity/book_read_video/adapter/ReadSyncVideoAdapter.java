/*
 * Fills each video row with its title and a thumbnail loaded through GlideUtils. Recycled rows are
 * reused through a view holder kept in each row's tag.
 */
package com.melsano.tbxapp.activity.book_read_video.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadSyncVideoModel;
import com.melsano.tbxapp.utils.GlideUtils;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@Deprecated
public class ReadSyncVideoAdapter extends BaseFastAdapter<ReadSyncVideoModel> {

    public ReadSyncVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView;
        // Inflation and injection happen only when no recycled view is given; afterwards the
        // holder comes back out of the tag.
        if (convertView == null) {
            itemView = new ItemView();
            convertView = getLayoutView(R.layout.item_sync_video);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        itemView.tv_video_title.setText(getItem(position).getName());
        // The image is loaded on every bind, so a recycled row's old picture is replaced by this
        // item's thumbnail.
        GlideUtils.loadImage01(getContext(), getItem(position).getThumb(), itemView.img_video_pic);
        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.tv_video_title)
        private TextView tv_video_title;

        @ViewInject(R.id.img_video_pic)
        private ImageView img_video_pic;
    }
}
