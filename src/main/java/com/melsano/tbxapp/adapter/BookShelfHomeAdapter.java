/*
 * Shows the user's bookshelf entries as rows of item_book_list_video_audio. Row views are recycled
 * through a tagged holder whose fields xUtils fills from their @ViewInject ids. Each bind sets the
 * cover, name and formatted play count, and gives the video icon a listener that holds the row
 * position. Tapping that icon opens VideoPlayerActivity for that book. The list passed to the
 * constructor is kept by reference, not copied, so getCount and the click handler both read the
 * caller's live list.
 */
package com.melsano.tbxapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.model.MyBookshelfModel;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class BookShelfHomeAdapter extends CustomBaseAdapter {

    private Context context;
    private ArrayList<MyBookshelfModel.MyBookshelfLists> listMyBookshelf;

    public BookShelfHomeAdapter(Context context, ArrayList<MyBookshelfModel.MyBookshelfLists> listMyBookshelf) {
        this.context = context;
        this.listMyBookshelf = listMyBookshelf;
    }

    @Override
    public int getCount() {
        // The row count always equals the list size, so a null list throws here.
        return listMyBookshelf.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView holder;
        // Only a fresh row is inflated and injected. The holder is stored as the tag so that a
        // recycled row reuses its already-filled fields.
        if (convertView == null) {
            holder = new ItemView();
            convertView = UiUtils.getXml(context, R.layout.item_book_list_video_audio, parent);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }
        // An empty or null thumb clears any drawable left over from a recycled row and shows the
        // placeholder background instead.
        if (TextUtils.isEmpty(listMyBookshelf.get(position).getThumb())) {//显示默认图标
            holder.img_book_icon.setImageDrawable(null);
            holder.img_book_icon.setBackgroundResource(R.mipmap.img_zw01);
        } else {
            AQueryUtils.loadPicCache(holder.img_book_icon, listMyBookshelf.get(position).getThumb());
        }
        holder.tv_book_name.setText(listMyBookshelf.get(position).getName());
        // An empty count is shown as the formatted "0". Otherwise the raw value goes through
        // showClickTotalType first and then getClickTotal.
        if (TextUtils.isEmpty(listMyBookshelf.get(position).getClick_total())){
            holder.tv_play_count.setText(ClickTotalUtils.getClickTotal("0"));
        }else {
            holder.tv_play_count.setText(ClickTotalUtils.getClickTotal(ClickTotalUtils.showClickTotalType(listMyBookshelf.get(position).getClick_total())));
        }
        // A new listener is made on every bind so that the captured position matches the data now
        // shown in this row.
        holder.img_video.setOnClickListener(new OnClick(position));
        return convertView;
    }

    /**
     * Holder fields are filled by injection by id. None of them is assigned by hand.
     */
    class ItemView {
        @ViewInject(R.id.img_book_icon)
        private RoundImageView img_book_icon;//缩略图
        @ViewInject(R.id.img_video)
        private ImageView img_video;//视屏图标
        @ViewInject(R.id.tv_book_name)
        private TextView tv_book_name;//书名
        @ViewInject(R.id.img_delete_book)
        private TextView img_delete_book;//删除动画书籍
        @ViewInject(R.id.tv_play_count)
        private TextView tv_play_count;//播放量
    }

    private class OnClick implements View.OnClickListener {
        private int position = -1;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_video:
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    // Three extras are sent: the fixed source tag "come_from_book", the book id
                    // and the book name. The id and name are read from the list when the icon is
                    // clicked, not when the row was bound.
                    intent.putExtra("fromType","come_from_book");
                    intent.putExtra("bookId",listMyBookshelf.get(position).getBook_id());
                    intent.putExtra("bookName", listMyBookshelf.get(position).getName());
                    context.startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }
}
