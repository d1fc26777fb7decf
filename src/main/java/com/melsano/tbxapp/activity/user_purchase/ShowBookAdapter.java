/*
 * Shows the books of a chosen package as rows. Each ThumbAndTypeBean supplies a thumbnail loaded
 * through GlideUtils, a title, and an int type that showBookType turns into a bracketed label.
 */
package com.melsano.tbxapp.activity.user_purchase;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_purchase.bean.ThumbAndTypeBean;
import com.melsano.tbxapp.utils.GlideUtils;

/**
 * 选中某个大礼包，然后把里面的书显示出来
 */
public class ShowBookAdapter extends BaseQuickAdapter<ThumbAndTypeBean, BaseViewHolder> {

    public ShowBookAdapter() {
        super(R.layout.item_purchase_book_thum);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThumbAndTypeBean bean) {
        GlideUtils.loadBookThumb(getContext(), bean.getThumb(), helper.getView(R.id.imgBook));
        helper.setText(R.id.tvName, bean.getTitle());
        helper.setText(R.id.tvType, showBookType(bean.getType()));
    }


    /**
     * Types 1 to 4 each map to their own label. Any other value gives an empty string, so the type
     * text is blank rather than failing.
     */
    private String showBookType(int type) {
        String label = "";
        switch (type) {
            case 1:
                label = "(视频课本)";
                break;
            case 2:
                label = "(点读课本)";
                break;
            case 3:
                label = "(朗读课本)";
                break;
            case 4:
                label = "(绘本课本)";
                break;
        }

        return label;
    }
}
