/*
 * Renders a list of book categories in three row layouts chosen by each model's item type, and
 * turns taps into navigation. convert fills the row header and up to three book slots. Types 0 and
 * 1 bind the first three books through bindCover or bindBookItem, passing null for empty slots so
 * those slots are hidden and cleared; type 2 shows only the first book. Each clickable view gets a
 * small listener object holding the adapter and a model, which calls back into openBook or
 * openCategory to start the video player or the category screen.
 */
package com.melsano.tbxapp.fragment.adapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.BookTwoCategoryActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.bean.BookCarryTwoLevelCategoryModel;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.widget.RoundImageView;

import app.util2.DisplayUtils;
import app.util2.ImageLoader;
import app.util2.ImageSizer;

/**
 * 课程分类 adapter
 */
public final class CourseCategoryAdapter extends BaseMultiItemQuickAdapter<BookCarryTwoLevelCategoryModel, BaseViewHolder> {

    /**
     * Cover size used for every slot: index 0 is the width and index 1 the height passed to
     * ImageSizer.setSize, so the array needs at least two elements; it is kept by reference, so
     * later changes apply on the next bind.
     */
    public final int[] imageSize;

    /**
     * 构造函数
     * */
    public CourseCategoryAdapter(int[] imageSize) {
        super();
        this.imageSize = imageSize;

        // 多个类型渲染不同布局的初始化
        addItemType(0, R.layout.list_category_1);
        // These type numbers must match the item type each model reports, and the same numbers
        // pick the switch branches in convert.
        addItemType(1, R.layout.list_category_2);
        addItemType(2, R.layout.list_category_3);
    }

