/*
 * Renders a list mixing two row kinds: category header rows for items of type "0" and book rows
 * for all other items. Taps on either kind go to one OnCustomItemClickListener. getItemViewType
 * and getViewTypeCount let the list keep a separate recycle pool per kind, so getView can cast a
 * recycled row's tag to the matching holder. Book rows are filled in a cover pass and a badge pass
 * on the type string, much like SearchBookAdapter. Each bind attaches an OnClick carrying the
 * position, which chooses the callback by the id of the tapped view.
 */
package com.melsano.tbxapp.activity.user_search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.user_search.bean.SearchResultItemBean;
import com.melsano.tbxapp.manager.DirectoryManager;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@Deprecated
public class SearchMutiLayoutAdapter extends BaseFastAdapter<SearchResultItemBean> {
    /**
     * View type values index the list's recycle pools, so they must lie in 0 to getViewTypeCount()
     * - 1, which here means 0 and 1.
     */
    private static final int TYPE_CATEGORY_TITLE = 1; //分类标题
    private static final int TYPE_BOOK = 0; //书籍

    public SearchMutiLayoutAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the literal means a null type maps to TYPE_BOOK here instead of
        // throwing.
        if ("0".equals(getItem(position).getType())) {
            return TYPE_CATEGORY_TITLE;
        } else {
            return TYPE_BOOK;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return. The list only hands
        // back a convertView from the same type's pool.
        return 2;
    }

    /**
     * Holder for a book row. It uses the same ids as SearchBookAdapter's holder because both
     * inflate item_search.
     */
    class ItemViewBook {
        @ViewInject(R.id.relativeLayout)
        private RelativeLayout relativeLayout;

        @ViewInject(R.id.img_is_downloaded)
        private ImageView img_is_downloaded;

        @ViewInject(R.id.img_book_icon)
        private RoundImageView img_book_icon;

        @ViewInject(R.id.tv_book_name)
        private TextView tv_book_name;

        @ViewInject(R.id.imgVideoOrRead)
        private ImageView imgVideoOrRead;
    }

    /**
     * Holder for a header row built from item_search_category_title.
     */
    class ItemViewCategoryTitle {
        @ViewInject(R.id.tvTitle)
        private TextView tvTitle;

        @ViewInject(R.id.tvCount)
        private TextView tvCount;

        @ViewInject(R.id.linearLayout)
        private LinearLayout linearLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewBook itemViewBook = null;
        ItemViewCategoryTitle itemViewCategoryTitle = null;
        View contentView = null;
        // The type is computed once and drives both the build and the fill. After the if/else,
        // only the holder for this type is non-null, and the fill below reads only that one.
        int type = getItemViewType(position);
        if (convertView == null) {
            // The default branches are never reached, because getItemViewType returns only the two
            // constants.
            switch (type) {
                case TYPE_CATEGORY_TITLE:
                    itemViewCategoryTitle = new ItemViewCategoryTitle();
                    contentView = getLayoutView(R.layout.item_search_category_title, parent);
                    x.view().inject(itemViewCategoryTitle, contentView);
                    contentView.setTag(itemViewCategoryTitle);
                    break;

                case TYPE_BOOK:
                    itemViewBook = new ItemViewBook();
                    contentView = getLayoutView(R.layout.item_search, parent);
                    x.view().inject(itemViewBook, contentView);
                    contentView.setTag(itemViewBook);
                    break;

                default:
                    break;
            }
        } else {
            // This cast holds because a recycled row comes from its own type's pool, and its tag
            // was set to that type's holder when the row was built.
            switch (type) {
                case TYPE_CATEGORY_TITLE:
                    itemViewCategoryTitle = (ItemViewCategoryTitle) convertView.getTag();
                    break;

                case TYPE_BOOK:
                    itemViewBook = (ItemViewBook) convertView.getTag();
                    break;

                default:
                    break;
            }
            contentView = convertView;

        }

