/*
 * Turns a list of category models into list rows, each showing a category name and three fixed
 * book slots. setNewData replaces the adapter's own list and triggers a redraw. getView reuses a
 * row holder filled by xUtils injection, binds every slot through bindItemViewData, and gives each
 * clickable view a fresh OnClick that holds the row position. At click time OnClick reads the same
 * list again, to open either the category screen or the video player for one book.
 */
package com.melsano.tbxapp.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_read_video.BookTwoCategoryActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.bean.BookCarryTwoLevelCategoryModel;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.utils.ScreenSizeUtil;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Each row is one category: its name, a "see more" entry and up to three book slots. Book lists
 * longer than three are not shown beyond the third entry, since only three slots exist.
 */
public class AllTwoLevelCategoryBookAdapter extends BaseAdapter {
    private Context context;
    private List<BookCarryTwoLevelCategoryModel> listBooks;
    /**
     * Width and height pair used to size every book slot's container, read as index 0 and index 1
     * in bindItemViewData.
     */
    private int[] bookImgWh;

    public AllTwoLevelCategoryBookAdapter(Context context) {
        this.context = context;
        listBooks = new ArrayList<>();
        // Computed once per adapter from the context, so all rows share the same slot size.
        bookImgWh = ScreenSizeUtil.getWH(this.context, 64, 3, 0.74);
    }

    /**
     * Copies the given items into the adapter's own list instead of keeping the caller's
     * reference. Passing null makes addAll throw after the old rows have already been cleared.
     */
    public void setNewData(List<BookCarryTwoLevelCategoryModel> listBooks) {
        this.listBooks.clear();
        this.listBooks.addAll(listBooks);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listBooks.size();
    }

    @Override
    public BookCarryTwoLevelCategoryModel getItem(int i) {
        return listBooks.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view;
        ItemView holder;
        // Only a new row is inflated and injected. A recycled row brings its holder back through
        // the view tag set below.
        if (convertView == null) {
            holder = new ItemView();
            view = UiUtils.getXml(context, R.layout.item_category);
            // Fills the holder's @ViewInject fields from the inflated row by matching the resource
            // ids.
            x.view().inject(holder, view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ItemView) view.getTag();
        }
        holder.tv_title.setText(listBooks.get(i).getName());
        // Every branch binds all three slots, filling the unused ones with null, so a recycled row
        // never keeps an earlier row's books. For example, a 2-book row reusing a 3-book row's
        // view still has slot 3 hidden by the null call.
        if (listBooks.get(i).getBooks().size() >= 3) {
            bindItemViewData(listBooks.get(i).getBooks().get(0), holder.relativeLayout01, holder.img_book_name01, holder.tv_book_title01, holder.tvHintSVip01);
            bindItemViewData(listBooks.get(i).getBooks().get(1), holder.relativeLayout02, holder.img_book_name02, holder.tv_book_title02, holder.tvHintSVip02);
            bindItemViewData(listBooks.get(i).getBooks().get(2), holder.relativeLayout03, holder.img_book_name03, holder.tv_book_title03, holder.tvHintSVip03);
        } else if (listBooks.get(i).getBooks().size() == 2) {
            bindItemViewData(listBooks.get(i).getBooks().get(0), holder.relativeLayout01, holder.img_book_name01, holder.tv_book_title01, holder.tvHintSVip01);
            bindItemViewData(listBooks.get(i).getBooks().get(1), holder.relativeLayout02, holder.img_book_name02, holder.tv_book_title02, holder.tvHintSVip02);
            bindItemViewData(null, holder.relativeLayout03, holder.img_book_name03, holder.tv_book_title03, holder.tvHintSVip03);
        } else if (listBooks.get(i).getBooks().size() == 1) {
            bindItemViewData(listBooks.get(i).getBooks().get(0), holder.relativeLayout01, holder.img_book_name01, holder.tv_book_title01, holder.tvHintSVip01);
            bindItemViewData(null, holder.relativeLayout02, holder.img_book_name02, holder.tv_book_title02, holder.tvHintSVip02);
            bindItemViewData(null, holder.relativeLayout03, holder.img_book_name03, holder.tv_book_title03, holder.tvHintSVip03);
        } else if (listBooks.get(i).getBooks().size() == 0) {
            bindItemViewData(null, holder.relativeLayout01, holder.img_book_name01, holder.tv_book_title01, holder.tvHintSVip01);
            bindItemViewData(null, holder.relativeLayout02, holder.img_book_name02, holder.tv_book_title02, holder.tvHintSVip02);
            bindItemViewData(null, holder.relativeLayout03, holder.img_book_name03, holder.tv_book_title03, holder.tvHintSVip03);
        }
        // A new listener is set on every bind, so a recycled view always reports its current
        // position rather than the one it was first built for.
        holder.re_see_more.setOnClickListener(new OnClick(i));
        holder.img_book_name01.setOnClickListener(new OnClick(i));
        holder.img_book_name02.setOnClickListener(new OnClick(i));
        holder.img_book_name03.setOnClickListener(new OnClick(i));
        return view;
    }

