/*
 * Binds a book row in a BaseQuickAdapter, showing the book's thumbnail loaded through GlideUtils,
 * its name, and a state label driven by what is on local disk.
 */
package com.melsano.tbxapp.activity.book_read_video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.manager.DirectoryManager;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.RoundImageView;

/**
 * Book row whose state label ("已下载") shows only while the book's unzipped read folder exists.
 */
@Deprecated
public class HorizontalReadAdapter extends BaseQuickAdapter<BookItemModel, BaseViewHolder> {


    /**
     * Every row uses this single layout, which is passed to the base adapter.
     */
    public HorizontalReadAdapter() {
        super(R.layout.item_horizontal_read_book);
    }


    @Override
    protected void convert(BaseViewHolder helper, BookItemModel item) {
        RoundImageView roundImageView = helper.getView(R.id.img_book_icon);
        GlideUtils.loadBookThumb(getContext(), item.getThumb(), roundImageView);
        helper.setText(R.id.tv_book_name, item.getName());
        // The path is PATH_READ joined with the book's unzip folder name. It is checked on every
        // bind, so a folder created or removed on disk shows up at the next refresh. setGone(id,
        // false) shows the label and true hides it.
        if (DirectoryManager.isFolderExists(DirectoryManager.PATH_READ.concat(item.getLocalUnzipFolderRead()))) {
            helper.setGone(R.id.tv_state, false);
        } else {
            helper.setGone(R.id.tv_state, true);
        }

    }
}