        //填充控件 类型为0 是分类标题， 其他类型为具体数据
        if (type == TYPE_CATEGORY_TITLE) {
            //分类标题
            itemViewCategoryTitle.tvTitle.setText(getItem(position).getName());
            // tvCount always gets the same fixed caption, taken from no field of the item. The
            // title comes from the item's name.
            itemViewCategoryTitle.tvCount.setText("查看更多");
            // A tap anywhere on the header's linearLayout leads to onClickClassify with this
            // item's subLevel.
            itemViewCategoryTitle.linearLayout.setOnClickListener(new OnClick(position));
            //具体数据
        } else if (type == TYPE_BOOK) {
            // Cover pass: type "5" uses coverUrl and bookName, and every other book-row type uses
            // thumb and name. Unlike SearchBookAdapter, types "6" and "7" have no fixed drawable
            // here.
            if (getItem(position).getType().equals("5")) {
                GlideUtils.loadBookThumb(getContext(), getItem(position).getCoverUrl(), itemViewBook.img_book_icon);
                itemViewBook.tv_book_name.setText(getItem(position).getBookName());
            } else {
                GlideUtils.loadBookThumb(getContext(), getItem(position).getThumb(), itemViewBook.img_book_icon);
                itemViewBook.tv_book_name.setText(getItem(position).getName());
            }

            switch (getItem(position).getType()) {
                case "1":
                    itemViewBook.img_is_downloaded.setVisibility(View.GONE);
                    itemViewBook.imgVideoOrRead.setVisibility(View.VISIBLE);
                    itemViewBook.imgVideoOrRead.setImageResource(R.mipmap.img_course);
                    break;

                case "2":
                    // The downloaded marker shows only when PATH_READ joined directly with the
                    // item's unzip folder name exists as a folder.
                    if (DirectoryManager.isFolderExists(DirectoryManager.PATH_READ.concat(getItem(position).getLocalUnzipFolderRead()))) {
                        itemViewBook.img_is_downloaded.setVisibility(View.VISIBLE);
                        itemViewBook.img_is_downloaded.setImageResource(R.mipmap.icon_download_success);
                    } else {
                        itemViewBook.img_is_downloaded.setVisibility(View.GONE);
                    }
                    itemViewBook.imgVideoOrRead.setVisibility(View.VISIBLE);
                    itemViewBook.imgVideoOrRead.setImageResource(R.mipmap.img_diandu);
                    break;

                case "3":
                    // Same check as type "2", against the audio directory and the audio folder
                    // name.
                    if (DirectoryManager.isFolderExists(DirectoryManager.PATH_AUDIO.concat(getItem(position).getLocalUnzipFolderAudio()))) {
                        itemViewBook.img_is_downloaded.setVisibility(View.VISIBLE);
                        itemViewBook.img_is_downloaded.setImageResource(R.mipmap.icon_download_success);
                    } else {
                        itemViewBook.img_is_downloaded.setVisibility(View.GONE);
                    }
                    itemViewBook.imgVideoOrRead.setVisibility(View.VISIBLE);
                    itemViewBook.imgVideoOrRead.setImageResource(R.mipmap.img_langdu);
                    break;

                case "4":
                    itemViewBook.img_is_downloaded.setVisibility(View.GONE);
                    itemViewBook.imgVideoOrRead.setVisibility(View.VISIBLE);
                    itemViewBook.imgVideoOrRead.setImageResource(R.mipmap.img_type_answer);
                    break;

                case "5":
                    itemViewBook.img_is_downloaded.setVisibility(View.GONE);
                    itemViewBook.imgVideoOrRead.setVisibility(View.VISIBLE);
                    itemViewBook.imgVideoOrRead.setImageResource(R.mipmap.img_type_hb);
                    break;

                // Hides both icons, so a type outside "1" to "5" shows no badge and carries none
                // over from a recycled row.
                default:
                    itemViewBook.img_is_downloaded.setVisibility(View.GONE);
                    itemViewBook.imgVideoOrRead.setVisibility(View.GONE);
                    break;
            }

            // A tap on the row body leads to onClickBookInfo with the position and the item at
            // that position.
            itemViewBook.relativeLayout.setOnClickListener(new OnClick(position));
        }
        return contentView;
    }

    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Dispatches on the tapped view's id. Book rows attach this listener to relativeLayout
            // and headers to linearLayout, so each row reaches exactly one callback. With no
            // listener set, taps are ignored.
            switch (v.getId()) {
                case R.id.relativeLayout:
                    if (listener != null) {
                        listener.onClickBookInfo(position, getItem(position));
                    }
                    break;

                case R.id.linearLayout:
                    if (listener != null) {
                        listener.onClickClassify(getItem(position).getSubLevel());
                    }
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * Public and read at click time, so it can be assigned directly or through the setter at any
     * point, and rows already drawn pick it up.
     */
    public OnCustomItemClickListener listener;

    public void setOnCustomItemClickListener(OnCustomItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnCustomItemClickListener {
        void onClickBookInfo(int position, SearchResultItemBean bean);

        void onClickClassify(String subLevel);
    }
}