    /**
     * Holds the row's child views, so each view is looked up once per inflated row instead of on
     * every bind.
     */
    class ItemView {
        @ViewInject(R.id.tv_title)
        private TextView tv_title;
        @ViewInject(R.id.re_see_more)
        private RelativeLayout re_see_more;
        @ViewInject(R.id.img_book_name01)
        private RoundImageView img_book_name01;
        @ViewInject(R.id.img_book_name02)
        private RoundImageView img_book_name02;
        @ViewInject(R.id.img_book_name03)
        private RoundImageView img_book_name03;
        @ViewInject(R.id.tv_book_title01)
        private TextView tv_book_title01;
        @ViewInject(R.id.tv_book_title02)
        private TextView tv_book_title02;
        @ViewInject(R.id.tv_book_title03)
        private TextView tv_book_title03;
        @ViewInject(R.id.tvHintSVip01)
        private TextView tvHintSVip01;
        @ViewInject(R.id.tvHintSVip02)
        private TextView tvHintSVip02;
        @ViewInject(R.id.tvHintSVip03)
        private TextView tvHintSVip03;
        @ViewInject(R.id.relativeLayout01)
        private RelativeLayout relativeLayout01;
        @ViewInject(R.id.relativeLayout02)
        private RelativeLayout relativeLayout02;
        @ViewInject(R.id.relativeLayout03)
        private RelativeLayout relativeLayout03;
    }

    /***进入视频详情页面 */
    public void startVideoActivity(BookItemModel bookItemModel) {
        // The book id goes with the "come_from_book" source and an empty course id, the same call
        // RecommendVideoAdapter makes for a book-name click.
        VideoPlayerActivity.startFromCourse(context, "come_from_book", bookItemModel.getId(), "");
    }

    /**
     * One listener class serves the "see more" entry and the three images. onClick picks the
     * action by the clicked view's id.
     */
    private class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.re_see_more: //查看更多按钮
                    String strTitle = listBooks.get(position).getName();
                    String strId = listBooks.get(position).getId();
                    // The last argument passed to the category screen depends only on the title. A
                    // name containing "小学" sends "1", and any other name sends "0".
                    if (strTitle.contains("小学")) {
                        BookTwoCategoryActivity.launch(context, strTitle, strId, "1");
                    } else {
                        BookTwoCategoryActivity.launch(context, strTitle, strId, "0");
                    }
                    break;
                case R.id.img_book_name01: //图书1被点击
                    // Slot indexes 0 to 2 are safe here because an image is only VISIBLE, and so
                    // clickable, when bindItemViewData got a non-null book for it. For example,
                    // image 3 is shown only when the row has at least 3 books.
                    startVideoActivity(listBooks.get(position).getBooks().get(0));
                    break;
                case R.id.img_book_name02: //图书2被点击
                    startVideoActivity(listBooks.get(position).getBooks().get(1));
                    break;
                case R.id.img_book_name03: //图书3被点击
                    startVideoActivity(listBooks.get(position).getBooks().get(2));
                    break;
            }
        }
    }

    /**
     * A null book empties the slot, and a real book shows its thumbnail, name and badge. The badge
     * shows the purchased text first. The SVIP-only text appears only for unpurchased books whose
     * vip value is "2", so a purchased book with vip "2" still shows the purchased text.
     */
    public void bindItemViewData(BookItemModel bookItemModel, RelativeLayout root_view, RoundImageView img_view, TextView tv_book_title, TextView tvHintSVip) {
        // The container is resized before the null check, so an empty slot still takes up its
        // space in the row.
        UiUtils.setGroupWH(root_view, bookImgWh[0], bookImgWh[1]);

        if (null == bookItemModel) {
            img_view.setVisibility(View.GONE);
            // The title is blanked rather than hidden, which keeps the text view's place in the
            // layout.
            tv_book_title.setText("");
            tvHintSVip.setVisibility(View.GONE);
        } else {
            img_view.setVisibility(View.VISIBLE);
            GlideUtils.loadBookThumb(context, bookItemModel.getThumb(), img_view);
            tv_book_title.setText(bookItemModel.getName());
            //判断是否是SVIP才能够看的，如果是,就显示标签,否则不显示
            if (bookItemModel.isPurchase()) {//是否已购买
                tvHintSVip.setVisibility(View.VISIBLE);
                tvHintSVip.setText("已购买");
            } else {
                // Writing the literal first means a null vip value falls to the hidden badge
                // instead of throwing.
                if ("2".equals(bookItemModel.getVip())) {
                    tvHintSVip.setVisibility(View.VISIBLE);
                    tvHintSVip.setText("仅限SVIP");
                } else {
                    tvHintSVip.setVisibility(View.GONE);
                }
            }
        }

    }
}
