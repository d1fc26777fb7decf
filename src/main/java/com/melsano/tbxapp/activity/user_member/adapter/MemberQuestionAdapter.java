/*
 * Supplies a fixed list of question-and-answer pairs from two parallel string arrays to an
 * AdapterView. Row views are reused through a tagged holder whose fields xUtils fills by
 * annotation.
 */
package com.melsano.tbxapp.activity.user_member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.utils.UiUtils;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class MemberQuestionAdapter extends BaseAdapter{

	private Context context;
	/**
	 * Q and A are parallel, so the answer for Q[i] is A[i]. getCount uses Q's length, so both
	 * arrays must keep the same length.
	 */
	private String[] Q = new String[] {"Q：开通SVIP可以畅看哪些内容？", "Q：开通VIP可以畅看哪些内容？","Q：训练营课程"};
	private String[] A = new String[] {"A：可以畅看APP全部内容+绘本+精品课(不包括:训练营)", "A：可以畅看APP全部内容(不包括:训练营+绘本+精品课)","A：视频课程+配套学习资料"};
	
	public MemberQuestionAdapter(Context context){
		this.context = context;
	}
	@Override
	public int getCount() {
		return Q.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemView item_hView = null;
		// A row is inflated and injected only when no recycled view is given; recycled rows
		// already carry their holder in the tag.
		if (convertView == null) {
			item_hView = new ItemView();
			convertView = UiUtils.getXml(context,R.layout.item_question); 
			x.view().inject(item_hView,convertView);
			convertView.setTag(item_hView);
		} else {
			item_hView = (ItemView) convertView.getTag();
		}
		item_hView.tv_question.setText(Q[position]);
		item_hView.tv_answer.setText(A[position]);
		
		return convertView;
	}
	class ItemView {
		@ViewInject(R.id.tv_question)
		private TextView tv_question;
		@ViewInject(R.id.tv_answer)
		private TextView tv_answer;
	}

}
