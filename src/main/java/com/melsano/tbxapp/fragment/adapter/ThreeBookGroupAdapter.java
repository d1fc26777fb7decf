/*
 * Renders category rows in a multi-type quick adapter, choosing a layout by item view type. Types
 * 0 and 1 show up to three book covers and a "more" link, and type 2 shows one course card. The
 * bindItemViewData helpers fill each slot: they size the cover from the pair given at
 * construction, hide empty slots, and send taps to startVideoActivity, which opens
 * VideoPlayerActivity with the book's id. The "more" link goes through moreBook to
 * BookTwoCategoryActivity, with a flag chosen from the category name. Type 1 binding casts the
 * adapter context to BActivity, so these rows must be hosted by one.
 */
package com.melsano.tbxapp.fragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.BookTwoCategoryActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.bean.BookCarryTwoLevelCategoryModel;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.utils.ScreenSizeUtil;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.RoundImageView;

// 三联的推荐类型
public class ThreeBookGroupAdapter extends BaseMultiItemQuickAdapter<BookCarryTwoLevelCategoryModel, BaseViewHolder> {

    /**
     * Index 0 is the cover width and index 1 the height; the array is kept by reference and read
     * on every bind.
     */
    private int[] bookImgWh;

    // 构造
    public ThreeBookGroupAdapter(int[] bookImgWh) {
        super();
        this.bookImgWh = bookImgWh;
        // The item type each BookCarryTwoLevelCategoryModel reports must be 0, 1 or 2 to match a
        // layout registered here.
        addItemType(0, R.layout.item_category1);
        addItemType(1, R.layout.item_category_jpk);
        addItemType(2, R.layout.item_category_only_one);

    }

