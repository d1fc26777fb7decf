/*
 * Shows course entries as numbered rows and forwards a tap on a row's text to the
 * OnClickTitleListener given to the constructor, along with that row's position. The selected
 * state of the text view follows each item's select flag.
 */
package com.melsano.tbxapp.activity.book_audio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_audio.bean.BookAudioDetailsModel;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@Deprecated
public class BookAudioCourseAdapter extends BaseFastAdapter<BookAudioDetailsModel.CourseItemModel> {

    /**
     * May be null, in which case the click handler ignores taps.
     */
    public OnClickTitleListener listener;

    public interface OnClickTitleListener {
        void onClickItem(int position);
    }

    public BookAudioCourseAdapter(Context context, OnClickTitleListener listener) {
        super(context);
        this.listener = listener;
    }


    class ItemView {

        @ViewInject(R.id.tvContext)
        private TextView tvContext;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = null;
        if (convertView == null) {
            itemView = new ItemView();
            convertView = getLayoutView(R.layout.item_book_audio_details_unit_course, parent);

            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        itemView.tvContext.setText(TextUtils.isEmpty(getItem(position).getName()) ? "暂无标题" : getItem(position).getName());

        // Row text is the 1-based number, two spaces and the name. For example, position 0 named
        // "Unit 1" shows "1  Unit 1". An empty or null name is replaced by the placeholder title.
        itemView.tvContext.setText(String.valueOf(position + 1).concat("  ").concat(TextUtils.isEmpty(getItem(position).getName()) ? "暂无标题" : getItem(position).getName()));
        // A new listener on each bind captures the current position, so a recycled row reports the
        // item it now shows.
        itemView.tvContext.setOnClickListener(new OnClick(position));

        if (getItem(position).isSelect()) {
            itemView.tvContext.setSelected(true);
        } else {
            itemView.tvContext.setSelected(false);
        }

        return convertView;
    }

    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Only taps on the tvContext view reach the listener.
            switch (v.getId()) {
                case R.id.tvContext:
                    if (listener != null)
                        listener.onClickItem(position);
                    break;
            }
        }
    }
}
