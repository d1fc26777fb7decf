/*
 * Shows recommended after-school items in item_recommend_home rows. The caller fixes the cover
 * size through mWidth and mHeight. The holder is filled with findViewById, not by injection. Each
 * bind resizes the cover, loads its thumbnail or a placeholder, and sets the title width to the
 * cover width so that the text lines up under the image. getItem returns the model at a position,
 * and getItemId returns the position itself.
 */
package com.melsano.tbxapp.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.model.AfterSchoolModel;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.List;

/**
 * Description:首页推荐适配器
 */
public class HomeRecommendAdapter extends CustomBaseAdapter {

    private Activity activity = null;
    private List<AfterSchoolModel.AfterSchoolItemModel> list = null;
    /**
     * These are set as LayoutParams width and height, so they are pixel sizes. They are applied to
     * every cover.
     */
    private int mWidth;
    private int mHeight;

    public HomeRecommendAdapter(Activity activity, List<AfterSchoolModel.AfterSchoolItemModel> list,int mWidth,int mHeight) {
        this.activity = activity;
        this.list = list;
        this.mWidth = mWidth;
        this.mHeight = mHeight;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AfterSchoolModel.AfterSchoolItemModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids do not stay with an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView;
        if (convertView == null) {
            itemView = new ItemView();
            convertView = UiUtils.getXml(activity,R.layout.item_recommend_home,parent);
            itemView.img_book = (RoundImageView)convertView.findViewById(R.id.img_book);
            itemView.tv_title = (TextView)convertView.findViewById(R.id.tv_title);
            itemView.img_selected = (ImageView)convertView.findViewById(R.id.img_selected);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }
        // The size is set again on every bind, recycled rows included, so every cover has the same
        // fixed dimensions.
        ViewGroup.LayoutParams params = itemView.img_book.getLayoutParams();
        params.width = mWidth;
        params.height = mHeight;
        itemView.img_book.setLayoutParams(params);
        // An empty or null thumb clears any old drawable from a recycled row and shows the
        // placeholder background.
        if (TextUtils.isEmpty(list.get(position).getThumb())) {//显示默认图标
            itemView.img_book.setImageDrawable(null);
            itemView.img_book.setBackgroundResource(R.mipmap.img_zw01);
        } else {
            AQueryUtils.loadPicCache(itemView.img_book, list.get(position).getThumb());
        }
        // Only the title width is changed. Its height stays as the layout gives it.
        ViewGroup.LayoutParams layoutParams = itemView.tv_title.getLayoutParams();
        layoutParams.width = mWidth;
        itemView.tv_title.setLayoutParams(layoutParams);
        itemView.tv_title.setText(list.get(position).getName());
        return convertView;
    }

    class ItemView {
        RoundImageView img_book;
        TextView tv_title;
        ImageView img_selected;
    }
}
