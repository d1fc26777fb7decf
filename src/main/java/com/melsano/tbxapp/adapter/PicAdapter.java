/*
 * Backs the image grid on the feedback screen. It shows each picked LocalMedia as a thumbnail with
 * a delete button. While fewer than maxPicSize images are held, it adds one trailing "add" tile. A
 * tap on the add tile calls onClickAddPic. A tap on a picture calls onClickPreviewPic with its
 * position. A tap on a delete button removes that image and refreshes the grid. setNewData
 * replaces the backing list, while addData appends to it.
 */
package com.melsano.tbxapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.utils.ImageUtils;
import app.util2.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:添加图片意见反馈的适配器
 */
public class PicAdapter extends CustomBaseAdapter {

    /**
     * The list starts empty, so the grid shows only the add tile before any data is set.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    private Context context;
    /**
     * This caps how many pictures can be picked through the grid. At or above it, the add tile is
     * not shown.
     */
    private int maxPicSize;//最大图片数

    public PicAdapter(Context context, int maxPicSize) {
        this.maxPicSize = maxPicSize;
        this.context = context;
    }

    public void setNewData(List<LocalMedia> localMedias) {
        // The given list is kept by reference. Passing null makes getCount throw on the next
        // layout.
        this.localMediaList = localMedias;
        notifyDataSetChanged();
    }

    public void addData(List<LocalMedia> e) {
        // Appends with no cap. If the size reaches or passes maxPicSize, the add tile disappears
        // and every picture is still shown.
        localMediaList.addAll(e);
        notifyDataSetChanged();
    }

    public List<LocalMedia> getData() {
        return localMediaList;
    }

    /**
     * Removes the image at the index, so later images shift down by one. An index out of range
     * makes List.remove throw.
     */
    public void deleteItemPic(int positionToDelete) {
        if (localMediaList == null) {
            ToastUtil.show("操作对象未初始化");
            return;
        }
        localMediaList.remove(positionToDelete);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, with maxPicSize 3, two pictures give 3 cells (two images plus the add
        // tile), and three pictures give 3 cells with no add tile.
        return localMediaList.size() < maxPicSize ? localMediaList.size() + 1 : localMediaList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLayout holder;
        if (convertView == null) {
            holder = new ItemLayout();
            convertView = LayoutInflater.from(context).inflate(R.layout.new_item_feedback, parent, false);
            holder.img_feedback = (ImageView) convertView.findViewById(R.id.img_feedback);
            holder.img_feedback_del = (ImageView) convertView.findViewById(R.id.img_feedback_del);
            convertView.setTag(holder);
        } else {
            holder = (ItemLayout) convertView.getTag();
        }
        // Positions below the size are picture tiles. A position equal to the size is the add
        // tile.
        if (position < localMediaList.size()) {
            holder.img_feedback_del.setVisibility(View.VISIBLE);
            holder.img_feedback.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The bitmap is decoded from the compressed path on every bind, or from the original
            // when compression failed and left no compressed path.
            LocalMedia media = localMediaList.get(position);
            String path = media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath();
            // The image is decoded from the file again each time the cell is bound.
            Bitmap bitmap = ImageUtils.getBitmapFromUri(Uri.fromFile(new File(path)),context);
            holder.img_feedback.setImageBitmap(bitmap);
        } else if (position == localMediaList.size()) {
            // The add tile stretches its icon and hides the delete button, since there is nothing
            // to delete there.
            holder.img_feedback.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.img_feedback_del.setVisibility(View.GONE);
            holder.img_feedback.setImageResource(R.mipmap.addimg);
        }
        // Both views get a listener holding the same position. The onClick switch on the view id
        // tells a picture tap from a delete tap.
        holder.img_feedback.setOnClickListener(new OnClick(position));
        holder.img_feedback_del.setOnClickListener(new OnClick(position));
        return convertView;
    }

    //item布局
    class ItemLayout {
        private ImageView img_feedback;//意见反馈图片
        private ImageView img_feedback_del;//意见反馈图片删除
    }

    class OnClick implements View.OnClickListener {
        int position = -1;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_feedback:
                    // The tap is compared with the list size at click time, so only the trailing
                    // add tile asks for new pictures.
                    if (position == localMediaList.size()) {
                        if (onClickCallBackListener != null) {
                            onClickCallBackListener.onClickAddPic();
                        }
                    } else {
                        if (onClickCallBackListener != null) {
                            onClickCallBackListener.onClickPreviewPic(position);
                        }
                    }
                    break;
                case R.id.img_feedback_del:
                    // Deleting refreshes the grid, and that brings the add tile back once the
                    // count drops below maxPicSize.
                    deleteItemPic(position);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * May be null. Add and preview taps are then ignored, while delete still works.
     */
    private OnClickCallBackListener onClickCallBackListener;

    public void setOnClickCallBackListener(OnClickCallBackListener listener) {
        this.onClickCallBackListener = listener;
    }

    /**
     * Gets add requests and preview requests for a picture's position.
     */
    public interface OnClickCallBackListener {
        void onClickAddPic();

        void onClickPreviewPic(int position);
    }
}
