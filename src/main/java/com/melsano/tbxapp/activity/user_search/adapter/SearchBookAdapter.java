/*
 * Renders search result rows, one per SearchResultItemBean, for a list view. getView either reuses
 * a recycled row's ItemView holder or builds a new row from item_search and binds the holder with
 * xUtils. It then fills the row in two passes keyed on the item's type string. The first pass
 * picks the cover image and the title text, and the second sets the type badge. For types "2" and
 * "3", the second pass also shows a downloaded marker when a matching local folder exists. No
 * click handling is attached in this adapter.
 */
package com.melsano.tbxapp.activity.user_search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class SearchBookAdapter extends BaseFastAdapter<SearchResultItemBean> {
    public SearchBookAdapter(Context context) {
        super(context);
    }

    class ItemView {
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


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = null;
        View contentView = null;
        // A null convertView means there is no row to reuse, so one is built, bound and tagged
        // with its holder. The tag must be set here because the else branch casts it back to
        // ItemView on reuse.
        if (convertView == null) {
            itemView = new ItemView();
            contentView = getLayoutView(R.layout.item_search, parent);
            x.view().inject(itemView, contentView);
            contentView.setTag(itemView);

        } else {
            itemView = (ItemView) convertView.getTag();
            contentView = convertView;
        }

        // First pass: type "5" loads coverUrl and shows bookName, "6" and "7" use fixed drawables
        // and show title and name, and every other type loads thumb and shows name. The type must
        // be non-null, since equals is called on it.
        if (getItem(position).getType().equals("5")) {
            GlideUtils.loadBookThumb(getContext(), getItem(position).getCoverUrl(), itemView.img_book_icon);
            itemView.tv_book_name.setText(getItem(position).getBookName());
        } else if (getItem(position).getType().equals("6")) {
            //作文
            itemView.img_book_icon.setImageResource(R.mipmap.img_fenmian_zuowen);
            itemView.tv_book_name.setText(getItem(position).getTitle());
        } else if (getItem(position).getType().equals("7")) {
            //资料
            itemView.img_book_icon.setImageResource(R.mipmap.img_fenmian_ziliao);
            itemView.tv_book_name.setText(getItem(position).getName());
        } else {
            GlideUtils.loadBookThumb(getContext(), getItem(position).getThumb(), itemView.img_book_icon);
            itemView.tv_book_name.setText(getItem(position).getName());
        }

        // Second pass: each listed case sets the visibility of both img_is_downloaded and
        // imgVideoOrRead explicitly. This matters because a recycled row arrives still showing the
        // previous item's badges.
        switch (getItem(position).getType()) {
            case "1":
                itemView.img_is_downloaded.setVisibility(View.GONE);
                itemView.imgVideoOrRead.setVisibility(View.VISIBLE);
                itemView.imgVideoOrRead.setImageResource(R.mipmap.img_course);
                break;

            case "2":
                // The marker shows only if the folder at PATH_READ joined with the item's unzip
                // folder name exists on disk. The check runs every time the row is bound. concat
                // adds no separator, so with a folder name "abc" the path checked is exactly
                // PATH_READ followed by "abc".
                if (DirectoryManager.isFolderExists(DirectoryManager.PATH_READ.concat(getItem(position).getLocalUnzipFolderRead()))) {
                    itemView.img_is_downloaded.setVisibility(View.VISIBLE);
                    itemView.img_is_downloaded.setImageResource(R.mipmap.icon_download_success);
                } else {
                    itemView.img_is_downloaded.setVisibility(View.GONE);
                }
                itemView.imgVideoOrRead.setVisibility(View.VISIBLE);
                itemView.imgVideoOrRead.setImageResource(R.mipmap.img_diandu);
                break;

            case "3":
                // Same downloaded check as type "2", but against the audio directory and the
                // item's audio unzip folder name.
                if (DirectoryManager.isFolderExists(DirectoryManager.PATH_AUDIO.concat(getItem(position).getLocalUnzipFolderAudio()))) {
                    itemView.img_is_downloaded.setVisibility(View.VISIBLE);
                    itemView.img_is_downloaded.setImageResource(R.mipmap.icon_download_success);
                } else {
                    itemView.img_is_downloaded.setVisibility(View.GONE);
                }
                itemView.imgVideoOrRead.setVisibility(View.VISIBLE);
                itemView.imgVideoOrRead.setImageResource(R.mipmap.img_langdu);
                break;

            case "4":
                itemView.img_is_downloaded.setVisibility(View.GONE);
                itemView.imgVideoOrRead.setVisibility(View.VISIBLE);
                itemView.imgVideoOrRead.setImageResource(R.mipmap.img_type_answer);
                break;

            case "5":
                itemView.img_is_downloaded.setVisibility(View.GONE);
                itemView.imgVideoOrRead.setVisibility(View.VISIBLE);
                itemView.imgVideoOrRead.setImageResource(R.mipmap.img_type_hb);
                break;

            case "6":
                itemView.img_is_downloaded.setVisibility(View.GONE);
                itemView.imgVideoOrRead.setVisibility(View.VISIBLE);
                itemView.imgVideoOrRead.setImageResource(R.mipmap.img_search_zuowen);
                break;

            case "7":
                itemView.img_is_downloaded.setVisibility(View.GONE);
                itemView.imgVideoOrRead.setVisibility(View.VISIBLE);
                itemView.imgVideoOrRead.setImageResource(R.mipmap.img_search_ziliao);
                break;

            // Type "8" shows the same badge image as type "3" but skips the downloaded check and
            // always hides the marker.
            case "8":
                itemView.img_is_downloaded.setVisibility(View.GONE);
                itemView.imgVideoOrRead.setVisibility(View.VISIBLE);
                itemView.imgVideoOrRead.setImageResource(R.mipmap.img_langdu);
                break;

            default:
                break;
        }

        // Either the newly built row or the recycled convertView, now refilled for this position.
        return contentView;
    }
}
