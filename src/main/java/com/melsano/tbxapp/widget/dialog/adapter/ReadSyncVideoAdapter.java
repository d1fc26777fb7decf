/*
 * Binds read-along video items to recycled rows using the same tagged-holder pattern as the other
 * list adapters. Each bind picks between two paths for the icon: a plain color when the item has
 * no thumbnail, or an image load otherwise. It then writes the item's name.
 */
package com.melsano.tbxapp.widget.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadSyncVideoModel;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import app.util2.ImageLoader;

 public final class ReadSyncVideoAdapter extends ShareAdapter<ReadSyncVideoModel> {

	public ReadSyncVideoAdapter(Context context) {
		super(context);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
        ReadSyncVideoHolder readSyncVideoHolder;
        if (convertView == null) {
            readSyncVideoHolder = new ReadSyncVideoHolder();
            convertView = inflateView(parent, R.layout.item_read_sync_video);
            x.view().inject(readSyncVideoHolder, convertView);
            convertView.setTag(readSyncVideoHolder);
        } else {
            // The holder comes back from the tag set when this row was first inflated, so every
            // row view must come from this adapter.
            readSyncVideoHolder=(ReadSyncVideoHolder) convertView.getTag();
        }
		// TextUtils.isEmpty is true for both null and an empty string, so either case shows a
		// solid color and the image loader is never called. Setting the color explicitly also
		// clears an image left behind by a recycled row.
		if (TextUtils.isEmpty(getItem(position).getThumb())) {
			readSyncVideoHolder.img_book_icon.setImageResource(R.color.color_7f060007);
		}else {
            String thumb = getItem(position).getThumb();
			ImageLoader.loadImage(context, thumb, readSyncVideoHolder.img_book_icon);
		}
        readSyncVideoHolder.tv_book_name.setText(getItem(position).getName());
		return convertView;
	}

    /**
     * Fields are injected by resource id, so the names must match ids in the inflated item layout.
     */
    public final class ReadSyncVideoHolder{
        @ViewInject(R.id.tv_book_name)
        private TextView tv_book_name;//名称
        @ViewInject(R.id.img_book_icon)
        private RoundImageView img_book_icon;//图标
        @ViewInject(R.id.imgVideoOrRead)
        private ImageView imgVideoOrRead;
    }
}
