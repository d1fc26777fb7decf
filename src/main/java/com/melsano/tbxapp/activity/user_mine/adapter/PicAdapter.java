/*
 * Backs a grid of picked images that ends with an add tile and holds at most maxPicSize pictures.
 * While room remains, getCount reports one extra slot, and getView draws that slot as the add
 * image without a delete icon. Each cell's click handler remembers its position. The delete icon
 * removes that picture and redraws, while tapping the image asks the registered
 * OnClickCallBackListener to add a picture or preview the one shown.
 */
package com.melsano.tbxapp.activity.user_mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.utils.ImageUtils;

import java.io.File;

/**
 * 图片适配器
 */
public class PicAdapter extends BaseFastAdapter<LocalMedia> {

    public PicAdapter(Context context, int maxPicSize) {
        super(context);
        this.maxPicSize = maxPicSize;
    }


    private OnClickCallBackListener onClickCallBackListener;

    /**
     * Upper bound on pictures; the add tile disappears once the list holds this many.
     */
    private int maxPicSize;

    /**
     * Removes the picture at the given position from the backing list. When no list exists, it
     * shows a toast and does nothing else.
     */
    public void deleteItemPic(int position) {
        if (getData() == null) {
            CustomToast.show("操作对象未初始化");
            return;
        }
        getData().remove(position);
        notifyDataSetChanged();
    }

    /**
     * With maxPicSize 3, two pictures give a count of 3, the last slot being the add tile. Three
     * pictures also give 3, but with no add tile.
     */
    @Override
    public int getCount() {
        if (getData().size() < maxPicSize) {
            return getData().size() + 1;
        }
        return getData().size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLayout item;
        if (convertView == null) {
            item = new ItemLayout();
            convertView = getLayoutView(R.layout.new_item_feedback, parent);
            item.img_feedback = (ImageView) convertView.findViewById(R.id.img_feedback);
            item.img_feedback_del = (ImageView) convertView.findViewById(R.id.img_feedback_del);

            convertView.setTag(item);
        } else {
            item = (ItemLayout) convertView.getTag();
        }
        if (position < getData().size()) {
            item.img_feedback_del.setVisibility(View.VISIBLE);
            item.img_feedback.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The compressed file is decoded into a bitmap on each bind of a picture cell.
            Bitmap bitmap = ImageUtils.getBitmapFromUri(Uri.fromFile(new File(getItem(position).getCompressPath())), getContext());
            item.img_feedback.setImageBitmap(bitmap);
        } else if (position == getData().size()) {
            item.img_feedback.setScaleType(ImageView.ScaleType.FIT_XY);
            item.img_feedback_del.setVisibility(View.GONE);
            item.img_feedback.setImageResource(R.mipmap.addimg);
        }
        // New listeners are set on every bind, so a recycled cell never keeps the position of the
        // item it showed before.
        item.img_feedback.setOnClickListener(new OnClick(position));
        item.img_feedback_del.setOnClickListener(new OnClick(position));
        return convertView;
    }


    public void setOnClickCallBackListener(OnClickCallBackListener onClickCallBackListener) {
        this.onClickCallBackListener = onClickCallBackListener;
    }

    public interface OnClickCallBackListener {
        void onClickAddPic();

        void onClickPreviewPic(int position);
    }

    class OnClick implements View.OnClickListener {

        int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_feedback_del:
                    deleteItemPic(position);
                    break;
                case R.id.img_feedback:
                    // A position equal to the picture count can only be the add tile, since real
                    // pictures occupy positions 0 to size-1.
                    if (position == getData().size()) {
                        if (onClickCallBackListener != null) {
                            onClickCallBackListener.onClickAddPic();
                        }
                    } else {
                        if (onClickCallBackListener != null) {
                            onClickCallBackListener.onClickPreviewPic(position);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    class ItemLayout {
        private ImageView img_feedback;
        private ImageView img_feedback_del;
    }

}
