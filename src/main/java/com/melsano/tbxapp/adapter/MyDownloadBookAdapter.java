/*
 * Shows downloaded point-reading packages as cells with a cover sized by the caller and a title.
 * Tapping a cell checks, at that moment, whether the package's unzip folder still exists. If it
 * does, point reading is started through StartPointReadingActivity03.startPointReading with the
 * package id and folder. If it does not, a toast says the package file could not be found.
 */
package com.melsano.tbxapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.StartPointReadingActivity03;
import com.melsano.tbxapp.model.BookReadDownloadModel;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.manager.DirectoryManager;
import com.melsano.tbxapp.utils.LogUtil;
import app.util2.ToastUtil;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Description:我的下载书的适配器
 */
public class MyDownloadBookAdapter extends CustomBaseAdapter {

    private List<BookReadDownloadModel> list = null;
    private Context context = null;
    /**
     * These are applied as pixel LayoutParams to every cover.
     */
    private int mWidth;
    private int mHeight;

    public MyDownloadBookAdapter(Context context, List<BookReadDownloadModel> list,int mWidth,int mHeight) {
        this.list = list;
        this.context = context;
        this.mWidth = mWidth;
        this.mHeight = mHeight;
    }

    @Override
    public int getCount() {
        // The count follows the list kept by reference. A null list throws here.
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView holder;
        if (convertView == null) {
            holder = new ItemView();
            convertView = UiUtils.getXml(context,R.layout.item_download_book);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }
        // The cover size is reapplied on every bind so that recycled cells keep the caller's
        // dimensions.
        ViewGroup.LayoutParams params = holder.img_book_name01.getLayoutParams();
        params.width = mWidth;
        params.height = mHeight;
        holder.img_book_name01.setLayoutParams(params);
        // With no thumb, a plain color resource is set as the image in place of a cover.
        if (TextUtils.isEmpty(list.get(position).getThumb())) {
            holder.img_book_name01.setImageResource(R.color.CF5F5F5);
        } else {
            AQueryUtils.loadPicCache(holder.img_book_name01, list.get(position).getThumb());
        }
        holder.tv_book_title01.setText(list.get(position).getName());

        // The whole cell is clickable, and a new listener captures the current position.
        holder.ll_parent.setOnClickListener(new OnClick(position));
        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.img_book_name01)
        private RoundImageView img_book_name01;//点读资源封面
        @ViewInject(R.id.tv_book_title01)
        private TextView tv_book_title01;//点读资源名称
        @ViewInject(R.id.ll_parent)
        private LinearLayout ll_parent;//item背景
    }

    class OnClick implements View.OnClickListener {

        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_parent:
                    // Logs the folder path that is about to be checked.
                    LogUtil.d("LogUtil","id:"+list.get(position).getUnzipFolder());
                    // The check is made at tap time, so a folder removed after the list was built
                    // gives the toast instead of opening the reader.
                    if (DirectoryManager.isFolderExists(list.get(position).getUnzipFolder())){//文件存在，可以点读
                        StartPointReadingActivity03.startPointReading(context,list.get(position).getId(), list.get(position).getUnzipFolder());
                    }else {
                        ToastUtil.show("未能找到该资源包文件");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