    @Override
    protected void convert(BaseViewHolder helper, BookCarryTwoLevelCategoryModel item) {
        // A view type other than 0, 1 or 2 matches no case, so only the inflated layout is shown.
        switch (helper.getItemViewType()) {
            case 0:
                //========设置分类名称===========
                helper.setText(R.id.tv_title, item.getName());
                // Up to three books are bound. Slots without a book get null, so a reused row
                // hides that cover and clears the title instead of keeping another category's
                // book.
                if (item.getBooks().size() >= 3) {
                    bindItemViewData(item.getBooks().get(0), helper.getView(R.id.img01), helper.getView(R.id.tv01));
                    bindItemViewData(item.getBooks().get(1), helper.getView(R.id.img02), helper.getView(R.id.tv02));
                    bindItemViewData(item.getBooks().get(2), helper.getView(R.id.img03), helper.getView(R.id.tv03));
                } else if (item.getBooks().size() == 2) {
                    bindItemViewData(item.getBooks().get(0), helper.getView(R.id.img01), helper.getView(R.id.tv01));
                    bindItemViewData(item.getBooks().get(1), helper.getView(R.id.img02), helper.getView(R.id.tv02));
                    bindItemViewData(null, helper.getView(R.id.img03), helper.getView(R.id.tv03));
                } else if (item.getBooks().size() == 1) {
                    bindItemViewData(item.getBooks().get(0), helper.getView(R.id.img01), helper.getView(R.id.tv01));
                    bindItemViewData(null, helper.getView(R.id.img02), helper.getView(R.id.tv02));
                    bindItemViewData(null, helper.getView(R.id.img03), helper.getView(R.id.tv03));
                } else if (item.getBooks().size() == 0) {
                    bindItemViewData(null, helper.getView(R.id.img01), helper.getView(R.id.tv01));
                    bindItemViewData(null, helper.getView(R.id.img02), helper.getView(R.id.tv02));
                    bindItemViewData(null, helper.getView(R.id.img03), helper.getView(R.id.tv03));

                }
                // A new listener is set on each bind, so a recycled row's "more" link opens the
                // category now bound, not the earlier one.
                helper.getView(R.id.tvMore).setOnClickListener((v) -> moreBook(item));
                break;
            case 1:
                //========设置分类名称===========
                helper.setText(R.id.tv_title, item.getName());
                // Same three-slot scheme as type 0, but it also fills learner counts and makes
                // each whole card tappable. For example, with two books the third slot gets null,
                // which hides its cover and blanks its title and count.
                if (item.getBooks().size() >= 3) {
                    bindItemViewDataJpk2(item.getBooks().get(0), helper.getView(R.id.rlBook1),
                            helper.getView(R.id.img01), helper.getView(R.id.tv01), helper.getView(R.id.tvCount01));
                    bindItemViewDataJpk2(item.getBooks().get(1), helper.getView(R.id.rlBook2),
                            helper.getView(R.id.img02), helper.getView(R.id.tv02), helper.getView(R.id.tvCount02));
                    bindItemViewDataJpk2(item.getBooks().get(2), helper.getView(R.id.rlBook3),
                            helper.getView(R.id.img03), helper.getView(R.id.tv03), helper.getView(R.id.tvCount03));
                } else if (item.getBooks().size() == 2) {
                    bindItemViewDataJpk2(item.getBooks().get(0), helper.getView(R.id.rlBook1),
                            helper.getView(R.id.img01), helper.getView(R.id.tv01), helper.getView(R.id.tvCount01));
                    bindItemViewDataJpk2(item.getBooks().get(1), helper.getView(R.id.rlBook2),
                            helper.getView(R.id.img02), helper.getView(R.id.tv02), helper.getView(R.id.tvCount02));
                    bindItemViewDataJpk2(null, helper.getView(R.id.rlBook3),
                            helper.getView(R.id.img03), helper.getView(R.id.tv03), helper.getView(R.id.tvCount03));
                } else if (item.getBooks().size() == 1) {
                    bindItemViewDataJpk2(item.getBooks().get(0), helper.getView(R.id.rlBook1),
                            helper.getView(R.id.img01), helper.getView(R.id.tv01), helper.getView(R.id.tvCount01));
                    bindItemViewDataJpk2(null, helper.getView(R.id.rlBook2),
                            helper.getView(R.id.img02), helper.getView(R.id.tv02), helper.getView(R.id.tvCount02));
                    bindItemViewDataJpk2(null, helper.getView(R.id.rlBook3),
                            helper.getView(R.id.img03), helper.getView(R.id.tv03), helper.getView(R.id.tvCount03));
                } else if (item.getBooks().size() == 0) {
                    bindItemViewDataJpk2(null, helper.getView(R.id.rlBook1),
                            helper.getView(R.id.img01), helper.getView(R.id.tv01), helper.getView(R.id.tvCount01));
                    bindItemViewDataJpk2(null, helper.getView(R.id.rlBook2),
                            helper.getView(R.id.img02), helper.getView(R.id.tv02), helper.getView(R.id.tvCount02));
                    bindItemViewDataJpk2(null, helper.getView(R.id.rlBook3),
                            helper.getView(R.id.img03), helper.getView(R.id.tv03), helper.getView(R.id.tvCount03));

                }
                helper.getView(R.id.tvMore).setOnClickListener((v) -> moreBook(item));
                break;
            case 2:
                helper.setText(R.id.tv_title, item.getName());
                // Type 2 reads only the first book and expects the list to hold at least one.
                bindItemViewDataJpk(item.getBooks().get(0), helper.getView(R.id.rlBook1), helper.getView(R.id.img01),
                        helper.getView(R.id.tv01), helper.getView(R.id.tvCount01));
                // This replaces the card listener set inside bindItemViewDataJpk; both open the
                // same first book.
                helper.getView(R.id.rlBook1).setOnClickListener((v -> startVideoActivity(item.getBooks().get(0))));
                break;
        }

    }