    /**
     * Called by the base adapter for each visible row; the row's type decides which layout was
     * inflated and so which view ids exist in the holder.
     */
    @Override
    public final void convert(@NonNull BaseViewHolder holder, BookCarryTwoLevelCategoryModel category) {

        RoundImageView imageView, imageView2, imageView3;
        RelativeLayout layout, layout2, layout3;
        TextView tvName, tvName2, tvName3;
        TextView tvFavUser, tvFavUser2, tvFavUser3;

        // A type other than 0, 1 or 2 matches no case and leaves the row unbound.
        switch (holder.getItemViewType()) {
            case 0: {
                holder.setText(R.id.tv_category_name, category.getName());

                // 有三本书
                if (category.getBooks().size() >= 3) {
                    // With more than three books, e.g. five, only indexes 0 to 2 are bound and the
                    // rest are not shown.
                    imageView = holder.getView(R.id.book_cover);
                    imageView2 = holder.getView(R.id.book_cover2);
                    imageView3 = holder.getView(R.id.book_cover3);
                    tvName = holder.getView(R.id.tv_book_name);
                    tvName2 = holder.getView(R.id.tv_book_name2);
                    tvName3 = holder.getView(R.id.tv_book_name3);

                    bindCover(category.getBooks().get(0), imageView, tvName);
                    bindCover(category.getBooks().get(1), imageView2, tvName2);
                    bindCover(category.getBooks().get(2), imageView3, tvName3);

                } else if (category.getBooks().size() == 2) {
                    imageView = holder.getView(R.id.book_cover);
                    imageView2 = holder.getView(R.id.book_cover2);
                    imageView3 = holder.getView(R.id.book_cover3);
                    tvName = holder.getView(R.id.tv_book_name);
                    tvName2 = holder.getView(R.id.tv_book_name2);
                    tvName3 = holder.getView(R.id.tv_book_name3);

                    bindCover(category.getBooks().get(0), imageView, tvName);
                    bindCover(category.getBooks().get(1), imageView2, tvName2);
                    bindCover(null, imageView3, tvName3);

                } else if (category.getBooks().size() == 1) {
                    imageView = holder.getView(R.id.book_cover);
                    imageView2 = holder.getView(R.id.book_cover2);
                    imageView3 = holder.getView(R.id.book_cover3);
                    tvName = holder.getView(R.id.tv_book_name);
                    tvName2 = holder.getView(R.id.tv_book_name2);
                    tvName3 = holder.getView(R.id.tv_book_name3);

                    bindCover(category.getBooks().get(0), imageView, tvName);
                    bindCover(null, imageView2, tvName2);
                    bindCover(null, imageView3, tvName3);

                } else if (category.getBooks().size() == 0) {
                    imageView = holder.getView(R.id.book_cover);
                    imageView2 = holder.getView(R.id.book_cover2);
                    imageView3 = holder.getView(R.id.book_cover3);
                    tvName = holder.getView(R.id.tv_book_name);
                    tvName2 = holder.getView(R.id.tv_book_name2);
                    tvName3 = holder.getView(R.id.tv_book_name3);

                    bindCover(null, imageView, tvName);
                    bindCover(null, imageView2, tvName2);
                    bindCover(null, imageView3, tvName3);
                }

                // The more button opens the whole category through openCategory; a new listener is
                // made on each bind, so it never points at a previously bound category.
                View moreView = holder.getView(R.id.tv_more_cat);
                moreView.setOnClickListener(new CategoryClickListener(this, category));
                break;
            }

            // Type 1 mirrors type 0 slot for slot but uses bindBookItem, which also fills the
            // learner count text and makes each whole slot layout clickable.
            case 1: {
                holder.setText(R.id.tv_category_name, category.getName());

                // 有三本书
                if (category.getBooks().size() >= 3) {
                    layout = holder.getView(R.id.layout_1);
                    layout2 = holder.getView(R.id.layout_2);
                    layout3 = holder.getView(R.id.layout_3);

                    imageView = holder.getView(R.id.book_cover);
                    imageView2 = holder.getView(R.id.book_cover2);
                    imageView3 = holder.getView(R.id.book_cover3);

                    tvName = holder.getView(R.id.tv_book_name);
                    tvName2 = holder.getView(R.id.tv_book_name2);
                    tvName3 = holder.getView(R.id.tv_book_name3);

                    tvFavUser = holder.getView(R.id.tv_fav_user_1);
                    tvFavUser2 = holder.getView(R.id.tv_fav_user_2);
                    tvFavUser3 = holder.getView(R.id.tv_fav_user_3);

                    bindBookItem(category.getBooks().get(0), layout, imageView, tvName, tvFavUser);
                    bindBookItem(category.getBooks().get(1), layout2, imageView2, tvName2, tvFavUser2);
                    bindBookItem(category.getBooks().get(2), layout3, imageView3, tvName3, tvFavUser3);


                } else if (category.getBooks().size() == 2) {
                    layout = holder.getView(R.id.layout_1);
                    layout2 = holder.getView(R.id.layout_2);
                    layout3 = holder.getView(R.id.layout_3);

                    imageView = holder.getView(R.id.book_cover);
                    imageView2 = holder.getView(R.id.book_cover2);
                    imageView3 = holder.getView(R.id.book_cover3);

                    tvName = holder.getView(R.id.tv_book_name);
                    tvName2 = holder.getView(R.id.tv_book_name2);
                    tvName3 = holder.getView(R.id.tv_book_name3);

                    tvFavUser = holder.getView(R.id.tv_fav_user_1);
                    tvFavUser2 = holder.getView(R.id.tv_fav_user_2);
                    tvFavUser3 = holder.getView(R.id.tv_fav_user_3);

                    bindBookItem(category.getBooks().get(0), layout, imageView, tvName, tvFavUser);
                    bindBookItem(category.getBooks().get(1), layout2, imageView2, tvName2, tvFavUser2);
                    // A null book hides the cover and blanks both the title and the learner count.
                    bindBookItem(null, layout3, imageView3, tvName3, tvFavUser3);

                } else if (category.getBooks().size() == 1) {
                    layout = holder.getView(R.id.layout_1);
                    layout2 = holder.getView(R.id.layout_2);
                    layout3 = holder.getView(R.id.layout_3);

                    imageView = holder.getView(R.id.book_cover);
                    imageView2 = holder.getView(R.id.book_cover2);
                    imageView3 = holder.getView(R.id.book_cover3);

                    tvName = holder.getView(R.id.tv_book_name);
                    tvName2 = holder.getView(R.id.tv_book_name2);
                    tvName3 = holder.getView(R.id.tv_book_name3);

                    tvFavUser = holder.getView(R.id.tv_fav_user_1);
                    tvFavUser2 = holder.getView(R.id.tv_fav_user_2);
                    tvFavUser3 = holder.getView(R.id.tv_fav_user_3);

                    bindBookItem(category.getBooks().get(0), layout, imageView, tvName, tvFavUser);
                    bindBookItem(null, layout2, imageView2, tvName2, tvFavUser2);
                    bindBookItem(null, layout3, imageView3, tvName3, tvFavUser3);
                } else if (category.getBooks().size() == 0) {

                    layout = holder.getView(R.id.layout_1);
                    layout2 = holder.getView(R.id.layout_2);
                    layout3 = holder.getView(R.id.layout_3);

                    imageView = holder.getView(R.id.book_cover);
                    imageView2 = holder.getView(R.id.book_cover2);
                    imageView3 = holder.getView(R.id.book_cover3);

                    tvName = holder.getView(R.id.tv_book_name);
                    tvName2 = holder.getView(R.id.tv_book_name2);
                    tvName3 = holder.getView(R.id.tv_book_name3);

                    tvFavUser = holder.getView(R.id.tv_fav_user_1);
                    tvFavUser2 = holder.getView(R.id.tv_fav_user_2);
                    tvFavUser3 = holder.getView(R.id.tv_fav_user_3);


                    bindBookItem(null, layout, imageView, tvName, tvFavUser);
                    bindBookItem(null, layout2, imageView2, tvName2, tvFavUser2);
                    bindBookItem(null, layout3, imageView3, tvName3, tvFavUser3);
                }

                View moreView = holder.getView(R.id.tv_more_cat);
                // MoreCategoryClickListener ends in the same openCategory call as the type 0 more
                // button.
                moreView.setOnClickListener(new MoreCategoryClickListener(this, category));
                break;
            }

            // Type 2 reads books.get(0) without a size check, so the category must hold at least
            // one book or get(0) throws IndexOutOfBoundsException.
            case 2: { // 第三种布局（只显示第一本书）
                holder.setText(R.id.tv_category_name, category.getName());

                RelativeLayout firstBookLayout = holder.getView(R.id.layout_1);
                RoundImageView categoryCover = holder.getView(R.id.book_cover);
                TextView tvName1 = holder.getView(R.id.tv_book_name);
                TextView tvFaUser1 = holder.getView(R.id.tv_fav_user_1);

                final BookItemModel book = category.getBooks().get(0);

                bindCover(book, categoryCover, tvName1);

                // TextUtils.isEmpty treats null and an empty string alike, so either gives a blank
                // count; otherwise a click total of "25" becomes "25人正在学习".
                if (TextUtils.isEmpty(book.getClick_total())) {
                    tvFaUser1.setText("");
                } else {
                    tvFaUser1.setText(book.getClick_total() + "人正在学习");
                }

                firstBookLayout.setOnClickListener(new ItemClickListener(this, book));

                // layout_1 is looked up again and given a FirstBookClickListener, which replaces
                // the ItemClickListener set just above; both open the first book, so a tap gives
                // the same result.
                View firstBookView = holder.getView(R.id.layout_1);
                firstBookView.setOnClickListener(new FirstBookClickListener(this, category));
                break;
            }

        }
    }

