/*
 * Binds one book per row for the purchase screen: the cover loads with a placeholder, the title is
 * set, and the numeric type picks a bracketed label.
 */
package com.melsano.tbxapp.activity.user_purchase;

import com.melsano.tbxapp.R;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.activity.user_purchase.bean.ThumbAndTypeBean;

import app.util2.ImageLoader;

public final class ThumbAndTypeAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        ThumbAndTypeBean thumbAndTypeBean = (ThumbAndTypeBean) item;
        ImageLoader.loadImageWithPlaceholder(getContext(), thumbAndTypeBean.getThumb(), (ImageView) baseViewHolder.getView(R.id.imgBook));
        baseViewHolder.setText(R.id.tvName, thumbAndTypeBean.getTitle());
        int type = thumbAndTypeBean.getType();
        // Types 1 to 4 read video, point-read, read-aloud and picture-book textbook. Any other
        // value leaves the label empty.
        baseViewHolder.setText(R.id.tvType, type != 1 ? type != 2 ? type != 3 ? type != 4 ? "" : "(绘本课本)" : "(朗读课本)" : "(点读课本)" : "(视频课本)");
    }

    public ThumbAndTypeAdapter() {
        // No initial data is given here, so items are supplied later.
        super(R.layout.item_purchase_book_thum, null);
    }
}
