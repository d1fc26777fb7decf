/*
 * Shows each practice-question group as one line of text in a recycled list row. getView reuses
 * the holder stored in the row's tag and builds the label from the item's group value and
 * publisher name.
 */
package com.melsano.tbxapp.widget.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.book_read_video.bean.VideoCourseQuestionsBean;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

 public final class VideoCourseQuestionsAdapter extends ShareAdapter<VideoCourseQuestionsBean> {

	public VideoCourseQuestionsAdapter(Context context) {
		super(context);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
        VideoCourseQuestionsHolder videoCourseQuestionsHolder;
        if (convertView == null) {
            videoCourseQuestionsHolder = new VideoCourseQuestionsHolder();
            convertView = inflateView(parent, R.layout.item_book_video_sync_questions);
            x.view().inject(videoCourseQuestionsHolder, convertView);
            convertView.setTag(videoCourseQuestionsHolder);
        } else {
            videoCourseQuestionsHolder=(VideoCourseQuestionsHolder) convertView.getTag();
        }

		// For group value "Unit 1" and publisher "P", this produces "(练习题)\t\tUnit 1\t\t(P)". Both
		// fields must be non-null, because String.concat throws NullPointerException on a null
		// argument.
		videoCourseQuestionsHolder.tv_name.setText("(练习题)\t\t".concat(getItem(position).getGroupValue().concat("\t\t").concat("(").concat(getItem(position).getPublish_name()).concat(")")));
		return convertView;
	}

    /**
     * This holder has a single text field, injected from the id in the annotation.
     */
    public final class VideoCourseQuestionsHolder{
        @ViewInject(R.id.tv_video_course_questions_name)
        private TextView tv_name;
    }
}
