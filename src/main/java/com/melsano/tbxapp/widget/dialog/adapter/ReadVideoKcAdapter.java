/*
 * Binds ReadSyncVideoModel items to rows with a cover image and a name, on top of the
 * BaseFastAdapter base class. Each row is inflated once from item_read_sync_video and filled by
 * xUtils injection. It is then reused through the holder stored in the view's tag. When an item
 * has no thumbnail, the cover shows a plain color resource and no image load is started.
 */
package com.melsano.tbxapp.widget.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadSyncVideoModel;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ReadVideoKcAdapter extends BaseFastAdapter<ReadSyncVideoModel> {

    public ReadVideoKcAdapter(Context context) {
        super(context);
    }

    /**
     * xUtils assigns each annotated field by looking up its id in the row view given to inject.
     */
    public class ItemView {
        @ViewInject(R.id.imgVideoOrRead)
        private ImageView imgVideoOrRead;
        @ViewInject(R.id.tv_book_name)
        private TextView tv_book_name;
        @ViewInject(R.id.img_book_icon)
        private RoundImageView img_book_icon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView holder;
        if (convertView == null) {
            holder = new ItemView();
            convertView = getLayoutView(R.layout.item_read_sync_video, parent);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }
        //设置封面，没有缩略图时显示底色
        if (TextUtils.isEmpty(getItem(position).getThumb())) {
            // The color is set directly on every empty-thumb bind, because this branch is the only
            // one that touches the cover for such items.
            holder.img_book_icon.setImageResource(R.color.CF5F5F5);
        } else {
            GlideUtils.loadArbitraryPic(getContext(), getItem(position).getThumb(), holder.img_book_icon);
        }
        // The name is set on every bind, so a recycled row shows the current item's name.
        holder.tv_book_name.setText(getItem(position).getName());
        return convertView;
    }

}