    /**
     * 绑定封面
     * */
    public final void bindCover(BookItemModel bookItemModel, RoundImageView imageView, TextView textView) {

        // 设置封面宽高
        ImageSizer.setSize(imageView, imageSize[0], imageSize[1]);

        // The cover is sized first. A null book then hides the cover, while a real book shows it
        // and loads its thumb with a placeholder. The name view is set in both cases, so text from
        // a recycled row is always overwritten.
        if (bookItemModel == null) {
            imageView.setVisibility(View.GONE);
            textView.setText("");
        } else {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImageWithPlaceholder(getContext(), bookItemModel.getThumb(), imageView);
            textView.setText(bookItemModel.getName());
        }

        // The click listener is replaced on every call, including for a null book, whose cover is
        // GONE at that point.
        imageView.setOnClickListener(new CoverClickListener(this, bookItemModel));
    }

    /**
     * 绑定布局
     * */
    public final void bindBookItem(BookItemModel bookItemModel, RelativeLayout layout, RoundImageView imageView, TextView bookTitle, TextView favText) {

        // 设置封面宽高
        ImageSizer.setSize(imageView, imageSize[0], imageSize[1]);

        // Casting getContext() to BActivity requires this adapter to be attached inside a
        // BActivity, or a ClassCastException follows. On a tablet the cover is resized to a fixed
        // 92 by 124 dp, converted to pixels, which replaces the imageSize values applied just
        // before; on other devices imageSize applies.
        if (((BActivity)getContext()).isTablet) {
            ImageSizer.setSize(imageView, DisplayUtils.dpToPx(getContext(), 92.0F), DisplayUtils.dpToPx(getContext(), 124.0F));
        } else {
            ImageSizer.setSize(imageView, imageSize[0], imageSize[1]);
        }

        if (bookItemModel == null) {
            imageView.setVisibility(View.GONE);
            bookTitle.setText("");
        } else {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImageWithPlaceholder(getContext(), bookItemModel.getThumb(), imageView);
            bookTitle.setText(bookItemModel.getName());
        }

        // Both the cover and the whole slot layout get listeners that open the same book.
        imageView.setOnClickListener(new ThumbClickListener(this, bookItemModel));

        // 在学的人
        if (bookItemModel == null || TextUtils.isEmpty(bookItemModel.getClick_total())) {
            // A null book or an empty click total gives a blank count, so stale text from a
            // recycled row is cleared.
            favText.setText("");
        } else {
            favText.setText(bookItemModel.getClick_total() + "人正在学习");
        }

        layout.setOnClickListener(new LayoutClickListener(this, bookItemModel));
    }

    /**
     * 打开类目
     * */
    public final void openCategory(BookCarryTwoLevelCategoryModel category) {
        // The name must be non-null because contains is called on it. The fourth argument to
        // BookTwoCategoryActivity.start is "1" when the name contains 小学 anywhere, whether at the
        // start or in the middle, and "0" otherwise; the id is passed through unchanged.
        String categoryName = category.getName();
        String categoryId = category.getId();

        if (categoryName.contains("小学")) {
            BookTwoCategoryActivity.start(getContext(), categoryName, categoryId, "1");
        } else {
            BookTwoCategoryActivity.start(getContext(), categoryName, categoryId, "0");
        }
    }

    /**
     * 打开图书封面
     * */
    public final void openBook(BookItemModel bookInfo) {
        // Every book listener in this package ends here. The player starts in book mode with the
        // book id and an empty course id.
        VideoPlayerActivity.startFromCourse(getContext(), "come_from_book", bookInfo.getId(), "");
    }

}
