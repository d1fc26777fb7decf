/*
 * Binds each RelationVideoDataModel to a row that shows its name as the title and its thumbnail
 * loaded through GlideUtils into an image view. The rows have no click handling.
 */
package com.melsano.tbxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.model.RelationVideoDataModel;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.utils.UiUtils;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 同步视频
 */
public class SyncVideoAdapter extends CustomBaseAdapter {
    //上下文
    private Context context;
    //数据
    private ArrayList<RelationVideoDataModel> list = null;

    /**
     * The list is kept by reference and must not be null, because getCount reads its size
     * directly.
     */
    public SyncVideoAdapter(Context context, ArrayList<RelationVideoDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 对应的ViewHolder
        final ItemView holder;
        // A new row is inflated from item_sync_video, and its two views are injected into a holder
        // saved as the tag. A recycled row reuses that holder, and the title and image are both
        // set again below, so no stale item shows.
        if (convertView == null) {
            holder = new ItemView();
            //取item的xml
            convertView = UiUtils.getXml(context, R.layout.item_sync_video);
            //将对应的控件绑定
            x.view().inject(holder, convertView);
            //将绑定后的新xml标记给view
            convertView.setTag(holder);
        } else {
            //取缓存的xml
            holder = (ItemView) convertView.getTag();
        }
        //设置控件
        holder.tv_video_title.setText(list.get(position).getName());//标题
        GlideUtils.loadImage01(context, list.get(position).getThumb(), holder.img_video_pic);//图片
        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.img_video_pic)
        private ImageView img_video_pic;
        @ViewInject(R.id.tv_video_title)
        private TextView tv_video_title;
    }
}
