/*
 * Binds a list of audio-book units, each row showing a title, subtitle, lock icon and, when the
 * unit is selected, an expanded nested list of its chapters. Expansion and chapter selection are
 * kept as flags on the model items themselves, so selectPosition and selectCourse change those
 * flags and then call notifyDataSetChanged to redraw. Tapping a row header only reports its
 * position through OnClickItemListener. Tapping a chapter marks it as the single selected chapter
 * and opens AudioPlayActivity with the values given to setBookTag and setLocalUnzipFolder.
 */
package com.melsano.tbxapp.activity.book_audio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_audio.AudioPlayActivity;
import com.melsano.tbxapp.activity.book_audio.bean.BookAudioDetailsModel;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.widget.MyListView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@Deprecated
public class BookAudioUnitListAdapter extends BaseFastAdapter<BookAudioDetailsModel.UnitItemModel> {

    /**
     * Only drives the lock icon on units from position 2 onward; nothing in this adapter blocks
     * row or chapter clicks when it is true.
     */
    private boolean lock = false;

    private String bookTag;

    /**
     * When null or empty, tapping a chapter shows a toast instead of opening the player.
     */
    private String localUnzipFolder;

    public BookAudioUnitListAdapter(Context context) {
        super(context);
    }

    public boolean isLock() {
        return lock;
    }

    // 设置单元是否锁住
    public void setLock(boolean lock) {
        this.lock = lock;
        // Rebinds the visible rows so their lock icons follow the new value at once.
        notifyDataSetChanged();
    }

    public String getBookTag() {
        return bookTag;
    }

    public void setBookTag(String bookTag) {
        this.bookTag = bookTag;
    }

    public void setLocalUnzipFolder(String localUnzipFolder) {
        this.localUnzipFolder = localUnzipFolder;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = null;
        View v = convertView;
        if (v == null) {
            itemView = new ItemView();
            v = getLayoutView(R.layout.item_book_audio_details_unit, parent);
            // Fills the @ViewInject fields of the holder from the inflated view before it is
            // tagged, so a recycled view always carries a ready holder.
            x.view().inject(itemView, v);
            v.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }
        itemView.tvTitle.setText(TextUtils.isEmpty(getItem(position).getName()) ? "暂无标题" : getItem(position).getName());
        itemView.tvSubtitle.setText(TextUtils.isEmpty(getItem(position).getDesc()) ? "暂无" : getItem(position).getDesc());

        // Both branches set the state explicitly because a recycled row may still show the
        // previous unit's expansion.
        if (getItem(position).isSelect()) {
            itemView.relativeLayout.setSelected(true);
            itemView.listViewCourse.setVisibility(View.VISIBLE);
        } else {
            itemView.relativeLayout.setSelected(false);
            itemView.listViewCourse.setVisibility(View.GONE);
        }

        // A new listener is made on each bind so it carries this row's current position.
        itemView.relativeLayout.setOnClickListener(new OnClick(position));

        // 第一个单元和第二个单元始终解锁，其余的单元按lock状态显示锁
        if (position == 0 || position == 1) {
            itemView.imgLock.setVisibility(View.GONE);
        } else {
            // For example, with lock true, rows 2, 3 and onward show the icon while rows 0 and 1
            // never do.
            if (lock) {
                itemView.imgLock.setVisibility(View.VISIBLE);
            } else {
                itemView.imgLock.setVisibility(View.GONE);
            }
        }

        // A new chapter adapter is built on every bind. coursePosition indexes this unit's
        // getZhangjie() list, and position is captured from this bind.
        BookAudioCourseAdapter bookAudioCourseAdapter = new BookAudioCourseAdapter(getContext(), (coursePosition) -> {
            // Marks the tapped chapter before launching; this call also refreshes the whole outer
            // list.
            selectCourse(position, coursePosition);
            if (!TextUtils.isEmpty(localUnzipFolder)) {
                AudioPlayActivity.startBookAudioPlayActivity(getContext(),
                        getBookTag(),
                        getItem(position).getName(),
                        getItem(position).getZhangjie().get(coursePosition).getName(),
                        localUnzipFolder,
                        getItem(position).getZhangjie().get(coursePosition).getAudios());
            } else {
                CustomToast.show("找不到课本资源");
            }
        });
        bookAudioCourseAdapter.setNewData(getItem(position).getZhangjie());
        itemView.listViewCourse.setAdapter(bookAudioCourseAdapter);

        return v;
    }

    class ItemView {
        @ViewInject(R.id.tvTitle)
        private TextView tvTitle;

        @ViewInject(R.id.tvSubtitle)
        private TextView tvSubtitle;

        @ViewInject(R.id.relativeLayout)
        RelativeLayout relativeLayout;

        @ViewInject(R.id.imgLock)
        private ImageView imgLock;

        @ViewInject(R.id.listViewCourse)
        private MyListView listViewCourse;
    }

    /**
     * item的监听事件
     */
    public OnClickItemListener onClickItemListener;

    /**
     * Receives the unit position of a tapped header; this adapter does not expand the unit on its
     * own, which is done by calling selectPosition.
     */
    public interface OnClickItemListener {
        void onItemOnClick(int position);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    // 选择单元
    public void selectPosition(int position) {
        // Toggles only this unit, so several units can be expanded at the same time.
        if (getItem(position).isSelect()) {
            getItem(position).setSelect(false);
        } else {
            getItem(position).setSelect(true);
        }
        notifyDataSetChanged();
    }

    // 选择章节
    public void selectCourse(int position, int positionCourse) {
        // Clears every chapter of every unit first, so at most one chapter in the whole list stays
        // selected; with units of 3 and 2 chapters, selectCourse(1, 0) clears all five and then
        // selects the first chapter of unit 1.
        for (int i = 0; i < getData().size(); i++) {
            for (int j = 0; j < getItem(i).getZhangjie().size(); j++) {
                getItem(i).getZhangjie().get(j).setSelect(false);
            }
        }
        getItem(position).getZhangjie().get(positionCourse).setSelect(true);
        notifyDataSetChanged();
    }


    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Only the row header is handled; a click from any other view id does nothing.
            switch (v.getId()) {
                case R.id.relativeLayout:
                    if (onClickItemListener != null) {
                        onClickItemListener.onItemOnClick(position);
                    }
                    break;
            }
        }
    }
}
