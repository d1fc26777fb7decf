/*
 * Shows a book's units as expandable rows, each holding a nested list of its lessons bound through
 * a fresh BookReadAloudCourseAdapter. Tapping a unit header reports its position to
 * OnClickItemListener. selectPosition toggles a unit's select flag, which shows or hides its
 * nested list on the next redraw. Tapping a lesson opens ReadAloudPlayActivity when
 * isNetConnection reports a connection, and otherwise shows an error toast. The lock flag adds a
 * lock icon to every unit after the first two.
 */
package com.melsano.tbxapp.activity.book_read_aloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudPlayActivity;
import com.melsano.tbxapp.activity.book_read_aloud.bean.ReadAloudCourseBean;
import com.melsano.tbxapp.activity.book_read_aloud.bean.ReadAloudUnitBean;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.widget.MyListView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 跟读-单元列表适配器
 */
public class BookReadAloudUnitListAdapter extends BaseFastAdapter<ReadAloudUnitBean> {
    /**
     * When true, units from index 2 onward show the lock icon. setLock redraws straight away.
     */
    private boolean lock = false;
    private String bookTag;

    public BookReadAloudUnitListAdapter(Context context) {
        super(context);
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
        notifyDataSetChanged();
    }

    public String getBookTag() {
        return bookTag;
    }

    public void setBookTag(String bookTag) {
        this.bookTag = bookTag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView holder = null;
        if (convertView == null) {
            holder = new ItemView();
            convertView = getLayoutView(R.layout.item_book_read_aloud_details_unit, parent);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }

        // Units without a name show 暂无标题.
        holder.tvTitle.setText(TextUtils.isEmpty(getItem(position).getName()) ? "暂无标题" : getItem(position).getName());

        if (getItem(position).isSelect()) {
            holder.relativeLayout.setSelected(true);
            holder.listViewCourse.setVisibility(View.VISIBLE);
        } else {
            holder.relativeLayout.setSelected(false);
            holder.listViewCourse.setVisibility(View.GONE);
        }

        holder.relativeLayout.setOnClickListener(new OnClick(position));
        // The first two units (positions 0 and 1) never show the lock, whatever the lock flag
        // says.
        if (position == 0||position ==1){
            holder.imgLock.setVisibility(View.GONE);
        }else {
            if (lock) {
                holder.imgLock.setVisibility(View.VISIBLE);
            } else {
                holder.imgLock.setVisibility(View.GONE);
            }
        }

        // A new child adapter is built on every bind. Its callback captures this row's position,
        // so a lesson tap reads the name of the right unit.
        BookReadAloudCourseAdapter bookAudioDetailsCourseAdapter = new BookReadAloudCourseAdapter(getContext(), new BookReadAloudCourseAdapter.OnClickTitleListener() {
            @Override
            public void onClickItem(ReadAloudCourseBean readAloudCourseBean) {
                if (isNetConnection()) {
                    // Passes the fixed subject ENGLISH and the unit name, then the lesson's title,
                    // content and audio URL.
                    ReadAloudPlayActivity.launch(getContext(), "ENGLISH",getItem(position).getName(),readAloudCourseBean.getLesson(), readAloudCourseBean.getContent(), readAloudCourseBean.getAudio_url());
                } else {
                    CustomToast.show("网络异常,请检查网络连接");
                }
            }
        });
        holder.listViewCourse.setAdapter(bookAudioDetailsCourseAdapter);
        // Fills the nested list with this unit's lessons after the child adapter is attached.
        bookAudioDetailsCourseAdapter.setNewData(getItem(position).getCourse());
        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.relativeLayout)
        private RelativeLayout relativeLayout;
        @ViewInject(R.id.imgLock)
        private ImageView imgLock;
        @ViewInject(R.id.tvTitle)
        private TextView tvTitle;
        @ViewInject(R.id.listViewCourse)
        private MyListView listViewCourse;
    }

    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.relativeLayout) {
                if (onClickItemListener != null) {
                    onClickItemListener.onItemOnClick(position);
                }
            }
        }
    }

    public OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * Flips only this unit's select flag and leaves the others alone, so several units can be
     * expanded at once.
     */
    public void selectPosition(int position) {
        if (getItem(position).isSelect()) {
            getItem(position).setSelect(false);
        } else {
            getItem(position).setSelect(true);
        }
        notifyDataSetChanged();
    }

    public interface OnClickItemListener {
        void onItemOnClick(int position);
    }

}