    /**
     * The size is applied even to a slot that is then hidden. A null book hides the cover and
     * clears the title, and the click listener still attaches because startVideoActivity ignores
     * null.
     */
    public void bindItemViewData(BookItemModel dataBean, RoundImageView ivBook, TextView tvBook) {
        //设置宽高
        UiUtils.setViewWH(ivBook, bookImgWh[0], bookImgWh[1]);
        if (dataBean == null) {
            ivBook.setVisibility(View.GONE);
            tvBook.setText("");
        } else {
            ivBook.setVisibility(View.VISIBLE);
            GlideUtils.loadBookThumb(getContext(), dataBean.getThumb(), ivBook);
            tvBook.setText(dataBean.getName());
        }
        // The lambda captures this dataBean, so a tap on a reused view opens the book bound most
        // recently.
        ivBook.setOnClickListener((v -> startVideoActivity(dataBean)));

    }

    // 更新精品课
    public void bindItemViewDataJpk(BookItemModel dataBean, RelativeLayout layout, RoundImageView ivBook, TextView tvBook, TextView tvCount) {
        // Unlike bindItemViewDataJpk2, this method reads getClick_total right after the shared
        // binding, so dataBean must not be null here. A total of "128" becomes "128人正在学习", and an
        // empty or null total leaves the label blank.
        bindItemViewData(dataBean, ivBook, tvBook);
        //设置学习人数
        tvCount.setText(TextUtils.isEmpty(dataBean.getClick_total()) ? "" : dataBean.getClick_total().concat("人正在学习"));
        layout.setOnClickListener((v -> startVideoActivity(dataBean)));
    }

    // 更新精品课
    public void bindItemViewDataJpk2(BookItemModel dataBean, RelativeLayout layout, RoundImageView ivBook, TextView tvBook, TextView tvCount) {
        //设置宽高
        UiUtils.setViewWH(ivBook, bookImgWh[0], bookImgWh[1]);
        // On tablets a fixed 92 by 124 dp size replaces the size set just above; other devices
        // keep the pair from the constructor.
        boolean isTablet = ((BActivity) getContext()).isTablet();
        if (isTablet) {
            int w = ScreenSizeUtil.Dp2Px(getContext(), 92);
            int h = ScreenSizeUtil.Dp2Px(getContext(), 124);
            UiUtils.setViewWH(ivBook, w, h);
        } else {
            UiUtils.setViewWH(ivBook, bookImgWh[0], bookImgWh[1]);

        }
        // Starts empty, so a null book or blank total leaves the count label cleared on a recycled
        // row.
        String txtCount = "";
        if (dataBean == null) {
            ivBook.setVisibility(View.GONE);
            tvBook.setText("");
        } else {
            ivBook.setVisibility(View.VISIBLE);
            GlideUtils.loadBookThumb(getContext(), dataBean.getThumb(), ivBook);
            tvBook.setText(dataBean.getName());
        }
        ivBook.setOnClickListener((v -> startVideoActivity(dataBean)));
        //设置学习人数
        txtCount = dataBean != null && !TextUtils.isEmpty(dataBean.getClick_total()) ? (dataBean.getClick_total().concat("人正在学习")) : txtCount;
        tvCount.setText(txtCount);
        layout.setOnClickListener((v -> startVideoActivity(dataBean)));

    }

    // 跳转视频播放
    private void startVideoActivity(BookItemModel dataBean) {
        // 空位没有绑定书籍，点击不处理
        if (dataBean == null) {
            return;
        }
        // Passes "come_from_book" as the source and an empty final argument; only the book id
        // changes from call to call.
        VideoPlayerActivity.startFromCourse(getContext(), "come_from_book", dataBean.getId(), "");
    }

    //点击更多跳转二级分类
    private void moreBook(BookCarryTwoLevelCategoryModel ct2) {
        String btnName = ct2.getName();
        String bookCategoryId = ct2.getId();
        // Category names containing 小学 pass flag "1", and all others pass "0"; the name must not
        // be null.
        if (btnName.contains("小学")) {
            BookTwoCategoryActivity.launch(getContext(), btnName, bookCategoryId, "1");
        } else {
            BookTwoCategoryActivity.launch(getContext(), btnName, bookCategoryId, "0");
        }
    }
}
