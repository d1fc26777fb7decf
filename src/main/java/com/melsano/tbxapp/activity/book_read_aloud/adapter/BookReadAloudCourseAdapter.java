/*
 * Binds each lesson (ReadAloudCourseBean) of a unit to one tappable text row and passes taps to an
 * OnClickTitleListener along with the tapped bean. Rows are recycled through an ItemView holder
 * kept as the view tag, and the bean's select flag sets the row's selected state.
 */
package com.melsano.tbxapp.activity.book_read_aloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_read_aloud.bean.ReadAloudCourseBean;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 跟读-页面列表适配器
 */
public class BookReadAloudCourseAdapter extends BaseFastAdapter<ReadAloudCourseBean> {

    /**
     * Receives the tapped bean. When it is null, taps are ignored.
     */
    public OnClickTitleListener listener;

    public BookReadAloudCourseAdapter(Context context, OnClickTitleListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView holder = null;
        if (convertView == null) {
            holder = new ItemView();
            convertView = getLayoutView(R.layout.item_book_audio_details_unit_course1, parent);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }

        // A lesson with no name falls back to a label built from the 1-based row index, so
        // position 0 shows 第1部分 and position 2 shows 第3部分.
        if (TextUtils.isEmpty(getItem(position).getLesson())){
            holder.tvContext.setText("第"+(position+1)+"部分");
        }else {
            holder.tvContext.setText(getItem(position).getLesson());
        }
        // A new listener is attached on every bind, so a recycled row reports the position it
        // currently shows.
        holder.tvContext.setOnClickListener(new OnClick(position));

        if (getItem(position).isSelect()) {
            holder.tvContext.setSelected(true);
        } else {
            holder.tvContext.setSelected(false);
        }

        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.tvContext)
        private TextView tvContext;
    }

    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvContext) {
                if (listener != null) {
                    listener.onClickItem(getItem(position));
                }
            }
        }
    }

    public interface OnClickTitleListener {
        void onClickItem(ReadAloudCourseBean readAloudCourseBean);
    }
}
