/*
 * Binds a list of BookItemModel entries to rows inflated from adapter_sy_hx_read for an
 * AdapterView. Data comes in through setNewData or addData, and each call refreshes the view.
 * getView reuses recycled rows through a holder that xUtils injects and the row keeps as its tag.
 * It sizes the cover to the width and height given at construction, loads the thumbnail, and shows
 * a downloaded marker when the book's unzip folder exists under PATH_READ. Taps on the cover,
 * switch or open views all pass that row's BookItemModel to the one registered OnMyClickListener.
 */
package com.melsano.tbxapp.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.manager.DirectoryManager;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 描述:首页-幻想阅读的adapter
 */
public class SyHxReadAdapter extends BaseAdapter {

    private Context context;
    private List<BookItemModel> list;
    private int w, h;

    /**
     * bookImgWh needs at least two entries: index 0 is the cover width and index 1 the height,
     * applied to every row in getView.
     */
    public SyHxReadAdapter(Context context, int[] bookImgWh) {
        this.context = context;
        this.list = new ArrayList<>();
        this.w = bookImgWh[0];
        this.h = bookImgWh[1];
    }

    //=============添加数据的方式================
    public void setNewData(List<BookItemModel> list) {
        // Elements are copied into the adapter's own list and the caller's list object is not
        // kept, so later changes to the argument do not show until the data is set again.
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Appends after the current rows with no duplicate check, so a book passed twice appears
     * twice.
     */
    public void addData(List<BookItemModel> list) {
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    public interface OnMyClickListener {
        void onCallBack(BookItemModel data);
    }

    /**
     * Holds a single listener, so each set replaces the previous one; while it is null, taps do
     * nothing.
     */
    public OnMyClickListener onMyClickListener;

    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public BookItemModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = null;
        // A holder is built only when the row is first inflated; recycled rows read it back from
        // the tag set below.
        if (convertView == null) {
            itemView = new ItemView();
            convertView = UiUtils.getXml(context, R.layout.adapter_sy_hx_read);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }
        UiUtils.setViewWH(itemView.img_book_thump, w, h);
        GlideUtils.loadBookThumb(context, getItem(position).getThumb(), itemView.img_book_thump);
        itemView.tv_read_book_title.setText(getItem(position).getName());
        //如果绘本已下载-显示已下载标记
        boolean isLocalHasFile = DirectoryManager.isFolderExists(DirectoryManager.PATH_READ + getItem(position).getLocalUnzipFolderRead());
        // Both branches set visibility, so a recycled row never keeps the previous book's
        // downloaded marker.
        if (isLocalHasFile) {
            itemView.tv_book_download.setVisibility(View.VISIBLE);
        } else {
            itemView.tv_book_download.setVisibility(View.GONE);
        }

        // Each bind attaches new listeners that capture this position and replace those left on a
        // recycled row.
        itemView.img_book_thump.setOnClickListener(new OnClick(position));
        itemView.tv_switch_book.setOnClickListener(new OnClick(position));
        itemView.tv_open_book.setOnClickListener(new OnClick(position));
        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.img_book_thump)
        private RoundImageView img_book_thump;
        @ViewInject(R.id.tv_read_book_title)
        private TextView tv_read_book_title;
        @ViewInject(R.id.tv_book_download)
        private TextView tv_book_download;
        @ViewInject(R.id.tv_switch_book)
        private TextView tv_switch_book;
        @ViewInject(R.id.tv_open_book)
        private TextView tv_open_book;
    }

    private class OnClick implements View.OnClickListener {
        private int position = -1;

        //构造器
        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            int tempBookId = v.getId();
            // All three ids lead to the same callback; any other view this listener is attached to
            // is ignored.
            if (tempBookId == R.id.img_book_thump ||
                    tempBookId == R.id.tv_open_book ||
                    tempBookId == R.id.tv_switch_book) {
                if (onMyClickListener != null) {
                    onMyClickListener.onCallBack(getItem(position));
                }
            }
        }
    }
}
