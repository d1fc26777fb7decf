/*
 * Binds video items to recycled rows of a list, one row per item. getView reuses a passed-in row
 * when there is one, reading back the holder that xUtils filled and stored in the row's tag, so
 * view lookups run once per inflated row. It then sets a fixed course icon, loads the item's
 * thumbnail through the shared image loader, and shows the item's name.
 */
package com.melsano.tbxapp.widget.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQVideoBean;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import app.util2.ImageLoader;

public final class BrushQuestionVideoAdapter extends ShareAdapter<BQVideoBean> {

	public BrushQuestionVideoAdapter(Context context) {
		super(context);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
        BrushQuestionVideoHolder brushQuestionVideoHolder;
        // A null convertView means there is no row to recycle. In that case it inflates the
        // layout, lets xUtils fill the annotated holder fields, and stores the holder as the tag
        // so the else branch can read it back.
        if (convertView == null) {
            brushQuestionVideoHolder = new BrushQuestionVideoHolder();
            convertView = inflateView(parent, R.layout.item_book_questions_sync_video);
            x.view().inject(brushQuestionVideoHolder, convertView);
            convertView.setTag(brushQuestionVideoHolder);
        } else {
            brushQuestionVideoHolder=(BrushQuestionVideoHolder) convertView.getTag();
        }
        // The icon is set on every bind, so a recycled row never keeps an image left over from
        // another item.
        brushQuestionVideoHolder.imgVideoOrRead.setImageResource(R.mipmap.img_course);
        String thumb = getItem(position).getThumb();
		ImageLoader.loadImageWithPlaceholder(context,  thumb, brushQuestionVideoHolder.img_book_icon);
        brushQuestionVideoHolder.tv_book_name.setText(getItem(position).getName());
		return convertView;
	}

    /**
     * xUtils fills these fields by the resource ids in the annotations, so each id must exist in
     * the inflated layout or the field stays null.
     */
    public final class BrushQuestionVideoHolder{
        @ViewInject(R.id.tv_book_name)
        private TextView tv_book_name;//名称
        @ViewInject(R.id.img_book_icon)
        private RoundImageView img_book_icon;//图标
        @ViewInject(R.id.imgVideoOrRead)
        private ImageView imgVideoOrRead;
    }
}
